/*
 * Supplies a LevelResultsWithDeviceInfoNetServiceProvider by taking a RetrofitProvider from its
 * provider and passing it to NetworkModule, which wraps it in a new
 * LevelResultsWithDeviceInfoNetServiceProvider. Every get call therefore returns a new object,
 * while whether the RetrofitProvider inside is shared depends on the provider given at
 * construction.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.network.LevelResultsWithDeviceInfoNetServiceProvider;
import com.milavel.xsection.network.RetrofitProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LevelResultsWithDeviceInfoNetServiceProviderFactory
    implements Factory<LevelResultsWithDeviceInfoNetServiceProvider> {
  private final NetworkModule module;
  private final Provider<RetrofitProvider> retrofitProvider;

  public LevelResultsWithDeviceInfoNetServiceProviderFactory(
      NetworkModule module, Provider<RetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static LevelResultsWithDeviceInfoNetServiceProviderFactory create(
      NetworkModule module, Provider<RetrofitProvider> retrofitProvider) {
    return new LevelResultsWithDeviceInfoNetServiceProviderFactory(module, retrofitProvider);
  }

  @Override
  public LevelResultsWithDeviceInfoNetServiceProvider get() {
    // NetworkModule constructs a new object here, so with that module as it stands the null check
    // cannot fail.
    return Preconditions.checkNotNull(
        module.provideLevelResultsWithDeviceInfoNetServiceProvider(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
