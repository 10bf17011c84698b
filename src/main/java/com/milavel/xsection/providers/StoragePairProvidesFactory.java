package com.milavel.xsection.providers;

import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.storages.IPreferenceDataSource;
import com.milavel.xsection.storages.IUserDataSource;

/**
 * Builds an IUserManager from two storage providers: an IUserDataSource and an
 * IPreferenceDataSource.
 */
public final class StoragePairProvidesFactory implements dagger.internal.Factory<IUserManager> {
    private final ManagerProviders module;
    private final javax.inject.Provider<IUserDataSource> storageProvider;
    private final javax.inject.Provider<IPreferenceDataSource> secondStorageProvider;

    public StoragePairProvidesFactory(final ManagerProviders module, final javax.inject.Provider<IUserDataSource> storageProvider, final javax.inject.Provider<IPreferenceDataSource> secondStorageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
        this.secondStorageProvider = secondStorageProvider;
    }

    public static StoragePairProvidesFactory create(final ManagerProviders module, final javax.inject.Provider<IUserDataSource> storageProvider, final javax.inject.Provider<IPreferenceDataSource> secondStorageProvider) {
        return new StoragePairProvidesFactory(module, storageProvider, secondStorageProvider);
    }

    public IUserManager get() {
        // Both data sources are read once per call, user data before preferences, and then handed
        // to provideUserManager. If either provider throws, the module is not called.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideUserManager(this.storageProvider.get(), this.secondStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
