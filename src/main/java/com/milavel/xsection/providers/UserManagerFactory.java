/*
 * Supplies an IUserManager to Dagger from the ManagerProviders module, built from a user data
 * source and a preference data source that are taken from their providers only when get runs.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.storages.IPreferenceDataSource;
import com.milavel.xsection.storages.IUserDataSource;

public final class UserManagerFactory implements dagger.internal.Factory<IUserManager> {
    private final ManagerProviders module;
    private final javax.inject.Provider<IUserDataSource> userDataSourceProvider;
    private final javax.inject.Provider<IPreferenceDataSource> preferenceDataSourceProvider;

    public UserManagerFactory(final ManagerProviders module, final javax.inject.Provider<IUserDataSource> userDataSourceProvider, final javax.inject.Provider<IPreferenceDataSource> preferenceDataSourceProvider) {
        this.module = module;
        this.userDataSourceProvider = userDataSourceProvider;
        this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    }

    public static UserManagerFactory create(final ManagerProviders module, final javax.inject.Provider<IUserDataSource> userDataSourceProvider, final javax.inject.Provider<IPreferenceDataSource> preferenceDataSourceProvider) {
        return new UserManagerFactory(module, userDataSourceProvider, preferenceDataSourceProvider);
    }

    /**
     * Following argument order, the user data source is resolved before the preference data
     * source. Every call repeats both lookups and the module call, and a null result is rejected
     * with a NullPointerException carrying the message below.
     */
    public IUserManager get() {
        return dagger.internal.Preconditions.checkNotNull(this.module.provideUserManager(this.userDataSourceProvider.get(), this.preferenceDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
