/*
 * On each get(), pulls an unlocked-level data source, a user manager and a level manager from
 * three providers. It passes them to ManagerProviders, which builds the unlocked-level manager.
 * The factory stores only the module and the providers and keeps no built manager, so each get()
 * asks the module again.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.IUnlockedLevelManager;
import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.storages.IUnlockedLevelDataSource;

/**
 * Builds an IUnlockedLevelManager from an unlocked-level data source plus user and level managers.
 */
public final class UnlockedLevelManagerFactory implements dagger.internal.Factory<IUnlockedLevelManager> {
    /**
     * All construction is delegated to this module.
     */
    private final ManagerProviders module;
    /**
     * The storage input, as opposed to the two manager inputs that follow it.
     */
    private final javax.inject.Provider<IUnlockedLevelDataSource> unlockedLevelDataSourceProvider;
    private final javax.inject.Provider<IUserManager> userManagerProvider;
    private final javax.inject.Provider<LevelManager> levelManagerProvider;

    /**
     * Stores its arguments only; no provider is read until get().
     */
    public UnlockedLevelManagerFactory(final ManagerProviders module, final javax.inject.Provider<IUnlockedLevelDataSource> unlockedLevelDataSourceProvider, final javax.inject.Provider<IUserManager> userManagerProvider, final javax.inject.Provider<LevelManager> levelManagerProvider) {
        this.module = module;
        this.unlockedLevelDataSourceProvider = unlockedLevelDataSourceProvider;
        this.userManagerProvider = userManagerProvider;
        this.levelManagerProvider = levelManagerProvider;
    }

    /**
     * Same as the constructor, with the arguments in the same order.
     */
    public static UnlockedLevelManagerFactory create(final ManagerProviders module, final javax.inject.Provider<IUnlockedLevelDataSource> unlockedLevelDataSourceProvider, final javax.inject.Provider<IUserManager> userManagerProvider, final javax.inject.Provider<LevelManager> levelManagerProvider) {
        return new UnlockedLevelManagerFactory(module, unlockedLevelDataSourceProvider, userManagerProvider, levelManagerProvider);
    }

    /**
     * A null from provideUnlockedLevelManager becomes a NullPointerException, so callers of get()
     * never receive null from it.
     */
    public IUnlockedLevelManager get() {
        // unlockedLevelDataSourceProvider is passed first, ahead of userManagerProvider and
        // levelManagerProvider, to match provideUnlockedLevelManager's parameter order. Each
        // provider is read once per call.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideUnlockedLevelManager(this.unlockedLevelDataSourceProvider.get(), this.userManagerProvider.get(), this.levelManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
