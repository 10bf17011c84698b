/*
 * Gives Dagger a LastPlayedHandler, built by ManagerProviders.provideLastPlayedHandler from an
 * IUserDataSource and an IUserManager. Both dependencies sit behind providers. They are resolved
 * only when get runs, and again on every call, not once at construction.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.storages.IUserDataSource;
import com.milavel.xsection.utils.LastPlayedHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LastPlayedHandlerFactory implements Factory<LastPlayedHandler> {
  private final ManagerProviders module;

  private final Provider<IUserDataSource> userDataSourceProvider;

  private final Provider<IUserManager> userManagerProvider;

  public LastPlayedHandlerFactory(ManagerProviders module,
      Provider<IUserDataSource> userDataSourceProvider,
      Provider<IUserManager> userManagerProvider) {
    this.module = module;
    this.userDataSourceProvider = userDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static LastPlayedHandlerFactory create(ManagerProviders module,
      Provider<IUserDataSource> userDataSourceProvider,
      Provider<IUserManager> userManagerProvider) {
    return new LastPlayedHandlerFactory(module, userDataSourceProvider, userManagerProvider);
  }

  @Override
  public LastPlayedHandler get() {
    // Arguments follow the module method's order: data source, then user manager. A null handler
    // from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLastPlayedHandler(userDataSourceProvider.get(), userManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
