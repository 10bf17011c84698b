package com.milavel.xsection.providers;

import com.milavel.xsection.managers.IUnlockedLevelManager;
import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.storages.IUnlockedLevelDataSource;

/**
 * Builds an IUnlockedLevelManager from an unlocked-level data source plus user and level managers.
 */
public final class StorageTripleProvidesFactory implements a.a.b_2<IUnlockedLevelManager> {
    private final ManagerProviders module;
    private final javax.a.a_2<IUnlockedLevelDataSource> storageProvider;
    private final javax.a.a_2<IUserManager> firstProvider;
    private final javax.a.a_2<LevelManager> secondProvider;

    public StorageTripleProvidesFactory(final ManagerProviders module, final javax.a.a_2<IUnlockedLevelDataSource> storageProvider, final javax.a.a_2<IUserManager> firstProvider, final javax.a.a_2<LevelManager> secondProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static StorageTripleProvidesFactory create(final ManagerProviders module, final javax.a.a_2<IUnlockedLevelDataSource> storageProvider, final javax.a.a_2<IUserManager> firstProvider, final javax.a.a_2<LevelManager> secondProvider) {
        return new StorageTripleProvidesFactory(module, storageProvider, firstProvider, secondProvider);
    }

    public IUnlockedLevelManager get() {
        // storageProvider is passed first, ahead of firstProvider and secondProvider, to match
        // provideUnlockedLevelManager's parameter order. Each provider is read once per call.
        return a.a.c_2.a(this.module.provideUnlockedLevelManager(this.storageProvider.b(), this.firstProvider.b(), this.secondProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IUnlockedLevelManager b() {
        // Forwards to get(), so both entry points behave the same.
        return get();
    }
}
