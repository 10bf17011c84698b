package com.milavel.xsection.providers;

import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.IPackProgressManager;
import com.milavel.xsection.managers.LevelManager;

/**
 * Builds an IPackProgressManager through the module's providePackProgressManager, fed by a
 * LevelManager provider and an ILevelResultManager provider.
 */
public final class PairProvidesFactory implements dagger.internal.Factory<IPackProgressManager> {
    private final ManagerProviders module;
    private final javax.inject.Provider<LevelManager> firstProvider;
    private final javax.inject.Provider<ILevelResultManager> secondProvider;

    public PairProvidesFactory(final ManagerProviders module, final javax.inject.Provider<LevelManager> firstProvider, final javax.inject.Provider<ILevelResultManager> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PairProvidesFactory create(final ManagerProviders module, final javax.inject.Provider<LevelManager> firstProvider, final javax.inject.Provider<ILevelResultManager> secondProvider) {
        return new PairProvidesFactory(module, firstProvider, secondProvider);
    }

    public IPackProgressManager get() {
        // Java evaluates arguments left to right, so firstProvider is read before secondProvider,
        // each once per call.
        return dagger.internal.Preconditions.checkNotNull(this.module.providePackProgressManager(this.firstProvider.get(), this.secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
