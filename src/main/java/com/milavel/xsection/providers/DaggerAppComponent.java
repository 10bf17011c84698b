package com.milavel.xsection.providers;

import com.milavel.xsection.MainActivity;
import com.milavel.xsection.MainActivityBinder;
import com.milavel.xsection.adapters.TutorialListAdapterMembersInjector;
import com.milavel.xsection.adapters.PackListAdapter;
import com.milavel.xsection.RulesWebClient;
import com.milavel.xsection.adapters.TutorialListAdapter;
import com.milavel.xsection.adapters.PackListAdapterMembersInjector;
import com.milavel.xsection.adapters.WebClientFieldSetters;
import com.milavel.xsection.delegate.DependencyBinder;
import com.milavel.xsection.delegate.MainCoordinator;
import com.milavel.xsection.fragments.GlossaryFragmentMembersInjector;
import com.milavel.xsection.fragments.LevelListFragmentMembersInjector;
import com.milavel.xsection.fragments.GlossaryFragment;
import com.milavel.xsection.fragments.LevelListFragment;
import com.milavel.xsection.fragments.ModalContainer;
import com.milavel.xsection.fragments.ModalContainerMembersInjector;
import com.milavel.xsection.fragments.PackAwardFragment;
import com.milavel.xsection.fragments.PackAwardFragmentInjector;
import com.milavel.xsection.fragments.PackListFragment;
import com.milavel.xsection.fragments.HowToPlayRuleFragment;
import com.milavel.xsection.fragments.RulesFragment;
import com.milavel.xsection.fragments.RulesFragmentInjector;
import com.milavel.xsection.fragments.HowToPlayRuleFragmentMembersInjector;
import com.milavel.xsection.fragments.PackListFragmentMembersInjector;
import com.milavel.xsection.managers.DatabaseManager;
import com.milavel.xsection.managers.GlossaryManager;
import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.ILevelUnlocker;
import com.milavel.xsection.managers.IPackAwardManager;
import com.milavel.xsection.managers.IPackProgressManager;
import com.milavel.xsection.managers.IProductManager;
import com.milavel.xsection.managers.IResetProgressHandler;
import com.milavel.xsection.managers.IStatisticsManager;
import com.milavel.xsection.managers.IUnlockedLevelManager;
import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.managers.LevelNavigator;
import com.milavel.xsection.managers.LevelProgress;
import com.milavel.xsection.managers.ModalContainerStack;
import com.milavel.xsection.managers.PackAwardNavigator;
import com.milavel.xsection.managers.UiStateManager;
import com.milavel.xsection.managers.UnlockedLevelManager;
import com.milavel.xsection.network.LevelResultsWithDeviceInfoNetServiceProvider;
import com.milavel.xsection.network.RetrofitProvider;
import com.milavel.xsection.network.ServerAddressHandler;
import com.milavel.xsection.purchase.EmailService;
import com.milavel.xsection.purchase.UriService;
import com.milavel.xsection.purchase.IPurchaseService;
import com.milavel.xsection.purchase.IResourcesService;
import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.storages.ILevelResultDataSource;
import com.milavel.xsection.storages.IPreferenceDataSource;
import com.milavel.xsection.storages.IStatsDataSource;
import com.milavel.xsection.storages.IUnlockedLevelDataSource;
import com.milavel.xsection.storages.IUserDataSource;
import com.milavel.xsection.storages.LevelResultsWithDeviceInfoDataSource;
import com.milavel.xsection.storages.room.AppRoomDatabase;
import com.milavel.xsection.tutorial.TutorialItemViewModel;
import com.milavel.xsection.tutorial.TutorialItemViewModelBinder;
import com.milavel.xsection.utils.CheatHandler;
import com.milavel.xsection.utils.ControlBindings;
import com.milavel.xsection.utils.GameControlHandler;
import com.milavel.xsection.utils.LastPlayedHandler;
import com.milavel.xsection.viewmodels.AboutUsViewModelInjector;
import com.milavel.xsection.viewmodels.ThemedViewModel;
import com.milavel.xsection.viewmodels.ThemeViewModelInjector;
import com.milavel.xsection.viewmodels.SettingViewModelInjector;
import com.milavel.xsection.viewmodels.TutorialScreenViewModel;
import com.milavel.xsection.viewmodels.TutorialScreenViewModelInjector;
import com.milavel.xsection.viewmodels.AppThemeViewModel;
import com.milavel.xsection.viewmodels.AppThemeViewModelInjector;
import com.milavel.xsection.viewmodels.GameViewModel;
import com.milavel.xsection.viewmodels.HeaderItemViewModel;
import com.milavel.xsection.viewmodels.HeaderItemViewModelInjector;
import com.milavel.xsection.viewmodels.InfoViewModel;
import com.milavel.xsection.viewmodels.InfoViewModelInjector;
import com.milavel.xsection.viewmodels.AboutUsViewModel;
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel;
import com.milavel.xsection.viewmodels.LanguageViewModel;
import com.milavel.xsection.viewmodels.LanguageViewModelInjector;
import com.milavel.xsection.viewmodels.LevelItemViewModel;
import com.milavel.xsection.viewmodels.LevelListViewModel;
import com.milavel.xsection.viewmodels.LevelListViewModelInjector;
import com.milavel.xsection.viewmodels.GameViewModelInjector;
import com.milavel.xsection.viewmodels.MainActivityViewModel;
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModelInjector;
import com.milavel.xsection.viewmodels.RulesViewModel;
import com.milavel.xsection.viewmodels.RulesViewModelInjector;
import com.milavel.xsection.viewmodels.SettingViewModel;
import com.milavel.xsection.viewmodels.LevelItemViewModelInjector;
import com.milavel.xsection.viewmodels.UnlockDialogViewModel;
import com.milavel.xsection.viewmodels.UnlockDialogViewModelInjector;
import com.milavel.xsection.viewmodels.MainActivityViewModelInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<ContextProvider> contextProvider;

  private Provider<LevelManager> settingsProvider;

  private Provider<LevelNavigator> preferencesProvider;

  private Provider<DatabaseManager> databaseManagerProvider;

  private Provider<AppRoomDatabase> roomDatabaseProvider;

  private Provider<ILevelResultDataSource> cacheProvider;

  private Provider<IUserDataSource> sessionStoreProvider;

  private Provider<IPreferenceDataSource> dataStoreProvider;

  private Provider<IUserManager> repositoryProvider;

  private Provider<RetrofitProvider> networkProvider;

  private Provider<LevelResultsWithDeviceInfoNetServiceProvider> apiProvider;

  private Provider<LevelResultsWithDeviceInfoDataSource> syncProvider;

  private Provider<ILevelResultManager> reminderProvider;

  private Provider<IUnlockedLevelDataSource> fileStoreProvider;

  private Provider<IUnlockedLevelManager> exportProvider;

  private Provider<ILevelUnlocker> viewModelProvider;

  private Provider<LastPlayedHandler> analyticsProvider;

  private Provider<IResourcesService> preferenceProvider;

  private Provider<IThemeService> presenterProvider;

  private Provider<GameControlHandler> helperProvider;

  private Provider<IStatsDataSource> prefsProvider;

  private Provider<IPackProgressManager> cacheManagerProvider;

  private Provider<IStatisticsManager> workerProvider;

  private Provider<IResetProgressHandler> coordinatorProvider;

  private Provider<UiStateManager> clockProvider;

  private Provider<ModalContainerStack> resourcesProvider;

  private Provider<EmailService> assetProvider;

  private Provider<UriService> configProvider;

  private Provider<IPurchaseService> statusProvider;

  private Provider<IProductManager> alarmProvider;

  private Provider<GlossaryManager> notificationProvider;

  private Provider<PackAwardNavigator> dialogProvider;

  private Provider<ServerAddressHandler> exporterProvider;

  private Provider<IPackAwardManager> backupProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextProviderFactory.create(builder.appModule));

    this.settingsProvider =
        dagger.internal.DoubleCheck.provider(
            LevelManagerFactory.create(builder.managerProviders, contextProvider));

    this.preferencesProvider =
        dagger.internal.DoubleCheck.provider(
            LevelNavigatorFactory.create(builder.managerProviders, settingsProvider));

    this.databaseManagerProvider = dagger.internal.DoubleCheck.provider(
      DatabaseManagerFactory.create(builder.databaseModule2));

    this.roomDatabaseProvider =
        dagger.internal.DoubleCheck.provider(
            RoomDatabaseFactory.create(
                builder.databaseModule2, contextProvider, databaseManagerProvider));

    this.cacheProvider =
        dagger.internal.DoubleCheck.provider(
            LevelResultDaoFactory.create(builder.databaseModule, roomDatabaseProvider));

    this.sessionStoreProvider =
        dagger.internal.DoubleCheck.provider(
            UserDaoFactory.create(builder.databaseModule, roomDatabaseProvider));

    this.dataStoreProvider =
        dagger.internal.DoubleCheck.provider(
            DeviceInfoDaoFactory.create(builder.databaseModule, roomDatabaseProvider));

    this.repositoryProvider =
        dagger.internal.DoubleCheck.provider(
            StoragePairProvidesFactory.create(
                builder.managerProviders, sessionStoreProvider, dataStoreProvider));

    this.networkProvider =
        dagger.internal.DoubleCheck.provider(RetrofitProviderFactory.create(builder.networkModule));

    this.apiProvider =
        dagger.internal.DoubleCheck.provider(
            LevelResultsWithDeviceInfoNetServiceProviderFactory.create(
                builder.networkModule, networkProvider));

    this.syncProvider =
        dagger.internal.DoubleCheck.provider(
            ResultRepositoryFactory.create(
                builder.databaseModule, roomDatabaseProvider, apiProvider, contextProvider));

    this.reminderProvider =
        dagger.internal.DoubleCheck.provider(
            LevelResultManagerFactory.create(
                builder.managerProviders, cacheProvider, repositoryProvider, settingsProvider, syncProvider));

    this.fileStoreProvider =
        dagger.internal.DoubleCheck.provider(ProgressDaoFactory.create(builder.databaseModule, roomDatabaseProvider));

    this.exportProvider =
        dagger.internal.DoubleCheck.provider(
            StorageTripleProvidesFactory.create(
                builder.managerProviders, fileStoreProvider, repositoryProvider, settingsProvider));

    this.viewModelProvider =
        dagger.internal.DoubleCheck.provider(
            LevelUnlockerFactory.create(
                builder.managerProviders, settingsProvider, exportProvider, reminderProvider, sessionStoreProvider, repositoryProvider));

    this.analyticsProvider =
        dagger.internal.DoubleCheck.provider(
            LastPlayedHandlerFactory.create(
                builder.managerProviders, sessionStoreProvider, repositoryProvider));

    this.preferenceProvider =
        dagger.internal.DoubleCheck.provider(ResourcesServiceFactory.create(builder.serviceModule, contextProvider));

    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ThemeServiceFactory.create(
                builder.serviceModule, contextProvider, preferenceProvider));

    this.helperProvider =
        dagger.internal.DoubleCheck.provider(
            GameControlHandlerFactory.create(builder.managerProviders, presenterProvider));

    this.prefsProvider =
        dagger.internal.DoubleCheck.provider(SettingsDaoFactory.create(builder.databaseModule, roomDatabaseProvider));

    this.cacheManagerProvider =
        dagger.internal.DoubleCheck.provider(
            PairProvidesFactory.create(builder.managerProviders, settingsProvider, reminderProvider));

    this.workerProvider =
        dagger.internal.DoubleCheck.provider(
            SextupleProvidesFactory.create(
                builder.managerProviders,
                prefsProvider,
                settingsProvider,
                reminderProvider,
                cacheManagerProvider,
                contextProvider,
                repositoryProvider));

    this.coordinatorProvider =
        dagger.internal.DoubleCheck.provider(
            QuadProvidesFactory.create(
                builder.managerProviders,
                exportProvider,
                reminderProvider,
                workerProvider,
                cacheManagerProvider));

    this.clockProvider =
        dagger.internal.DoubleCheck.provider(SingleProvidesFactory.create(builder.managerProviders));

    this.resourcesProvider =
        dagger.internal.DoubleCheck.provider(ModalContainerStackFactory.create(builder.managerProviders));

    this.assetProvider =
        dagger.internal.DoubleCheck.provider(EmailServiceFactory.create(builder.serviceModule));

    this.configProvider =
        dagger.internal.DoubleCheck.provider(UriServiceFactory.create(builder.serviceModule));

    this.statusProvider =
        dagger.internal.DoubleCheck.provider(
            PurchaseServiceFactory.create(
                builder.serviceModule, contextProvider, preferenceProvider));

    this.alarmProvider =
        dagger.internal.DoubleCheck.provider(
            TripleProvidesFactory.create(builder.managerProviders, statusProvider, viewModelProvider,
            repositoryProvider));

    this.notificationProvider =
        dagger.internal.DoubleCheck.provider(GlossaryManagerFactory.create(builder.managerProviders, contextProvider));

    this.dialogProvider =
        dagger.internal.DoubleCheck.provider(PackAwardNavigatorFactory.create(builder.managerProviders));

    this.exporterProvider =
        dagger.internal.DoubleCheck.provider(
            ServerAddressHandlerFactory.create(
                builder.networkModule, networkProvider, apiProvider));

    this.backupProvider =
        dagger.internal.DoubleCheck.provider(PackAwardManagerFactory.create(builder.managerProviders, contextProvider));
  }

  @SuppressWarnings("unchecked")
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityBinder.setLevelManager(instance, settingsProvider.get());
    MainActivityBinder.setUnlockedLevelManager(instance, createSessionModule());
    MainActivityBinder.setLevelNavigator(instance, preferencesProvider.get());
    MainActivityBinder.setUiStateManager(instance, clockProvider.get());
    MainActivityBinder.setLastPlayedHandler(instance, analyticsProvider.get());
    MainActivityBinder.setModalContainerStack(instance, resourcesProvider.get());
    MainActivityBinder.setThemeService(instance, presenterProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private RulesWebClient injectExportFragment(RulesWebClient instance) {
    WebClientFieldSetters.setThemeService(instance, presenterProvider.get());
    WebClientFieldSetters.setLevelManager(instance, settingsProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private PackListAdapter injectSectionTool(PackListAdapter instance) {
    PackListAdapterMembersInjector.setLevelProgress(instance, createSyncModule());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private TutorialListAdapter injectSectionAction(TutorialListAdapter instance) {
    TutorialListAdapterMembersInjector.setThemeService(instance, presenterProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private MainCoordinator injectPhotoScreen(MainCoordinator instance) {
    DependencyBinder.setModalContainerStack(instance, resourcesProvider.get());
    DependencyBinder.setPackAwardNavigator(instance, dialogProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private GlossaryFragment injectExportFragment(GlossaryFragment instance) {
    GlossaryFragmentMembersInjector.setGlossaryManager(instance, notificationProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private HowToPlayRuleFragment injectCanvasView(HowToPlayRuleFragment instance) {
    HowToPlayRuleFragmentMembersInjector.setResourcesService(instance, preferenceProvider.get());
    HowToPlayRuleFragmentMembersInjector.setLevelNavigator(instance, preferencesProvider.get());
    HowToPlayRuleFragmentMembersInjector.setLevelManager(instance, settingsProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private LevelListFragment injectEditorFragment(LevelListFragment instance) {
    LevelListFragmentMembersInjector.setLevelManager(instance, settingsProvider.get());
    LevelListFragmentMembersInjector.setUnlockedLevelManager(instance, createSessionModule());
    LevelListFragmentMembersInjector.setLevelProgress(instance, createSyncModule());
    LevelListFragmentMembersInjector.setLevelUnlocker(instance, viewModelProvider.get());
    LevelListFragmentMembersInjector.setLevelResultManager(instance, reminderProvider.get());
    LevelListFragmentMembersInjector.setResetProgressHandler(instance, coordinatorProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ModalContainer injectListFragment(ModalContainer instance) {
    ModalContainerMembersInjector.setModalContainerStack(instance, resourcesProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private PackAwardFragment injectDetailFragment(PackAwardFragment instance) {
    PackAwardFragmentInjector.injectPackAwardNavigator(instance, dialogProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private PackListFragment injectHistoryFragment(PackListFragment instance) {
    PackListFragmentMembersInjector.setLevelManager(instance, settingsProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private RulesFragment injectSummaryFragment(RulesFragment instance) {
    RulesFragmentInjector.injectResourcesService(instance, preferenceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private CheatHandler injectProfileView(CheatHandler instance) {
    ControlBindings.bindLevelManager(instance, settingsProvider.get());
    ControlBindings.bindUnlocker(instance, viewModelProvider.get());
    ControlBindings.bindPackProgressHandler(instance, cacheManagerProvider.get());
    ControlBindings.bindResultManager(instance, reminderProvider.get());
    ControlBindings.bindServerAddressHandler(instance, exporterProvider.get());
    ControlBindings.bindUserManager(instance, repositoryProvider.get());
    ControlBindings.bindResetProgressHandler(instance, coordinatorProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private TutorialItemViewModel injectExportFragment(TutorialItemViewModel instance) {
    TutorialItemViewModelBinder.setThemeService(instance, presenterProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private AboutUsViewModel injectPhotoScreen(AboutUsViewModel instance) {
    AboutUsViewModelInjector.setDependency(instance, assetProvider.get());
    AboutUsViewModelInjector.setDependency(instance, configProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ThemedViewModel injectTagView(ThemedViewModel instance) {
    ThemeViewModelInjector.setDependency(instance, presenterProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private RulesViewModel injectNoteView(RulesViewModel instance) {
    RulesViewModelInjector.setResourcesService(instance, preferenceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private SettingViewModel injectReportView(SettingViewModel instance) {
    SettingViewModelInjector.setDependency(instance, assetProvider.get());
    SettingViewModelInjector.setDependency(instance, configProvider.get());
    SettingViewModelInjector.setDependency(instance, preferencesProvider.get());
    SettingViewModelInjector.setDependency(instance, clockProvider.get());
    SettingViewModelInjector.setDependency(instance, contextProvider.get());
    SettingViewModelInjector.setDependency(instance, preferenceProvider.get());
    SettingViewModelInjector.setDependency(instance, presenterProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private TutorialScreenViewModel injectDrawingView(TutorialScreenViewModel instance) {
    TutorialScreenViewModelInjector.setDependency(instance, preferencesProvider.get());
    TutorialScreenViewModelInjector.setLevelManager(instance, settingsProvider.get());
    TutorialScreenViewModelInjector.setDependency(instance, exportProvider.get());
    TutorialScreenViewModelInjector.setDependency(instance, presenterProvider.get());
    TutorialScreenViewModelInjector.setDependency(instance, analyticsProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private UnlockDialogViewModel injectMeasureView(UnlockDialogViewModel instance) {
    UnlockDialogViewModelInjector.setProductManager(instance, alarmProvider.get());
    UnlockDialogViewModelInjector.setResourcesService(instance, preferenceProvider.get());
    UnlockDialogViewModelInjector.setLevelManager(instance, settingsProvider.get());
    UnlockDialogViewModelInjector.setLevelUnlocker(instance, viewModelProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private AppThemeViewModel injectExportFragment(AppThemeViewModel instance) {
    AppThemeViewModelInjector.setAppThemeProvider(instance, preferenceProvider.get());
    AppThemeViewModelInjector.setThemeService(instance, presenterProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private GameViewModel injectCanvasView(GameViewModel instance) {
    GameViewModelInjector.setLevelManager(instance, settingsProvider.get());
    GameViewModelInjector.setLevelNavigator(instance, preferencesProvider.get());
    GameViewModelInjector.setLevelResultManager(instance, reminderProvider.get());
    GameViewModelInjector.setUserManager(instance, repositoryProvider.get());
    GameViewModelInjector.setLevelUnlocker(instance, viewModelProvider.get());
    GameViewModelInjector.setUnlockedLevelManager(instance, exportProvider.get());
    GameViewModelInjector.setLastPlayedHandler(instance, analyticsProvider.get());
    GameViewModelInjector.setGameControlHandler(instance, helperProvider.get());
    GameViewModelInjector.setThemeService(instance, presenterProvider.get());
    GameViewModelInjector.setStatisticsManager(instance, workerProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private HeaderItemViewModel injectGridView(HeaderItemViewModel instance) {
    HeaderItemViewModelInjector.setThemeService(instance, presenterProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private InfoViewModel injectListFragment(InfoViewModel instance) {
    InfoViewModelInjector.setGlossaryManager(instance, notificationProvider.get());
    InfoViewModelInjector.setLevelNavigator(instance, preferencesProvider.get());
    InfoViewModelInjector.setUiStateManager(instance, clockProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private LanguageViewModel injectDetailFragment(LanguageViewModel instance) {
    LanguageViewModelInjector.injectLevelManager(instance, settingsProvider.get());
    LanguageViewModelInjector.injectContextProvider(instance, contextProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private LevelItemViewModel injectHistoryFragment(LevelItemViewModel instance) {
    LevelItemViewModelInjector.injectThemeService(instance, presenterProvider.get());
    LevelItemViewModelInjector.injectGameControlHandler(instance, helperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private LevelListViewModel injectColorView(LevelListViewModel instance) {
    LevelListViewModelInjector.injectThemeService(instance, presenterProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private MainActivityViewModel injectFontView(MainActivityViewModel instance) {
    MainActivityViewModelInjector.setModalContainerStack(instance, resourcesProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private NextLevelNotificationViewModel injectLineView(NextLevelNotificationViewModel instance) {
    NextLevelNotificationViewModelInjector.setLevelNavigator(instance, preferencesProvider.get());
    return instance;
  }

  private UnlockedLevelManager createSessionModule() {
    return new UnlockedLevelManager(settingsProvider.get(), fileStoreProvider.get(), repositoryProvider.get());
  }

  private LevelProgress createSyncModule() {
    return new LevelProgress(settingsProvider.get(), cacheProvider.get(), syncProvider.get(), repositoryProvider.get());
  }

  @Override
  public ContextProvider getContextProvider() {
    return contextProvider.get();
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(RulesWebClient target) {
    injectExportFragment(target);
  }

  @Override
  public void inject(PackListAdapter target) {
    injectSectionTool(target);
  }

  @Override
  public void inject(TutorialListAdapter target) {
    injectSectionAction(target);
  }

  @Override
  public void inject(MainCoordinator target) {
    injectPhotoScreen(target);
  }

  @Override
  public void inject(GlossaryFragment target) {
    injectExportFragment(target);
  }

  @Override
  public void inject(HowToPlayRuleFragment target) {
    injectCanvasView(target);
  }

  @Override
  public void inject(LevelListFragment target) {
    injectEditorFragment(target);
  }

  @Override
  public void inject(ModalContainer target) {
    injectListFragment(target);
  }

  @Override
  public void inject(PackAwardFragment target) {
    injectDetailFragment(target);
  }

  @Override
  public void inject(PackListFragment target) {
    injectHistoryFragment(target);
  }

  @Override
  public void inject(RulesFragment target) {
    injectSummaryFragment(target);
  }

  @Override
  public void inject(CheatHandler target) {
    injectProfileView(target);
  }

  @Override
  public void inject(TutorialItemViewModel target) {
    injectExportFragment(target);
  }

  @Override
  public void inject(AboutUsViewModel target) {
    injectPhotoScreen(target);
  }

  @Override
  public void inject(ThemedViewModel target) {
    injectTagView(target);
  }

  @Override
  public void inject(RulesViewModel target) {
    injectNoteView(target);
  }

  @Override
  public void inject(SettingViewModel target) {
    injectReportView(target);
  }

  @Override
  public void inject(TutorialScreenViewModel target) {
    injectDrawingView(target);
  }

  @Override
  public void inject(UnlockDialogViewModel target) {
    injectMeasureView(target);
  }

  @Override
  public void inject(AppThemeViewModel target) {
    injectExportFragment(target);
  }

  @Override
  public void inject(GameViewModel target) {
    injectCanvasView(target);
  }

  @Override
  public void inject(HeaderItemViewModel target) {
    injectGridView(target);
  }

  @Override
  public void inject(InfoViewModel target) {
    injectListFragment(target);
  }

  @Override
  public void inject(LanguageViewModel target) {
    injectDetailFragment(target);
  }

  @Override
  public void inject(LevelItemViewModel target) {
    injectHistoryFragment(target);
  }

  @Override
  public void inject(LevelListViewModel target) {
    injectColorView(target);
  }

  @Override
  public void inject(MainActivityViewModel target) {
    injectFontView(target);
  }

  @Override
  public void inject(NextLevelNotificationViewModel target) {
    injectLineView(target);
  }

  @Override
  public LevelManager getLevelManager() {
    return settingsProvider.get();
  }

  @Override
  public IThemeService getThemeService() {
    return presenterProvider.get();
  }

  @Override
  public IUserManager getUserManager() {
    return repositoryProvider.get();
  }

  @Override
  public ILevelResultManager getLevelResultManager() {
    return reminderProvider.get();
  }

  @Override
  public IUnlockedLevelManager getUnlockedLevelManager() {
    return exportProvider.get();
  }

  @Override
  public ILevelUnlocker getLevelUnlocker() {
    return viewModelProvider.get();
  }

  @Override
  public LastPlayedHandler getLastPlayedHandler() {
    return analyticsProvider.get();
  }

  @Override
  public GameControlHandler getGameControlHandler() {
    return helperProvider.get();
  }

  @Override
  public IPackAwardManager getPackAwardManager() {
    return backupProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ManagerProviders managerProviders;

    private NetworkModule networkModule;

    private ServiceModule serviceModule;

    private DatabaseModule databaseModule;

    private DatabaseModule2 databaseModule2;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (managerProviders == null) {
        this.managerProviders = new ManagerProviders();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (databaseModule2 == null) {
        this.databaseModule2 = new DatabaseModule2();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
