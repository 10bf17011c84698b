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
public final class SextupleProvidesFactory implements a.a.b_2<IStatisticsManager> {
    private final ManagerProviders module;
    private final javax.a.a_2<IStatsDataSource> firstProvider;
    private final javax.a.a_2<LevelManager> secondProvider;
    private final javax.a.a_2<ILevelResultManager> thirdProvider;
    private final javax.a.a_2<IPackProgressManager> fourthProvider;
    private final javax.a.a_2<ContextProvider> fifthProvider;
    private final javax.a.a_2<IUserManager> sixthProvider;

    /**
     * The providers are stored unchanged, in the same order that create() and
     * provideStatisticsManager use.
     */
    public SextupleProvidesFactory(final ManagerProviders module, final javax.a.a_2<IStatsDataSource> firstProvider, final javax.a.a_2<LevelManager> secondProvider, final javax.a.a_2<ILevelResultManager> thirdProvider, final javax.a.a_2<IPackProgressManager> fourthProvider, final javax.a.a_2<ContextProvider> fifthProvider, final javax.a.a_2<IUserManager> sixthProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    public static SextupleProvidesFactory create(final ManagerProviders module, final javax.a.a_2<IStatsDataSource> firstProvider, final javax.a.a_2<LevelManager> secondProvider, final javax.a.a_2<ILevelResultManager> thirdProvider, final javax.a.a_2<IPackProgressManager> fourthProvider, final javax.a.a_2<ContextProvider> fifthProvider, final javax.a.a_2<IUserManager> sixthProvider) {
        return new SextupleProvidesFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
    }

    public IStatisticsManager get() {
        // Each call reads all six providers once, left to right, before provideStatisticsManager
        // runs. If any provider throws, the module is never called. Nothing is cached, so repeated
        // calls reach the module again.
        return a.a.c_2.a(this.module.provideStatisticsManager(this.firstProvider.b(), this.secondProvider.b(), this.thirdProvider.b(), this.fourthProvider.b(), this.fifthProvider.b(), this.sixthProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IStatisticsManager b() {
        // Forwards to get(), so both entry points behave the same.
        return get();
    }
}
