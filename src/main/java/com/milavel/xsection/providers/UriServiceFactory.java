/*
 * Supplies a UriService from ServiceModule, which takes no dependencies and builds a new
 * UriService on each call, so each get returns a distinct object.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.purchase.UriService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UriServiceFactory implements Factory<UriService> {
  private final ServiceModule module;

  public UriServiceFactory(ServiceModule module) {
    this.module = module;
  }

  public static UriServiceFactory create(ServiceModule module) {
    return new UriServiceFactory(module);
  }

  @Override
  public UriService get() {
    // Cannot fail with the current module, which returns a newly constructed object.
    return Preconditions.checkNotNull(
        module.provideUriService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
