package com.milavel.xsection.providers;

import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.IPackProgressManager;
import com.milavel.xsection.managers.LevelManager;

/**
 * Builds an IPackProgressManager through the module's providePackProgressManager, fed by a
 * LevelManager provider and an ILevelResultManager provider.
 */
public final class PairProvidesFactory implements a.a.b_2<IPackProgressManager> {
    private final ManagerProviders module;
    private final javax.a.a_2<LevelManager> firstProvider;
    private final javax.a.a_2<ILevelResultManager> secondProvider;

    public PairProvidesFactory(final ManagerProviders module, final javax.a.a_2<LevelManager> firstProvider, final javax.a.a_2<ILevelResultManager> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PairProvidesFactory create(final ManagerProviders module, final javax.a.a_2<LevelManager> firstProvider, final javax.a.a_2<ILevelResultManager> secondProvider) {
        return new PairProvidesFactory(module, firstProvider, secondProvider);
    }

    public IPackProgressManager get() {
        // Java evaluates arguments left to right, so firstProvider is read before secondProvider,
        // each once per call.
        return a.a.c_2.a(this.module.providePackProgressManager(this.firstProvider.b(), this.secondProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IPackProgressManager b() {
        // Forwards to get(), so both entry points give the same result.
        return get();
    }
}
