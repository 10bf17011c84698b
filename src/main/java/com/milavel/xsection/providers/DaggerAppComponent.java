/*
 * Wires the app's object graph with Dagger. A Builder collects the modules, and the component
 * turns them into providers that each build a manager, data source or service on first use and
 * hand back that same instance afterwards. initialize links the providers in dependency order, so
 * asking for one object, such as the level unlocker, first builds the storage, user and level
 * objects it was given. The inject methods fill an existing activity, fragment, adapter, view
 * model or helper through static setter classes, and the getters expose selected shared objects
 * directly. Unlike the rest, UnlockedLevelManager and LevelProgress are constructed afresh on each
 * request.
 */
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

/**
 * Every provider field is assigned once in initialize and wrapped in DoubleCheck, so the shared
 * objects live as long as this component instance. Building a second component through the Builder
 * gives a second, unrelated set of them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Root provider, built from the AppModule. The level manager, room database, device-info data
   * source, resources, theme, statistics, purchase, glossary and pack award objects draw the same
   * context object from it, as do two view models and getContextProvider.
   */
  private Provider<ContextProvider> contextProviderProvider;

  private Provider<LevelManager> levelManagerProvider;

  private Provider<LevelNavigator> levelNavigatorProvider;

  private Provider<DatabaseManager> databaseManagerProvider;

  /**
   * One database handle behind every storage data source: level results, users, preferences,
   * device-info results, unlocked levels and stats are all built from this provider, so they share
   * one database object.
   */
  private Provider<AppRoomDatabase> roomDatabaseProvider;

  private Provider<ILevelResultDataSource> levelResultDataSourceProvider;

  private Provider<IUserDataSource> userDataSourceProvider;

  private Provider<IPreferenceDataSource> preferenceDataSourceProvider;

  private Provider<IUserManager> userManagerProvider;

  /**
   * Shared by the device-info net service and the server address handler, so both see the same
   * RetrofitProvider object.
   */
  private Provider<RetrofitProvider> retrofitProviderProvider;

  private Provider<LevelResultsWithDeviceInfoNetServiceProvider> levelResultsWithDeviceInfoNetServiceProviderProvider;

  private Provider<LevelResultsWithDeviceInfoDataSource> levelResultsWithDeviceInfoDataSourceProvider;

  private Provider<ILevelResultManager> levelResultManagerProvider;

  private Provider<IUnlockedLevelDataSource> unlockedLevelDataSourceProvider;

  /**
   * Shared instance handed to the level unlocker, the reset handler, the tutorial screen and game
   * view models, and getUnlockedLevelManager. MainActivity and LevelListFragment do not receive
   * it; each gets its own object from newUnlockedLevelManager.
   */
  private Provider<IUnlockedLevelManager> unlockedLevelManagerProvider;

  private Provider<ILevelUnlocker> levelUnlockerProvider;

  private Provider<LastPlayedHandler> lastPlayedHandlerProvider;

  private Provider<IResourcesService> resourcesServiceProvider;

  private Provider<IThemeService> themeServiceProvider;

  private Provider<GameControlHandler> gameControlHandlerProvider;

  private Provider<IStatsDataSource> statsDataSourceProvider;

  private Provider<IPackProgressManager> packProgressManagerProvider;

  private Provider<IStatisticsManager> statisticsManagerProvider;

  private Provider<IResetProgressHandler> resetProgressHandlerProvider;

  private Provider<UiStateManager> uiStateManagerProvider;

  private Provider<ModalContainerStack> modalContainerStackProvider;

  private Provider<EmailService> emailServiceProvider;

  private Provider<UriService> uriServiceProvider;

  private Provider<IPurchaseService> purchaseServiceProvider;

  private Provider<IProductManager> productManagerProvider;

  private Provider<GlossaryManager> glossaryManagerProvider;

  private Provider<PackAwardNavigator> packAwardNavigatorProvider;

  private Provider<ServerAddressHandler> serverAddressHandlerProvider;

  /**
   * Built from the context provider alone and read only by getPackAwardManager; no inject method
   * in this component sets it on a target.
   */
  private Provider<IPackAwardManager> packAwardManagerProvider;

  /**
   * Private, so a component exists only through Builder.build, which has already given every unset
   * module except AppModule a default before initialize reads the builder fields.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: set appModule, then call build. inject and the getters work only on the built
   * component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment may only pass providers assigned above it, because the fields start as null
   * and a factory handed a field that is not yet set would receive null instead of a provider.
   * Nothing is constructed here; each DoubleCheck wrapper builds its object on the first get, so
   * the cost of building the database or the network clients falls on the first inject or getter
   * that needs them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider memoizes: the first get builds the ContextProvider from appModule, and
    // later gets return the same object.
    this.contextProviderProvider = dagger.internal.DoubleCheck.provider(ContextProviderFactory.create(builder.appModule));

    // The level manager depends only on the context provider. The navigator below is given this
    // same LevelManager provider, so both see one LevelManager.
    this.levelManagerProvider =
        dagger.internal.DoubleCheck.provider(
            LevelManagerFactory.create(builder.managerProviders, contextProviderProvider));

    this.levelNavigatorProvider =
        dagger.internal.DoubleCheck.provider(
            LevelNavigatorFactory.create(builder.managerProviders, levelManagerProvider));

    // Must be assigned before the room database provider below, which takes it as an argument; it
    // comes from the room database module with no other dependency.
    this.databaseManagerProvider = dagger.internal.DoubleCheck.provider(
      DatabaseManagerFactory.create(builder.roomDatabaseModule));

    // The first get here can build the context provider and the database manager, if they do not
    // exist yet, and then asks the room database module for the database; see RoomDatabaseFactory.
    this.roomDatabaseProvider =
        dagger.internal.DoubleCheck.provider(
            RoomDatabaseFactory.create(
                builder.roomDatabaseModule, contextProviderProvider, databaseManagerProvider));

    this.levelResultDataSourceProvider =
        dagger.internal.DoubleCheck.provider(
            LevelResultDataSourceFactory.create(builder.databaseModule, roomDatabaseProvider));

    this.userDataSourceProvider =
        dagger.internal.DoubleCheck.provider(
            UserDataSourceFactory.create(builder.databaseModule, roomDatabaseProvider));

    this.preferenceDataSourceProvider =
        dagger.internal.DoubleCheck.provider(
            PreferenceDataSourceFactory.create(builder.databaseModule, roomDatabaseProvider));

    // The user manager combines the user and preference data sources. Both come from the same room
    // database provider, so the database is built once however many of them are requested.
    this.userManagerProvider =
        dagger.internal.DoubleCheck.provider(
            UserManagerFactory.create(
                builder.managerProviders, userDataSourceProvider, preferenceDataSourceProvider));

    this.retrofitProviderProvider =
        dagger.internal.DoubleCheck.provider(RetrofitProviderFactory.create(builder.networkModule));

    // The net service for results with device info is built on top of the shared retrofit
    // provider.
    this.levelResultsWithDeviceInfoNetServiceProviderProvider =
        dagger.internal.DoubleCheck.provider(
            LevelResultsWithDeviceInfoNetServiceProviderFactory.create(
                builder.networkModule, retrofitProviderProvider));

    // This data source takes local storage, the net service and the context provider. It feeds
    // both the level result manager and every new LevelProgress.
    this.levelResultsWithDeviceInfoDataSourceProvider =
        dagger.internal.DoubleCheck.provider(
            LevelResultsWithDeviceInfoDataSourceFactory.create(
                builder.databaseModule, roomDatabaseProvider, levelResultsWithDeviceInfoNetServiceProviderProvider, contextProviderProvider));

    // The result manager takes the user manager, the level manager and both result data sources. A
    // first get here on a fresh component can build the context, level manager, database, user
    // manager, retrofit and net service objects, each only once.
    this.levelResultManagerProvider =
        dagger.internal.DoubleCheck.provider(
            LevelResultManagerFactory.create(
                builder.managerProviders, levelResultDataSourceProvider, userManagerProvider, levelManagerProvider, levelResultsWithDeviceInfoDataSourceProvider));

    this.unlockedLevelDataSourceProvider =
        dagger.internal.DoubleCheck.provider(UnlockedLevelDataSourceFactory.create(builder.databaseModule, roomDatabaseProvider));

    this.unlockedLevelManagerProvider =
        dagger.internal.DoubleCheck.provider(
            UnlockedLevelManagerFactory.create(
                builder.managerProviders, unlockedLevelDataSourceProvider, userManagerProvider, levelManagerProvider));

    // Worked trace: the first getLevelUnlocker call runs this factory, which was given providers
    // for the level manager, the shared unlocked level manager, the result manager, the user data
    // source and the user manager. Whichever of them it reads are built once and reused, and later
    // callers such as the product manager or LevelListFragment get the same unlocker.
    this.levelUnlockerProvider =
        dagger.internal.DoubleCheck.provider(
            LevelUnlockerFactory.create(
                builder.managerProviders, levelManagerProvider, unlockedLevelManagerProvider, levelResultManagerProvider, userDataSourceProvider, userManagerProvider));

    this.lastPlayedHandlerProvider =
        dagger.internal.DoubleCheck.provider(
            LastPlayedHandlerFactory.create(
                builder.managerProviders, userDataSourceProvider, userManagerProvider));

    this.resourcesServiceProvider =
        dagger.internal.DoubleCheck.provider(ResourcesServiceFactory.create(builder.serviceModule, contextProviderProvider));

    // The theme service reuses the shared resources service. In turn it is the only dependency of
    // the game control handler below.
    this.themeServiceProvider =
        dagger.internal.DoubleCheck.provider(
            ThemeServiceFactory.create(
                builder.serviceModule, contextProviderProvider, resourcesServiceProvider));

    this.gameControlHandlerProvider =
        dagger.internal.DoubleCheck.provider(
            GameControlHandlerFactory.create(builder.managerProviders, themeServiceProvider));

    this.statsDataSourceProvider =
        dagger.internal.DoubleCheck.provider(StatsDataSourceFactory.create(builder.databaseModule, roomDatabaseProvider));

    // Pack progress comes from the level manager and the result manager, and must be assigned
    // before statistics and the reset handler, which both take it.
    this.packProgressManagerProvider =
        dagger.internal.DoubleCheck.provider(
            PackProgressManagerFactory.create(builder.managerProviders, levelManagerProvider, levelResultManagerProvider));

    // Statistics is given six providers, including pack progress, so it can only be assigned after
    // all of them.
    this.statisticsManagerProvider =
        dagger.internal.DoubleCheck.provider(
            StatisticsManagerFactory.create(
                builder.managerProviders,
                statsDataSourceProvider,
                levelManagerProvider,
                levelResultManagerProvider,
                packProgressManagerProvider,
                contextProviderProvider,
                userManagerProvider));

    // The reset handler is given the shared unlocked level, result, statistics and pack progress
    // providers, so it holds the same instances that the game view model and the cheat handler
    // receive.
    this.resetProgressHandlerProvider =
        dagger.internal.DoubleCheck.provider(
            ResetProgressHandlerFactory.create(
                builder.managerProviders,
                unlockedLevelManagerProvider,
                levelResultManagerProvider,
                statisticsManagerProvider,
                packProgressManagerProvider));

    // UI state and the modal container stack take nothing but the manager module. Every target
    // below that asks for them shares one object; for the stack that is MainActivity,
    // MainCoordinator, ModalContainer and MainActivityViewModel.
    this.uiStateManagerProvider =
        dagger.internal.DoubleCheck.provider(UiStateManagerFactory.create(builder.managerProviders));

    this.modalContainerStackProvider =
        dagger.internal.DoubleCheck.provider(ModalContainerStackFactory.create(builder.managerProviders));

    // The email and URI services take only the service module; the about and settings view models
    // share these two instances.
    this.emailServiceProvider =
        dagger.internal.DoubleCheck.provider(EmailServiceFactory.create(builder.serviceModule));

    this.uriServiceProvider =
        dagger.internal.DoubleCheck.provider(UriServiceFactory.create(builder.serviceModule));

    // The purchase service reuses the shared context provider and resources service.
    this.purchaseServiceProvider =
        dagger.internal.DoubleCheck.provider(
            PurchaseServiceFactory.create(
                builder.serviceModule, contextProviderProvider, resourcesServiceProvider));

    // The product manager takes the purchase service, the level unlocker and the user manager, so
    // its first get can pull in the whole unlocker chain.
    this.productManagerProvider =
        dagger.internal.DoubleCheck.provider(
            ProductManagerFactory.create(builder.managerProviders, purchaseServiceProvider, levelUnlockerProvider,
            userManagerProvider));

    this.glossaryManagerProvider =
        dagger.internal.DoubleCheck.provider(GlossaryManagerFactory.create(builder.managerProviders, contextProviderProvider));

    this.packAwardNavigatorProvider =
        dagger.internal.DoubleCheck.provider(PackAwardNavigatorFactory.create(builder.managerProviders));

    // The server address handler is given the same retrofit and net service providers as the
    // device-info data source, so all three work with one RetrofitProvider and one net service.
    this.serverAddressHandlerProvider =
        dagger.internal.DoubleCheck.provider(
            ServerAddressHandlerFactory.create(
                builder.networkModule, retrofitProviderProvider, levelResultsWithDeviceInfoNetServiceProviderProvider));

    this.packAwardManagerProvider =
        dagger.internal.DoubleCheck.provider(PackAwardManagerFactory.create(builder.managerProviders, contextProviderProvider));
  }

  @SuppressWarnings("unchecked")
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityBinder.setLevelManager(instance, levelManagerProvider.get());
    // A fresh UnlockedLevelManager, not the shared IUnlockedLevelManager that
    // getUnlockedLevelManager returns.
    MainActivityBinder.setUnlockedLevelManager(instance, newUnlockedLevelManager());
    MainActivityBinder.setLevelNavigator(instance, levelNavigatorProvider.get());
    MainActivityBinder.setUiStateManager(instance, uiStateManagerProvider.get());
    MainActivityBinder.setLastPlayedHandler(instance, lastPlayedHandlerProvider.get());
    MainActivityBinder.setModalContainerStack(instance, modalContainerStackProvider.get());
    MainActivityBinder.setThemeService(instance, themeServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private RulesWebClient injectRulesWebClient(RulesWebClient instance) {
    WebClientFieldSetters.setThemeService(instance, themeServiceProvider.get());
    WebClientFieldSetters.setLevelManager(instance, levelManagerProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private PackListAdapter injectPackListAdapter(PackListAdapter instance) {
    PackListAdapterMembersInjector.setLevelProgress(instance, newLevelProgress());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private TutorialListAdapter injectTutorialListAdapter(TutorialListAdapter instance) {
    TutorialListAdapterMembersInjector.setThemeService(instance, themeServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private MainCoordinator injectMainCoordinator(MainCoordinator instance) {
    DependencyBinder.setModalContainerStack(instance, modalContainerStackProvider.get());
    DependencyBinder.setPackAwardNavigator(instance, packAwardNavigatorProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private GlossaryFragment injectGlossaryFragment(GlossaryFragment instance) {
    GlossaryFragmentMembersInjector.setGlossaryManager(instance, glossaryManagerProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private HowToPlayRuleFragment injectHowToPlayRuleFragment(HowToPlayRuleFragment instance) {
    HowToPlayRuleFragmentMembersInjector.setResourcesService(instance, resourcesServiceProvider.get());
    HowToPlayRuleFragmentMembersInjector.setLevelNavigator(instance, levelNavigatorProvider.get());
    HowToPlayRuleFragmentMembersInjector.setLevelManager(instance, levelManagerProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private LevelListFragment injectLevelListFragment(LevelListFragment instance) {
    LevelListFragmentMembersInjector.setLevelManager(instance, levelManagerProvider.get());
    LevelListFragmentMembersInjector.setUnlockedLevelManager(instance, newUnlockedLevelManager());
    LevelListFragmentMembersInjector.setLevelProgress(instance, newLevelProgress());
    LevelListFragmentMembersInjector.setLevelUnlocker(instance, levelUnlockerProvider.get());
    LevelListFragmentMembersInjector.setLevelResultManager(instance, levelResultManagerProvider.get());
    LevelListFragmentMembersInjector.setResetProgressHandler(instance, resetProgressHandlerProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ModalContainer injectModalContainer(ModalContainer instance) {
    ModalContainerMembersInjector.setModalContainerStack(instance, modalContainerStackProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private PackAwardFragment injectPackAwardFragment(PackAwardFragment instance) {
    PackAwardFragmentInjector.injectPackAwardNavigator(instance, packAwardNavigatorProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private PackListFragment injectPackListFragment(PackListFragment instance) {
    PackListFragmentMembersInjector.setLevelManager(instance, levelManagerProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private RulesFragment injectRulesFragment(RulesFragment instance) {
    RulesFragmentInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private CheatHandler injectCheatHandler(CheatHandler instance) {
    ControlBindings.bindLevelManager(instance, levelManagerProvider.get());
    ControlBindings.bindUnlocker(instance, levelUnlockerProvider.get());
    ControlBindings.bindPackProgressHandler(instance, packProgressManagerProvider.get());
    ControlBindings.bindResultManager(instance, levelResultManagerProvider.get());
    ControlBindings.bindServerAddressHandler(instance, serverAddressHandlerProvider.get());
    ControlBindings.bindUserManager(instance, userManagerProvider.get());
    ControlBindings.bindResetProgressHandler(instance, resetProgressHandlerProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private TutorialItemViewModel injectTutorialItemViewModel(TutorialItemViewModel instance) {
    TutorialItemViewModelBinder.setThemeService(instance, themeServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private AboutUsViewModel injectAboutUsViewModel(AboutUsViewModel instance) {
    AboutUsViewModelInjector.setEmailService(instance, emailServiceProvider.get());
    AboutUsViewModelInjector.setUriService(instance, uriServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ThemedViewModel injectThemedViewModel(ThemedViewModel instance) {
    ThemeViewModelInjector.setThemeService(instance, themeServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private RulesViewModel injectRulesViewModel(RulesViewModel instance) {
    RulesViewModelInjector.setResourcesService(instance, resourcesServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private SettingViewModel injectSettingViewModel(SettingViewModel instance) {
    SettingViewModelInjector.setEmailService(instance, emailServiceProvider.get());
    SettingViewModelInjector.setUriService(instance, uriServiceProvider.get());
    SettingViewModelInjector.setLevelNavigator(instance, levelNavigatorProvider.get());
    SettingViewModelInjector.setUiStateManager(instance, uiStateManagerProvider.get());
    SettingViewModelInjector.setContextProvider(instance, contextProviderProvider.get());
    SettingViewModelInjector.setResourcesService(instance, resourcesServiceProvider.get());
    SettingViewModelInjector.setThemeService(instance, themeServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private TutorialScreenViewModel injectTutorialScreenViewModel(TutorialScreenViewModel instance) {
    TutorialScreenViewModelInjector.setLevelNavigator(instance, levelNavigatorProvider.get());
    TutorialScreenViewModelInjector.setLevelManager(instance, levelManagerProvider.get());
    TutorialScreenViewModelInjector.setUnlockedLevelManager(instance, unlockedLevelManagerProvider.get());
    TutorialScreenViewModelInjector.setThemeService(instance, themeServiceProvider.get());
    TutorialScreenViewModelInjector.setLastPlayedHandler(instance, lastPlayedHandlerProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private UnlockDialogViewModel injectUnlockDialogViewModel(UnlockDialogViewModel instance) {
    UnlockDialogViewModelInjector.setProductManager(instance, productManagerProvider.get());
    UnlockDialogViewModelInjector.setResourcesService(instance, resourcesServiceProvider.get());
    UnlockDialogViewModelInjector.setLevelManager(instance, levelManagerProvider.get());
    UnlockDialogViewModelInjector.setLevelUnlocker(instance, levelUnlockerProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private AppThemeViewModel injectAppThemeViewModel(AppThemeViewModel instance) {
    AppThemeViewModelInjector.setResourcesService(instance, resourcesServiceProvider.get());
    AppThemeViewModelInjector.setThemeService(instance, themeServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private GameViewModel injectGameViewModel(GameViewModel instance) {
    GameViewModelInjector.setLevelManager(instance, levelManagerProvider.get());
    GameViewModelInjector.setLevelNavigator(instance, levelNavigatorProvider.get());
    GameViewModelInjector.setLevelResultManager(instance, levelResultManagerProvider.get());
    GameViewModelInjector.setUserManager(instance, userManagerProvider.get());
    GameViewModelInjector.setLevelUnlocker(instance, levelUnlockerProvider.get());
    GameViewModelInjector.setUnlockedLevelManager(instance, unlockedLevelManagerProvider.get());
    GameViewModelInjector.setLastPlayedHandler(instance, lastPlayedHandlerProvider.get());
    GameViewModelInjector.setGameControlHandler(instance, gameControlHandlerProvider.get());
    GameViewModelInjector.setThemeService(instance, themeServiceProvider.get());
    GameViewModelInjector.setStatisticsManager(instance, statisticsManagerProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private HeaderItemViewModel injectHeaderItemViewModel(HeaderItemViewModel instance) {
    HeaderItemViewModelInjector.setThemeService(instance, themeServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private InfoViewModel injectInfoViewModel(InfoViewModel instance) {
    InfoViewModelInjector.setGlossaryManager(instance, glossaryManagerProvider.get());
    InfoViewModelInjector.setLevelNavigator(instance, levelNavigatorProvider.get());
    InfoViewModelInjector.setUiStateManager(instance, uiStateManagerProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private LanguageViewModel injectLanguageViewModel(LanguageViewModel instance) {
    LanguageViewModelInjector.injectLevelManager(instance, levelManagerProvider.get());
    LanguageViewModelInjector.injectContextProvider(instance, contextProviderProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private LevelItemViewModel injectLevelItemViewModel(LevelItemViewModel instance) {
    LevelItemViewModelInjector.injectThemeService(instance, themeServiceProvider.get());
    LevelItemViewModelInjector.injectGameControlHandler(instance, gameControlHandlerProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private LevelListViewModel injectLevelListViewModel(LevelListViewModel instance) {
    LevelListViewModelInjector.injectThemeService(instance, themeServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private MainActivityViewModel injectMainActivityViewModel(MainActivityViewModel instance) {
    MainActivityViewModelInjector.setModalContainerStack(instance, modalContainerStackProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private NextLevelNotificationViewModel injectNextLevelNotificationViewModel(NextLevelNotificationViewModel instance) {
    NextLevelNotificationViewModelInjector.setLevelNavigator(instance, levelNavigatorProvider.get());
    return instance;
  }

  /**
   * Builds a new UnlockedLevelManager on every call from the shared level manager, unlocked level
   * data source and user manager. Two calls return two objects with the same dependencies.
   */
  private UnlockedLevelManager newUnlockedLevelManager() {
    return new UnlockedLevelManager(levelManagerProvider.get(), unlockedLevelDataSourceProvider.get(), userManagerProvider.get());
  }

  /**
   * Same pattern for LevelProgress: a new object per call, backed by the shared level manager,
   * both result data sources and the user manager.
   */
  private LevelProgress newLevelProgress() {
    return new LevelProgress(levelManagerProvider.get(), levelResultDataSourceProvider.get(), levelResultsWithDeviceInfoDataSourceProvider.get(), userManagerProvider.get());
  }

  /**
   * Returns the one memoized ContextProvider that every context-dependent object in this component
   * was built from.
   */
  @Override
  public ContextProvider getContextProvider() {
    return contextProviderProvider.get();
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(RulesWebClient target) {
    injectRulesWebClient(target);
  }

  @Override
  public void inject(PackListAdapter target) {
    injectPackListAdapter(target);
  }

  @Override
  public void inject(TutorialListAdapter target) {
    injectTutorialListAdapter(target);
  }

  @Override
  public void inject(MainCoordinator target) {
    injectMainCoordinator(target);
  }

  @Override
  public void inject(GlossaryFragment target) {
    injectGlossaryFragment(target);
  }

  @Override
  public void inject(HowToPlayRuleFragment target) {
    injectHowToPlayRuleFragment(target);
  }

  @Override
  public void inject(LevelListFragment target) {
    injectLevelListFragment(target);
  }

  @Override
  public void inject(ModalContainer target) {
    injectModalContainer(target);
  }

  @Override
  public void inject(PackAwardFragment target) {
    injectPackAwardFragment(target);
  }

  @Override
  public void inject(PackListFragment target) {
    injectPackListFragment(target);
  }

  @Override
  public void inject(RulesFragment target) {
    injectRulesFragment(target);
  }

  @Override
  public void inject(CheatHandler target) {
    injectCheatHandler(target);
  }

  @Override
  public void inject(TutorialItemViewModel target) {
    injectTutorialItemViewModel(target);
  }

  @Override
  public void inject(AboutUsViewModel target) {
    injectAboutUsViewModel(target);
  }

  @Override
  public void inject(ThemedViewModel target) {
    injectThemedViewModel(target);
  }

  @Override
  public void inject(RulesViewModel target) {
    injectRulesViewModel(target);
  }

  @Override
  public void inject(SettingViewModel target) {
    injectSettingViewModel(target);
  }

  @Override
  public void inject(TutorialScreenViewModel target) {
    injectTutorialScreenViewModel(target);
  }

  @Override
  public void inject(UnlockDialogViewModel target) {
    injectUnlockDialogViewModel(target);
  }

  @Override
  public void inject(AppThemeViewModel target) {
    injectAppThemeViewModel(target);
  }

  @Override
  public void inject(GameViewModel target) {
    injectGameViewModel(target);
  }

  @Override
  public void inject(HeaderItemViewModel target) {
    injectHeaderItemViewModel(target);
  }

  @Override
  public void inject(InfoViewModel target) {
    injectInfoViewModel(target);
  }

  @Override
  public void inject(LanguageViewModel target) {
    injectLanguageViewModel(target);
  }

  @Override
  public void inject(LevelItemViewModel target) {
    injectLevelItemViewModel(target);
  }

  @Override
  public void inject(LevelListViewModel target) {
    injectLevelListViewModel(target);
  }

  @Override
  public void inject(MainActivityViewModel target) {
    injectMainActivityViewModel(target);
  }

  @Override
  public void inject(NextLevelNotificationViewModel target) {
    injectNextLevelNotificationViewModel(target);
  }

  /**
   * The getters return the memoized instance, so repeated calls give the same object for the life
   * of this component.
   */
  @Override
  public LevelManager getLevelManager() {
    return levelManagerProvider.get();
  }

  @Override
  public IThemeService getThemeService() {
    return themeServiceProvider.get();
  }

  @Override
  public IUserManager getUserManager() {
    return userManagerProvider.get();
  }

  @Override
  public ILevelResultManager getLevelResultManager() {
    return levelResultManagerProvider.get();
  }

  @Override
  public IUnlockedLevelManager getUnlockedLevelManager() {
    return unlockedLevelManagerProvider.get();
  }

  @Override
  public ILevelUnlocker getLevelUnlocker() {
    return levelUnlockerProvider.get();
  }

  @Override
  public LastPlayedHandler getLastPlayedHandler() {
    return lastPlayedHandlerProvider.get();
  }

  @Override
  public GameControlHandler getGameControlHandler() {
    return gameControlHandlerProvider.get();
  }

  @Override
  public IPackAwardManager getPackAwardManager() {
    return packAwardManagerProvider.get();
  }

  /**
   * Holds the six modules. Only AppModule has a setter, so the other five are always
   * default-constructed in build.
   */
  public static final class Builder {
    private AppModule appModule;

    private ManagerProviders managerProviders;

    private NetworkModule networkModule;

    private ServiceModule serviceModule;

    private DatabaseModule databaseModule;

    private RoomDatabaseModule roomDatabaseModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException when appModule was never set; every other module falls back
     * to a new instance.
     */
    public AppComponent build() {
      // Only AppModule has no default. The message is its canonical class name followed by " must
      // be set".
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
      if (roomDatabaseModule == null) {
        this.roomDatabaseModule = new RoomDatabaseModule();
      }
      // The builder itself is handed to the constructor, and initialize reads its modules once.
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws on null here, so the null test in build only catches a builder whose
      // appModule method was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
