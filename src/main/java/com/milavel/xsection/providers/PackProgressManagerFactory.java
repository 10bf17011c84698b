/*
 * On each get(), takes one LevelManager and one ILevelResultManager from its providers and passes
 * them to the ManagerProviders module, which builds the pack-progress manager. Nothing is cached
 * here, so whether the same manager comes back depends on the providers and the module.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.IPackProgressManager;
import com.milavel.xsection.managers.LevelManager;

/**
 * Builds an IPackProgressManager through the module's providePackProgressManager, fed by a
 * LevelManager provider and an ILevelResultManager provider.
 */
public final class PackProgressManagerFactory implements dagger.internal.Factory<IPackProgressManager> {
    /**
     * The module does the actual construction; this factory only gathers its inputs.
     */
    private final ManagerProviders module;
    private final javax.inject.Provider<LevelManager> levelManagerProvider;
    private final javax.inject.Provider<ILevelResultManager> levelResultManagerProvider;

    public PackProgressManagerFactory(final ManagerProviders module, final javax.inject.Provider<LevelManager> levelManagerProvider, final javax.inject.Provider<ILevelResultManager> levelResultManagerProvider) {
        this.module = module;
        this.levelManagerProvider = levelManagerProvider;
        this.levelResultManagerProvider = levelResultManagerProvider;
    }

    /**
     * The static create mirrors the constructor, so wiring code can build the factory without
     * calling new.
     */
    public static PackProgressManagerFactory create(final ManagerProviders module, final javax.inject.Provider<LevelManager> levelManagerProvider, final javax.inject.Provider<ILevelResultManager> levelResultManagerProvider) {
        return new PackProgressManagerFactory(module, levelManagerProvider, levelResultManagerProvider);
    }

    /**
     * If providePackProgressManager returns null, this throws NullPointerException instead of
     * returning it.
     */
    public IPackProgressManager get() {
        // Java evaluates arguments left to right, so levelManagerProvider is read before
        // levelResultManagerProvider, each once per call.
        return dagger.internal.Preconditions.checkNotNull(this.module.providePackProgressManager(this.levelManagerProvider.get(), this.levelResultManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
