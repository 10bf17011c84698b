/*
 * Declares how the app's managers, navigators and handlers are built, as a Dagger module. Each
 * @Provides method constructs one object from the dependencies Dagger passes in. The methods form
 * a graph: LevelManager needs only a ContextProvider, LevelProgress and UnlockedLevelManager build
 * on it and on IUserManager, and LevelUnlocker builds on those. ProductManager and
 * ResetProgressHandler sit at the top. No method carries a scope annotation, so each call creates
 * a new instance. Each factory class shown alongside wraps one of these methods.
 */
package com.milavel.xsection.providers;

import androidx.annotation.NonNull;
import com.milavel.xsection.managers.GlossaryManager;
import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.IPackAwardManager;
import com.milavel.xsection.managers.IPackProgressManager;
import com.milavel.xsection.managers.IProductManager;
import com.milavel.xsection.managers.IResetProgressHandler;
import com.milavel.xsection.managers.IStatisticsManager;
import com.milavel.xsection.managers.IUnlockedLevelManager;
import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.managers.ILevelUnlocker;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.managers.LevelNavigator;
import com.milavel.xsection.managers.LevelProgress;
import com.milavel.xsection.managers.LevelUnlocker;
import com.milavel.xsection.managers.ModalContainerStack;
import com.milavel.xsection.managers.PackAwardManager;
import com.milavel.xsection.managers.PackAwardNavigator;
import com.milavel.xsection.managers.PackProgressManager;
import com.milavel.xsection.managers.ProductManager;
import com.milavel.xsection.managers.ResetProgressHandler;
import com.milavel.xsection.managers.StatisticsManager;
import com.milavel.xsection.managers.UiStateManager;
import com.milavel.xsection.managers.UnlockedLevelManager;
import com.milavel.xsection.managers.UserManager;
import com.milavel.xsection.purchase.IPurchaseService;
import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.storages.ILevelResultDataSource;
import com.milavel.xsection.storages.IPreferenceDataSource;
import com.milavel.xsection.storages.IStatsDataSource;
import com.milavel.xsection.storages.IUnlockedLevelDataSource;
import com.milavel.xsection.storages.IUserDataSource;
import com.milavel.xsection.storages.LevelResultsWithDeviceInfoDataSource;
import com.milavel.xsection.utils.GameControlHandler;
import com.milavel.xsection.utils.LastPlayedHandler;
import dagger.Module;
import dagger.Provides;

@Module
public final class ManagerProviders {

    @Provides
    public UiStateManager provideUIStateManager() {
        return new UiStateManager();
    }

    /**
     * LevelProgress takes these arguments in a different order from this method: level manager
     * first, then the two data sources, then the user manager.
     */
    @Provides
    public ILevelResultManager provideLevelResultManager(@NonNull ILevelResultDataSource levelResultDataSource,
                                                         @NonNull IUserManager userManager, @NonNull LevelManager levelManager,
                                                         @NonNull LevelResultsWithDeviceInfoDataSource levelResultsWithDeviceInfoDataSource) {
        return new LevelProgress(levelManager, levelResultDataSource,
                levelResultsWithDeviceInfoDataSource, userManager);
    }

    /**
     * LevelUnlocker depends on ILevelResultManager as well as on the managers that one is built
     * from. Through these unscoped methods, each dependency resolved for it is its own new object.
     */
    @Provides
    public ILevelUnlocker provideLevelUnlocker(@NonNull LevelManager levelManager,
                                               @NonNull IUnlockedLevelManager unlockedLevelManager,
                                               @NonNull ILevelResultManager levelResultManager,
                                               @NonNull IUserDataSource userDataSource,
                                               @NonNull IUserManager userManager) {
        return new LevelUnlocker(
                levelManager,
                unlockedLevelManager,
                levelResultManager,
                userDataSource,
                userManager);
    }

    @Provides
    public IPackProgressManager providePackProgressManager(
            @NonNull LevelManager levelManager,
            @NonNull ILevelResultManager levelResultManager) {
        return new PackProgressManager(levelManager, levelResultManager);
    }

