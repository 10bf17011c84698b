package com.milavel.xsection.providers;

import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.IPackProgressManager;
import com.milavel.xsection.managers.IStatisticsManager;
import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.providers.ContextProvider;
import com.milavel.xsection.storages.IStatsDataSource;

/**
 * Builds an IStatisticsManager from six providers through provideStatisticsManager. It takes an
 * IPackProgressManager as input, so that dependency must be available before statistics can be
 * built.
 */
public final class SextupleProvidesFactory implements dagger.internal.Factory<IStatisticsManager> {
    private final ManagerProviders module;
    private final javax.inject.Provider<IStatsDataSource> firstProvider;
    private final javax.inject.Provider<LevelManager> secondProvider;
    private final javax.inject.Provider<ILevelResultManager> thirdProvider;
    private final javax.inject.Provider<IPackProgressManager> fourthProvider;
    private final javax.inject.Provider<ContextProvider> fifthProvider;
    private final javax.inject.Provider<IUserManager> sixthProvider;

    /**
     * The providers are stored unchanged, in the same order that create() and
     * provideStatisticsManager use.
     */
    public SextupleProvidesFactory(final ManagerProviders module, final javax.inject.Provider<IStatsDataSource> firstProvider, final javax.inject.Provider<LevelManager> secondProvider, final javax.inject.Provider<ILevelResultManager> thirdProvider, final javax.inject.Provider<IPackProgressManager> fourthProvider, final javax.inject.Provider<ContextProvider> fifthProvider, final javax.inject.Provider<IUserManager> sixthProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    public static SextupleProvidesFactory create(final ManagerProviders module, final javax.inject.Provider<IStatsDataSource> firstProvider, final javax.inject.Provider<LevelManager> secondProvider, final javax.inject.Provider<ILevelResultManager> thirdProvider, final javax.inject.Provider<IPackProgressManager> fourthProvider, final javax.inject.Provider<ContextProvider> fifthProvider, final javax.inject.Provider<IUserManager> sixthProvider) {
        return new SextupleProvidesFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
    }

    public IStatisticsManager get() {
        // Each call reads all six providers once, left to right, before provideStatisticsManager
        // runs. If any provider throws, the module is never called. Nothing is cached, so repeated
        // calls reach the module again.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideStatisticsManager(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get(), this.sixthProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
