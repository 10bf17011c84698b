package com.milavel.xsection.providers;

import com.milavel.xsection.managers.IUnlockedLevelManager;
import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.storages.IUnlockedLevelDataSource;

/**
 * Builds an IUnlockedLevelManager from an unlocked-level data source plus user and level managers.
 */
public final class StorageTripleProvidesFactory implements dagger.internal.Factory<IUnlockedLevelManager> {
    private final ManagerProviders module;
    private final javax.inject.Provider<IUnlockedLevelDataSource> storageProvider;
    private final javax.inject.Provider<IUserManager> firstProvider;
    private final javax.inject.Provider<LevelManager> secondProvider;

    public StorageTripleProvidesFactory(final ManagerProviders module, final javax.inject.Provider<IUnlockedLevelDataSource> storageProvider, final javax.inject.Provider<IUserManager> firstProvider, final javax.inject.Provider<LevelManager> secondProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static StorageTripleProvidesFactory create(final ManagerProviders module, final javax.inject.Provider<IUnlockedLevelDataSource> storageProvider, final javax.inject.Provider<IUserManager> firstProvider, final javax.inject.Provider<LevelManager> secondProvider) {
        return new StorageTripleProvidesFactory(module, storageProvider, firstProvider, secondProvider);
    }

    public IUnlockedLevelManager get() {
        // storageProvider is passed first, ahead of firstProvider and secondProvider, to match
        // provideUnlockedLevelManager's parameter order. Each provider is read once per call.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideUnlockedLevelManager(this.storageProvider.get(), this.firstProvider.get(), this.secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