    /**
     * ProductManager sits at the top of this module's chain. Its ILevelUnlocker pulls in level,
     * unlocked-level, result and user managers in turn.
     */
    @Provides
    public IProductManager provideProductManager(
            @NonNull IPurchaseService purchaseService,
            @NonNull ILevelUnlocker levelUnlocker,
            @NonNull IUserManager userManager) {
        return new ProductManager(
                purchaseService,
                levelUnlocker,
                userManager);
    }

    /**
     * ResetProgressHandler receives four progress-holding managers. Statistics and pack progress
     * both also depend on ILevelResultManager, and when resolved through these unscoped methods
     * each of them gets its own instance.
     */
    @Provides
    public IResetProgressHandler provideResetProgressHandler(
                                                       @NonNull IUnlockedLevelManager unlockedLevelManager,
                                                       @NonNull ILevelResultManager levelResultManager,
                                                       @NonNull IStatisticsManager statisticsManager,
                                                       @NonNull IPackProgressManager packProgressManager) {
        return new ResetProgressHandler(unlockedLevelManager, levelResultManager,
                statisticsManager, packProgressManager);
    }

    /**
     * The statistics data source is the first parameter here but the third constructor argument.
     * StatisticsManager takes the level and result managers first.
     */
    @Provides
    public IStatisticsManager provideStatisticsManager(@NonNull IStatsDataSource statsDataSource,
                                                       @NonNull LevelManager levelManager,
                                                       @NonNull ILevelResultManager levelResultManager,
                                                       @NonNull IPackProgressManager packProgressManager,
                                                       @NonNull ContextProvider contextProvider,
                                                       @NonNull IUserManager userManager) {
        return new StatisticsManager(levelManager, levelResultManager, statsDataSource,
                packProgressManager, contextProvider, userManager);
    }

    @Provides
    public IUnlockedLevelManager provideUnlockedLevelManager(@NonNull IUnlockedLevelDataSource unlockedLevelDataSource,
                                                             @NonNull IUserManager userManager,
                                                             @NonNull LevelManager levelManager) {
        // The constructor takes the level manager first, unlike this method's parameter order.
        return new UnlockedLevelManager(levelManager, unlockedLevelDataSource, userManager);
    }

    /**
     * UserManager reads from a user data source and a preference data source. Six methods in this
     * module take an IUserManager, and without a scope each receives its own new UserManager.
     */
    @Provides
    public IUserManager provideUserManager(@NonNull IUserDataSource userDataSource,
                                           @NonNull IPreferenceDataSource preferenceDataSource) {
        return new UserManager(userDataSource, preferenceDataSource);
    }

    /**
     * LevelManager is the base of the level chain. It, the glossary manager and the pack award
     * manager are built from the ContextProvider alone.
     */
    @Provides
    public LevelManager provideLevelManager(@NonNull ContextProvider contextProvider) {
        return new LevelManager(contextProvider);
    }

    @Provides
    public LevelNavigator provideLevelNavigator(@NonNull LevelManager levelManager) {
        return new LevelNavigator(levelManager);
    }

    @Provides
    public GameControlHandler provideGameControlHandler(@NonNull IThemeService themeService) {
        return new GameControlHandler(themeService);
    }

    @Provides
    public LastPlayedHandler provideLastPlayedHandler(@NonNull IUserDataSource userDataSource,
                                                      @NonNull IUserManager userManager) {
        return new LastPlayedHandler(userDataSource, userManager);
    }

    @Provides
    public GlossaryManager provideGlossaryManager(@NonNull ContextProvider contextProvider) {
        return new GlossaryManager(contextProvider);
    }

    /**
     * UiStateManager, ModalContainerStack and PackAwardNavigator take no dependencies and are
     * built with no-argument constructors.
     */
    @Provides
    public ModalContainerStack provideModalContainerStack() {
        return new ModalContainerStack();
    }

    @Provides
    public PackAwardNavigator providePackAwardNavigator() {
        return new PackAwardNavigator();
    }

    @Provides
    public IPackAwardManager providePackAwardManager(@NonNull ContextProvider contextProvider) {
        return new PackAwardManager(contextProvider);
    }
}
