/*
 * Gives Dagger a GlossaryManager, built by ManagerProviders.provideGlossaryManager from a
 * ContextProvider taken from the stored provider. Nothing is built until get is called, and each
 * call builds a new one.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.GlossaryManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GlossaryManagerFactory implements Factory<GlossaryManager> {
  private final ManagerProviders module;

  private final Provider<ContextProvider> contextProviderProvider;

  public GlossaryManagerFactory(ManagerProviders module,
      Provider<ContextProvider> contextProviderProvider) {
    this.module = module;
    this.contextProviderProvider = contextProviderProvider;
  }

  public static GlossaryManagerFactory create(ManagerProviders module,
      Provider<ContextProvider> contextProviderProvider) {
    return new GlossaryManagerFactory(module, contextProviderProvider);
  }

  @Override
  public GlossaryManager get() {
    // The ContextProvider is resolved again on each call. A null result from the module fails here
    // with NullPointerException.
    return Preconditions.checkNotNull(module.provideGlossaryManager(contextProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
