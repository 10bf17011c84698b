/*
 * Supplies a RetrofitProvider from NetworkModule, which needs no inputs and builds a new
 * RetrofitProvider on each call, so repeated get calls on this factory give distinct objects.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.network.RetrofitProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitProviderFactory implements Factory<RetrofitProvider> {
  private final NetworkModule module;

  public RetrofitProviderFactory(NetworkModule module) {
    this.module = module;
  }

  public static RetrofitProviderFactory create(NetworkModule module) {
    return new RetrofitProviderFactory(module);
  }

  @Override
  public RetrofitProvider get() {
    // A guard on the module's contract; with NetworkModule as shown it never fires.
    return Preconditions.checkNotNull(
        module.provideRetrofitProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
