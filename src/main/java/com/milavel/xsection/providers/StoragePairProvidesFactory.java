package com.milavel.xsection.providers;

import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.storages.IPreferenceDataSource;
import com.milavel.xsection.storages.IUserDataSource;

/**
 * Builds an IUserManager from two storage providers: an IUserDataSource and an
 * IPreferenceDataSource.
 */
public final class StoragePairProvidesFactory implements a.a.b_2<IUserManager> {
    private final ManagerProviders module;
    private final javax.a.a_2<IUserDataSource> storageProvider;
    private final javax.a.a_2<IPreferenceDataSource> secondStorageProvider;

    public StoragePairProvidesFactory(final ManagerProviders module, final javax.a.a_2<IUserDataSource> storageProvider, final javax.a.a_2<IPreferenceDataSource> secondStorageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
        this.secondStorageProvider = secondStorageProvider;
    }

    public static StoragePairProvidesFactory create(final ManagerProviders module, final javax.a.a_2<IUserDataSource> storageProvider, final javax.a.a_2<IPreferenceDataSource> secondStorageProvider) {
        return new StoragePairProvidesFactory(module, storageProvider, secondStorageProvider);
    }

    public IUserManager get() {
        // Both data sources are read once per call, user data before preferences, and then handed
        // to provideUserManager. If either provider throws, the module is not called.
        return a.a.c_2.a(this.module.provideUserManager(this.storageProvider.b(), this.secondStorageProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IUserManager b() {
        // Forwards to get(), so both entry points behave the same.
        return get();
    }
}
