/*
 * Supplies an IStatisticsManager to Dagger by passing six dependencies, taken from their
 * providers, to the ManagerProviders module's provideStatisticsManager method. The fields hold
 * providers rather than the values themselves, so nothing is resolved until get runs. Each get
 * resolves all six again and calls the module once.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.IPackProgressManager;
import com.milavel.xsection.managers.IStatisticsManager;
import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.providers.ContextProvider;
import com.milavel.xsection.storages.IStatsDataSource;

public final class StatisticsManagerFactory implements dagger.internal.Factory<IStatisticsManager> {
    private final ManagerProviders module;
    private final javax.inject.Provider<IStatsDataSource> statsDataSourceProvider;
    private final javax.inject.Provider<LevelManager> levelManagerProvider;
    private final javax.inject.Provider<ILevelResultManager> levelResultManagerProvider;
    private final javax.inject.Provider<IPackProgressManager> packProgressManagerProvider;
    private final javax.inject.Provider<ContextProvider> contextProviderProvider;
    private final javax.inject.Provider<IUserManager> userManagerProvider;

    /**
     * The module and all six providers are stored as given with no null check, so a null provider
     * only fails later, when get dereferences it.
     */
    public StatisticsManagerFactory(final ManagerProviders module, final javax.inject.Provider<IStatsDataSource> statsDataSourceProvider, final javax.inject.Provider<LevelManager> levelManagerProvider, final javax.inject.Provider<ILevelResultManager> levelResultManagerProvider, final javax.inject.Provider<IPackProgressManager> packProgressManagerProvider, final javax.inject.Provider<ContextProvider> contextProviderProvider, final javax.inject.Provider<IUserManager> userManagerProvider) {
        this.module = module;
        this.statsDataSourceProvider = statsDataSourceProvider;
        this.levelManagerProvider = levelManagerProvider;
        this.levelResultManagerProvider = levelResultManagerProvider;
        this.packProgressManagerProvider = packProgressManagerProvider;
        this.contextProviderProvider = contextProviderProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Mirrors the constructor argument for argument, in the same order that get passes the
     * resolved values to the module.
     */
    public static StatisticsManagerFactory create(final ManagerProviders module, final javax.inject.Provider<IStatsDataSource> statsDataSourceProvider, final javax.inject.Provider<LevelManager> levelManagerProvider, final javax.inject.Provider<ILevelResultManager> levelResultManagerProvider, final javax.inject.Provider<IPackProgressManager> packProgressManagerProvider, final javax.inject.Provider<ContextProvider> contextProviderProvider, final javax.inject.Provider<IUserManager> userManagerProvider) {
        return new StatisticsManagerFactory(module, statsDataSourceProvider, levelManagerProvider, levelResultManagerProvider, packProgressManagerProvider, contextProviderProvider, userManagerProvider);
    }

    /**
     * Arguments are evaluated left to right, so the data source, level manager, level result
     * manager, pack progress manager, context provider and user manager are fetched in that order.
     * Any objects those providers create are built before the module call starts. A null returned
     * by the module is rejected with a NullPointerException holding the message below.
     */
    public IStatisticsManager get() {
        return dagger.internal.Preconditions.checkNotNull(this.module.provideStatisticsManager(this.statsDataSourceProvider.get(), this.levelManagerProvider.get(), this.levelResultManagerProvider.get(), this.packProgressManagerProvider.get(), this.contextProviderProvider.get(), this.userManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
