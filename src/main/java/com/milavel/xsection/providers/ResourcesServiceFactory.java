/*
 * Supplies an IResourcesService by taking a ContextProvider from its provider and passing it to
 * ServiceModule, which builds a new ResourcesService. Each get call creates another instance, and
 * nothing is stored between calls.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.purchase.IResourcesService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesServiceFactory implements Factory<IResourcesService> {
  private final ServiceModule module;

  private final Provider<ContextProvider> contextProvider;

  public ResourcesServiceFactory(
      ServiceModule module, Provider<ContextProvider> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ResourcesServiceFactory create(
          ServiceModule module, Provider<ContextProvider> contextProvider) {
    return new ResourcesServiceFactory(module, contextProvider);
  }

  @Override
  public IResourcesService get() {
    // Throws NullPointerException with this message if the module returns null, which the current
    // ServiceModule does not do.
    return Preconditions.checkNotNull(
            module.provideResourcesService(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
