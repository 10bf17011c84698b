/*
 * Supplies an IPurchaseService by pulling a ContextProvider and an IResourcesService from their
 * providers and passing both to ServiceModule, which constructs a new PurchaseService from them.
 * Each get call yields a new service, while whether the context and resources objects are shared
 * with other services depends on those providers.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.purchase.IPurchaseService;
import com.milavel.xsection.purchase.IResourcesService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PurchaseServiceFactory implements Factory<IPurchaseService> {
  private final ServiceModule module;

  private final Provider<ContextProvider> contextProvider;

  private final Provider<IResourcesService> resourcesService;

  public PurchaseServiceFactory(
      ServiceModule module,
      Provider<ContextProvider> contextProvider,
      Provider<IResourcesService> resourcesService) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourcesService = resourcesService;
  }

  public static PurchaseServiceFactory create(
          ServiceModule module,
          Provider<ContextProvider> contextProvider,
          Provider<IResourcesService> resourcesService) {
    return new PurchaseServiceFactory(module, contextProvider, resourcesService);
  }

  @Override
  public IPurchaseService get() {
    // The context provider is resolved before the resources service, following Java's
    // left-to-right argument order; with the current ServiceModule, which returns a new object,
    // the null check cannot trip.
    return Preconditions.checkNotNull(
            module.providePurchaseService(contextProvider.get(), resourcesService.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
