package com.milavel.xsection.managers;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.milavel.xsection.providers.ContextProvider;
import com.milavel.xsection.storages.IStatsDataSource;
import com.milavel.xsection.storages.room.entity.StatsTimeInLevel;
import com.milavel.xsection.storages.room.entity.User;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

@Metadata(mv = {1, 1, 13}, d1 = "\0t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\f\u0018\u00002\u00020\u00012\u00020\u0002:\u000212B7\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u0012\u0006\u0010\u000b\u001a\u00020\f\u0012\u0006\u0010\r\u001a\u00020\u000e\u00a2\u0006\u0002\u0010\u000fJ\u0019\u0010 \u001a\u00020!2\u0006\u0010\"\u001a\u00020#H\u0096@\u00f8\u0001\0\u00a2\u0006\u0002\u0010$J\u0019\u0010%\u001a\u00020!2\u0006\u0010\"\u001a\u00020#H\u0082@\u00f8\u0001\0\u00a2\u0006\u0002\u0010$J\b\u0010&\u001a\u00020'H\u0016J\b\u0010(\u001a\u00020'H\u0016J\b\u0010)\u001a\u00020'H\u0016J\b\u0010*\u001a\u00020'H\u0016J!\u0010+\u001a\u00020!2\u0006\u0010,\u001a\u00020\u00152\u0006\u0010\"\u001a\u00020#H\u0096@\u00f8\u0001\0\u00a2\u0006\u0002\u0010-J\u0019\u0010.\u001a\u00020!2\u0006\u0010\"\u001a\u00020#H\u0096@\u00f8\u0001\0\u00a2\u0006\u0002\u0010$J\b\u0010/\u001a\u00020!H\u0002J\b\u00100\u001a\u00020!H\u0016R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0010\u001a\u00020\u00118VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0012\u0010\u0013R\u0010\u0010\u0014\u001a\u0004\u0018\u00010\u0015X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u0017X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0018\u001a\u00020\u0019X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001d0\u001c0\u001bX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u001f\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u00063", d2 = {"Lcom/milavel/xsection/managers/StatisticsManager;", "Lcom/milavel/xsection/managers/IStatisticsManager;", "Lkotlinx/coroutines/CoroutineScope;", "levelManager", "Lcom/milavel/xsection/managers/LevelManager;", "levelResultManager", "Lcom/milavel/xsection/managers/ILevelResultManager;", "statsDataSource", "Lcom/milavel/xsection/storages/IStatsDataSource;", "packProgressManager", "Lcom/milavel/xsection/managers/IPackProgressManager;", "contextProvider", "Lcom/milavel/xsection/injection/ContextProvider;", "userManager", "Lcom/milavel/xsection/managers/IUserManager;", "(Lcom/milavel/xsection/managers/LevelManager;Lcom/milavel/xsection/managers/ILevelResultManager;Lcom/milavel/xsection/storages/IStatsDataSource;Lcom/milavel/xsection/managers/IPackProgressManager;Lcom/milavel/xsection/injection/ContextProvider;Lcom/milavel/xsection/managers/IUserManager;)V", "coroutineContext", "Lkotlin/coroutines/CoroutineContext;", "getCoroutineContext", "()Lkotlin/coroutines/CoroutineContext;", "currentLevelId", "", "parentJob", "Lkotlinx/coroutines/Job;", "statTimer", "Lcom/milavel/xsection/managers/StatisticsManager$StatTimer;", "statsTimeInLevel", "Landroidx/lifecycle/LiveData;", "", "Lcom/milavel/xsection/storages/room/entity/StatsTimeInLevel;", "getStatsTimeInLevel", "()Landroidx/lifecycle/LiveData;", "fixLevelStatistic", "", "userId", "", "(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;", "fixTimer", "getSolvedLevelsCount", "", "getSolvedPacksCount", "getTotalLevelsCount", "getTotalPacksCount", "onLevelChange", "newLevelId", "(Ljava/lang/String;JLkotlin/coroutines/Continuation;)Ljava/lang/Object;", "resetStats", "startTimer", "startWatchingLevelStatistic", "StatTimer", "TimeInfo", "app_playRelease"})
public final class StatisticsManager implements IStatisticsManager, CoroutineScope {
   private final LiveData<List<StatsTimeInLevel>> statsTimeInLevel;
   private final Job parentJob;
   private final StatisticsManager.StatTimer statTimer;
   private String currentLevelId;
   private final LevelManager levelManager;
   private final ILevelResultManager levelResultManager;
   private final IStatsDataSource statsDataSource;
   private final IPackProgressManager packProgressManager;
   private final ContextProvider contextProvider;

