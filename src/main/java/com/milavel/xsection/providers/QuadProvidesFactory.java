package com.milavel.xsection.providers;

import com.milavel.xsection.managers.IPackProgressManager;
import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.IResetProgressHandler;
import com.milavel.xsection.managers.IStatisticsManager;
import com.milavel.xsection.managers.IUnlockedLevelManager;

/**
 * Produces an IResetProgressHandler through the module's provideResetProgressHandler.
 */
public final class QuadProvidesFactory implements dagger.internal.Factory<IResetProgressHandler> {
    private final ManagerProviders module;
    private final javax.inject.Provider<IUnlockedLevelManager> firstProvider;
    private final javax.inject.Provider<ILevelResultManager> secondProvider;
    private final javax.inject.Provider<IStatisticsManager> thirdProvider;
    private final javax.inject.Provider<IPackProgressManager> fourthProvider;

    public QuadProvidesFactory(final ManagerProviders module, final javax.inject.Provider<IUnlockedLevelManager> firstProvider, final javax.inject.Provider<ILevelResultManager> secondProvider, final javax.inject.Provider<IStatisticsManager> thirdProvider, final javax.inject.Provider<IPackProgressManager> fourthProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static QuadProvidesFactory create(final ManagerProviders module, final javax.inject.Provider<IUnlockedLevelManager> firstProvider, final javax.inject.Provider<ILevelResultManager> secondProvider, final javax.inject.Provider<IStatisticsManager> thirdProvider, final javax.inject.Provider<IPackProgressManager> fourthProvider) {
        return new QuadProvidesFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
    }


    public IResetProgressHandler get() {
        // Four providers are read once each per call, left to right: unlocked levels, level
        // results, statistics, then pack progress. No field keeps the result, so every call
        // reaches the module again.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideResetProgressHandler(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
