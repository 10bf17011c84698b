/*
 * Gives Dagger an IPackAwardManager, built by ManagerProviders.providePackAwardManager as a
 * PackAwardManager from a ContextProvider taken from the stored provider.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.IPackAwardManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PackAwardManagerFactory implements Factory<IPackAwardManager> {
  private final ManagerProviders module;

  private final Provider<ContextProvider> contextProviderProvider;

  public PackAwardManagerFactory(ManagerProviders module,
      Provider<ContextProvider> contextProviderProvider) {
    this.module = module;
    this.contextProviderProvider = contextProviderProvider;
  }

  public static PackAwardManagerFactory create(ManagerProviders module,
      Provider<ContextProvider> contextProviderProvider) {
    return new PackAwardManagerFactory(module, contextProviderProvider);
  }

  @Override
  public IPackAwardManager get() {
    // Every call resolves the ContextProvider and builds a new PackAwardManager. A null return
    // from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePackAwardManager(contextProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
