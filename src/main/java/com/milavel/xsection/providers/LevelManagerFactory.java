/*
 * Gives Dagger a LevelManager by passing a ContextProvider, resolved from its provider, to
 * ManagerProviders.provideLevelManager. The module builds a new LevelManager on each get call.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.LevelManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LevelManagerFactory implements Factory<LevelManager> {
  private final ManagerProviders module;

  private final Provider<ContextProvider> contextProviderProvider;

  public LevelManagerFactory(ManagerProviders module,
      Provider<ContextProvider> contextProviderProvider) {
    this.module = module;
    this.contextProviderProvider = contextProviderProvider;
  }

  public static LevelManagerFactory create(ManagerProviders module,
      Provider<ContextProvider> contextProviderProvider) {
    return new LevelManagerFactory(module, contextProviderProvider);
  }

  @Override
  public LevelManager get() {
    // The module method is unscoped, so two get calls return two distinct LevelManager objects. A
    // null return throws NullPointerException.
    return Preconditions.checkNotNull(module.provideLevelManager(contextProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
