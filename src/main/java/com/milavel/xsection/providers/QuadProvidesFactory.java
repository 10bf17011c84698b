package com.milavel.xsection.providers;

import com.milavel.xsection.managers.IPackProgressManager;
import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.IResetProgressHandler;
import com.milavel.xsection.managers.IStatisticsManager;
import com.milavel.xsection.managers.IUnlockedLevelManager;

/**
 * Produces an IResetProgressHandler, but the value comes from the module's
 * providePackAwardManager.
 */
public final class QuadProvidesFactory implements a.a.b_2<IResetProgressHandler> {
    private final ManagerProviders module;
    private final javax.a.a_2<IUnlockedLevelManager> firstProvider;
    private final javax.a.a_2<ILevelResultManager> secondProvider;
    private final javax.a.a_2<IStatisticsManager> thirdProvider;
    private final javax.a.a_2<IPackProgressManager> fourthProvider;

    public QuadProvidesFactory(final ManagerProviders module, final javax.a.a_2<IUnlockedLevelManager> firstProvider, final javax.a.a_2<ILevelResultManager> secondProvider, final javax.a.a_2<IStatisticsManager> thirdProvider, final javax.a.a_2<IPackProgressManager> fourthProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static QuadProvidesFactory create(final ManagerProviders module, final javax.a.a_2<IUnlockedLevelManager> firstProvider, final javax.a.a_2<ILevelResultManager> secondProvider, final javax.a.a_2<IStatisticsManager> thirdProvider, final javax.a.a_2<IPackProgressManager> fourthProvider) {
        return new QuadProvidesFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
    }


    public IResetProgressHandler get() {
        // Four providers are read once each per call, left to right: unlocked levels, level
        // results, statistics, then pack progress. No field keeps the result, so every call
        // reaches the module again.
        return a.a.c_2.a(this.module.providePackAwardManager(this.firstProvider.b(), this.secondProvider.b(), this.thirdProvider.b(), this.fourthProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IResetProgressHandler b() {
        // Forwards to get(), so both entry points behave the same.
        return get();
    }
}
