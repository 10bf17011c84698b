package com.milavel.xsection.managers;

import com.milavel.xsection.storages.room.entity.LevelResult;
import com.milavel.xsection.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(mv = {1, 1, 13}, d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0010\u0007\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0004\n\u0002\u0010\u001e\n\u0002\b\u0003\u0018\0 '2\u00020\u00012\u00020\u0002:\u0002'(B\u0017\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0010\u0010\u0013\u001a\u00020\u000b2\u0006\u0010\u0014\u001a\u00020\nH\u0016J\u0010\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0014\u001a\u00020\nH\u0016J\u0010\u0010\u0017\u001a\u00020\u000b2\u0006\u0010\u0014\u001a\u00020\nH\u0016J\u001a\u0010\u0018\u001a\u0014\u0012\u0004\u0012\u00020\n\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\r0\tH\u0002J\b\u0010\u0019\u001a\u00020\u0016H\u0016J\u0010\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u0014\u001a\u00020\nH\u0016J\u0018\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020!H\u0016J\b\u0010\"\u001a\u00020\u001dH\u0016J\b\u0010#\u001a\u00020\u001dH\u0016J\b\u0010$\u001a\u00020\u001dH\u0016J$\u0010%\u001a\b\u0018\u00010\u000eR\u00020\0*\f\u0012\b\u0012\u00060\u000eR\u00020\u00000&2\u0006\u0010\u0014\u001a\u00020\nH\u0002R\u001a\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\u000b0\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R%\u0010\f\u001a\f\u0012\b\u0012\u00060\u000eR\u00020\u00000\r8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006)", d2 = {"Lcom/milavel/xsection/managers/PackProgressManager;", "Lcom/milavel/xsection/managers/IPackProgressManager;", "Lcom/milavel/xsection/managers/ILevelResultManagerListener;", "levelManager", "Lcom/milavel/xsection/managers/LevelManager;", "levelResultManager", "Lcom/milavel/xsection/managers/ILevelResultManager;", "(Lcom/milavel/xsection/managers/LevelManager;Lcom/milavel/xsection/managers/ILevelResultManager;)V", "fixedPackProgressState", "", "", "", "packProgresses", "", "Lcom/milavel/xsection/managers/PackProgressManager$PackProgress;", "getPackProgresses", "()Ljava/util/List;", "packProgresses$delegate", "Lkotlin/Lazy;", "getFixedProgressOfPack", "packId", "getPackSize", "", "getProgressOfPack", "getResolvedLevelsByPacks", "getSolvedPacksCount", "isPackComplete", "", "onRegisterResult", "", "levelResult", "Lcom/milavel/xsection/storages/room/entity/LevelResult;", "userId", "", "refillProgresses", "updateCurrentProgresses", "updateFixedProgresses", "findByPackId", "", "Companion", "PackProgress", "app_playRelease"})
public final class PackProgressManager implements ILevelResultManagerListener, IPackProgressManager {
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PackProgressManager.class), "packProgresses", "getPackProgresses()Ljava/util/List;"))};
   public static final PackProgressManager.Companion Companion = new PackProgressManager.Companion(null);
   private static final float COMPLETED_PACK_PROGRESS = 1.0F;
   private final LevelManager levelManager;
   private final ILevelResultManager levelResultManager;
   private Map<String, Float> fixedPackProgressState;
   private final Lazy packProgresses$delegate;

   public PackProgressManager(LevelManager levelManager, ILevelResultManager levelResultManager) {
      this.levelManager = levelManager;
      this.levelResultManager = levelResultManager;
      this.packProgresses$delegate = LazyKt.lazy(new Function0<List<PackProgressManager.PackProgress>>() {
         @Override
         public final List<PackProgressManager.PackProgress> invoke() {
            Iterable packIds = levelManager.getPackIds();
            List progresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(packIds, 10));
            Iterator iterator = packIds.iterator();

            while(iterator.hasNext()) {
               Object item = iterator.next();
               String packId = (String)item;
               PackProgressManager.PackProgress progress = PackProgressManager.this.new PackProgress(packId);
               progresses.add(progress);
            }

            return progresses;
         }
      });
      this.fixedPackProgressState = MapsKt.emptyMap();
      this.levelResultManager.registerListener(this);
   }

   private final List<PackProgressManager.PackProgress> getPackProgresses() {
      Lazy delegate = this.packProgresses$delegate;
      KProperty property = $$delegatedProperties[0];
      return (List)delegate.getValue();
   }

   private final Map<String, List<String>> getResolvedLevelsByPacks() {
      Iterable levelIds = this.levelResultManager.getResolvedLevelIds(this.levelManager.getLevelIds());
      Map levelsByPacks = new LinkedHashMap();
      Iterator iterator = levelIds.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         String levelId = (String)element;
         String packId = this.levelManager.getPackIdWithLevelId(levelId);
         Object existing = levelsByPacks.get(packId);
         Object list;
         if (existing == null) {
            list = new ArrayList();
            levelsByPacks.put(packId, list);
         } else {
            list = existing;
         }

         ((List)list).add(element);
      }

      return levelsByPacks;
   }

   @Override
   public void refillProgresses() {
      this.updateCurrentProgresses();
      this.updateFixedProgresses();
      Logger.INSTANCE.log("pack_progress", this.getPackProgresses().toString());
   }

   @Override
   public void onRegisterResult(LevelResult levelResult, long userId) {
      String packId = this.levelManager.getPackIdWithLevelId(levelResult.getLevelId());
      PackProgressManager.PackProgress progress = this.findByPackId(this.getPackProgresses(), packId);
      if(progress != null) {
         progress.incrementSolvedCount();
      }

   }

   @Override
   public void onCheatCompleteLevels() {
      ILevelResultManagerListener.DefaultImpls.onCheatCompleteLevels(this);
   }

   @Override
   public void completeAllPacks() {
      for (PackProgressManager.PackProgress progress : this.getPackProgresses()) {
         progress.setSolvedCount(progress.totalCount);
      }
   }

   public void updateCurrentProgresses() {
      Map resolvedLevelsByPacks = this.getResolvedLevelsByPacks();
      Iterator iterator = this.getPackProgresses().iterator();

      while(iterator.hasNext()) {
         PackProgressManager.PackProgress progress = (PackProgressManager.PackProgress)iterator.next();
         List resolvedLevels = (List)resolvedLevelsByPacks.get(progress.getPackId());
         progress.setSolvedCount(resolvedLevels != null?resolvedLevels.size():0);
      }

   }

   public void updateFixedProgresses() {
      Iterable progresses = this.getPackProgresses();
      Collection pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(progresses, 10));
      Iterator iterator = progresses.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         PackProgressManager.PackProgress progress = (PackProgressManager.PackProgress)item;
         Pair pair = TuplesKt.to(progress.getPackId(), Float.valueOf(progress.getProgress()));
         pairs.add(pair);
      }

      this.fixedPackProgressState = MapsKt.toMap(pairs);
   }

   private final PackProgressManager.PackProgress findByPackId(Collection<PackProgressManager.PackProgress> progresses, String packId) {
      Iterator iterator = progresses.iterator();

      Object result;
      do {
         if(!iterator.hasNext()) {
            result = null;
            break;
         }

         Object item = iterator.next();
         PackProgressManager.PackProgress progress = (PackProgressManager.PackProgress)item;
         if(Intrinsics.areEqual(progress.getPackId(), packId)) {
            result = item;
            break;
         }
      } while(true);

      return (PackProgressManager.PackProgress)result;
   }

   @Metadata(
      mv = {1, 1, 13},
      d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0010\u0007\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u0086\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u001b\u001a\u00020\u001cH\u0002J\u0006\u0010\u001d\u001a\u00020\u001cR$\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0006@BX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR$\u0010\u000e\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\r@BX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R$\u0010\u0015\u001a\u00020\u00142\u0006\u0010\u0013\u001a\u00020\u0014@FX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u000e\u0010\u001a\u001a\u00020\u0014X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001e",
      d2 = {"Lcom/milavel/xsection/managers/PackProgressManager$PackProgress;", "", "packId", "", "(Lcom/milavel/xsection/managers/PackProgressManager;Ljava/lang/String;)V", "<set-?>", "", "isCompleted", "()Z", "setCompleted", "(Z)V", "getPackId", "()Ljava/lang/String;", "", "progress", "getProgress", "()F", "setProgress", "(F)V", "value", "", "solvedCount", "getSolvedCount", "()I", "setSolvedCount", "(I)V", "totalCount", "calcProgress", "", "incrementSolvedCount", "app_playRelease"}
   )
   public final class PackProgress {
      private final String packId;
      private final int totalCount;
      private int solvedCount;
      private float progress;
      private boolean isCompleted;

      public PackProgress(String packId) {
         this.packId = packId;
         this.totalCount = PackProgressManager.this.levelManager.getPack(this.packId).getLevelIds().size();
      }

      private final void calcProgress() {
         this.progress = (float)this.solvedCount / (float)this.totalCount;
         this.isCompleted = this.progress == COMPLETED_PACK_PROGRESS;
      }

      public final void setSolvedCount(int value) {
         this.solvedCount = value;
         this.calcProgress();
      }

      public final float getProgress() {
         return this.progress;
      }

      public final void incrementSolvedCount() {
         this.setSolvedCount(this.solvedCount + 1);
      }

      public final String getPackId() {
         return this.packId;
      }
   }

   @Metadata(
      mv = {1, 1, 13},
      d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006",
      d2 = {"Lcom/milavel/xsection/managers/PackProgressManager$Companion;", "", "()V", "COMPLETED_PACK_PROGRESS", "", "EMPTY_PACK_PROGRESS", "app_playRelease"}
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