   public StatisticsManager(LevelManager levelManager, ILevelResultManager levelResultManager, IStatsDataSource statsDataSource, IPackProgressManager packProgressManager, ContextProvider contextProvider, IUserManager userManager) {
      this.levelManager = levelManager;
      this.levelResultManager = levelResultManager;
      this.statsDataSource = statsDataSource;
      this.packProgressManager = packProgressManager;
      this.contextProvider = contextProvider;
      this.parentJob = JobKt.Job(null);
      this.statTimer = new StatisticsManager.StatTimer();
      this.statsTimeInLevel = Transformations.switchMap(userManager.getCurrentUser(), new Function1<User, LiveData<List<StatsTimeInLevel>>>() {
         @Override
         public final LiveData<List<StatsTimeInLevel>> invoke(User user) {
            return statsDataSource.getStatsTimeInLevel(user.getId());
         }
      });
      this.getStatsTimeInLevel().observeForever(new Observer<List<StatsTimeInLevel>>() {
         // Changes are ignored here.
         @Override
         public void onChanged(List<StatsTimeInLevel> changed) {
         }
      });
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.parentJob.plus(Dispatchers.getMain());
   }

   @Override
   public Object resetProgress(long userId, Continuation<? super Unit> continuation) {
      return this.statsDataSource.clearStats(userId, continuation);
   }

   @Override
   public void onLevelChange(String newLevelId, long userId) {
      this.fixLevelStatistic(userId);
      this.currentLevelId = newLevelId;
      this.statTimer.start();
   }

   @Override
   public void fixLevelStatistic(long userId) {
      if (this.currentLevelId != null && this.statTimer.isInProgress) {
         this.statsDataSource.addStatsTimeInLevel(new StatsTimeInLevel(this.currentLevelId, this.statTimer.stopAndGetCurrentTime(), userId));
      }
   }

   public LiveData<List<StatsTimeInLevel>> getStatsTimeInLevel() {
      return this.statsTimeInLevel;
   }

   @Metadata(
      mv = {1, 1, 13},
      d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u000e\u001a\u00020\u000fJ\u0006\u0010\u0010\u001a\u00020\u0004R\u0011\u0010\u0003\u001a\u00020\u00048F\u00a2\u0006\u0006\u001a\u0004\b\u0005\u0010\u0006R\u001a\u0010\u0007\u001a\u00020\bX\u0080\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u000e\u0010\r\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011",
      d2 = {"Lcom/milavel/xsection/managers/StatisticsManager$StatTimer;", "", "()V", "currentTimeInSeconds", "", "getCurrentTimeInSeconds", "()J", "isInProgress", "", "isInProgress$app_playRelease", "()Z", "setInProgress$app_playRelease", "(Z)V", "mStartTimeSeconds", "start", "", "stopAndGetCurrentTime", "app_playRelease"}
   )
   private static final class StatTimer {
      private long mStartTimeSeconds;
      private boolean isInProgress;

      public StatTimer() {
      }

      private long getCurrentTimeInSeconds() {
         return android.os.SystemClock.elapsedRealtime() / 1000;
      }

      public void start() {
         this.mStartTimeSeconds = this.getCurrentTimeInSeconds();
         this.isInProgress = true;
      }

      public long stopAndGetCurrentTime() {
         this.isInProgress = false;
         return this.getCurrentTimeInSeconds() - this.mStartTimeSeconds;
      }
   }
}
