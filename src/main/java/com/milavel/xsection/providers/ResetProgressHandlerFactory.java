/*
 * Gathers four managers from their providers and passes them to ManagerProviders, which builds the
 * reset-progress handler. Its inputs include both the statistics manager and the pack-progress
 * manager, so both must resolve before get() can succeed. A provider that throws stops get()
 * before the module runs.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.IPackProgressManager;
import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.IResetProgressHandler;
import com.milavel.xsection.managers.IStatisticsManager;
import com.milavel.xsection.managers.IUnlockedLevelManager;

/**
 * Produces an IResetProgressHandler through the module's provideResetProgressHandler.
 */
public final class ResetProgressHandlerFactory implements dagger.internal.Factory<IResetProgressHandler> {
    /**
     * The module is held, not copied, and every get() delegates construction to it.
     */
    private final ManagerProviders module;
    private final javax.inject.Provider<IUnlockedLevelManager> unlockedLevelManagerProvider;
    private final javax.inject.Provider<ILevelResultManager> levelResultManagerProvider;
    private final javax.inject.Provider<IStatisticsManager> statisticsManagerProvider;
    /**
     * Pack progress is held last, matching the fourth parameter of provideResetProgressHandler.
     */
    private final javax.inject.Provider<IPackProgressManager> packProgressManagerProvider;

    /**
     * The constructor only stores its arguments; no provider is called until get().
     */
    public ResetProgressHandlerFactory(final ManagerProviders module, final javax.inject.Provider<IUnlockedLevelManager> unlockedLevelManagerProvider, final javax.inject.Provider<ILevelResultManager> levelResultManagerProvider, final javax.inject.Provider<IStatisticsManager> statisticsManagerProvider, final javax.inject.Provider<IPackProgressManager> packProgressManagerProvider) {
        this.module = module;
        this.unlockedLevelManagerProvider = unlockedLevelManagerProvider;
        this.levelResultManagerProvider = levelResultManagerProvider;
        this.statisticsManagerProvider = statisticsManagerProvider;
        this.packProgressManagerProvider = packProgressManagerProvider;
    }

    /**
     * A static entry point equal to the constructor, with the same argument order.
     */
    public static ResetProgressHandlerFactory create(final ManagerProviders module, final javax.inject.Provider<IUnlockedLevelManager> unlockedLevelManagerProvider, final javax.inject.Provider<ILevelResultManager> levelResultManagerProvider, final javax.inject.Provider<IStatisticsManager> statisticsManagerProvider, final javax.inject.Provider<IPackProgressManager> packProgressManagerProvider) {
        return new ResetProgressHandlerFactory(module, unlockedLevelManagerProvider, levelResultManagerProvider, statisticsManagerProvider, packProgressManagerProvider);
    }


    /**
     * If the module returns null, checkNotNull throws NullPointerException with the fixed message
     * rather than passing null on.
     */
    public IResetProgressHandler get() {
        // Four providers are read once each per call, left to right: unlocked levels, level
        // results, statistics, then pack progress. No field keeps the result, so every call
        // reaches the module again.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideResetProgressHandler(this.unlockedLevelManagerProvider.get(), this.levelResultManagerProvider.get(), this.statisticsManagerProvider.get(), this.packProgressManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
