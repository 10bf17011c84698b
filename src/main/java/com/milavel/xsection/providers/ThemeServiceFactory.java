/*
 * Supplies an IThemeService by fetching a ContextProvider and an IResourcesService from their
 * providers and giving both to ServiceModule, which constructs a new ThemeService. It takes the
 * same inputs as PurchaseServiceFactory, so the two services share a resources object only when
 * the resourcesService provider returns the same one.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.purchase.IResourcesService;
import com.milavel.xsection.purchase.IThemeService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThemeServiceFactory implements Factory<IThemeService> {
  private final ServiceModule module;

  private final Provider<ContextProvider> contextProvider;

  private final Provider<IResourcesService> resourcesService;

  public ThemeServiceFactory(
      ServiceModule module,
      Provider<ContextProvider> contextProvider,
      Provider<IResourcesService> resourcesService) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourcesService = resourcesService;
  }

  public static ThemeServiceFactory create(
          ServiceModule module,
          Provider<ContextProvider> contextProvider,
          Provider<IResourcesService> resourcesService) {
    return new ThemeServiceFactory(module, contextProvider, resourcesService);
  }

  @Override
  public IThemeService get() {
    // Context is resolved before resources per Java's argument order; the module returns a new
    // object, so the null check does not trip as things stand.
    return Preconditions.checkNotNull(
            module.provideThemeService(contextProvider.get(), resourcesService.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
