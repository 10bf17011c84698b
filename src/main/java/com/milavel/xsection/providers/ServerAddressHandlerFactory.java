/*
 * Supplies a ServerAddressHandler by resolving a RetrofitProvider and a
 * LevelResultsWithDeviceInfoNetServiceProvider from their providers and handing both to
 * NetworkModule, which creates a new handler around them. The handler gets whatever instances
 * those providers return, so it works on the same Retrofit setup as the service only when the
 * providers share instances.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.network.LevelResultsWithDeviceInfoNetServiceProvider;
import com.milavel.xsection.network.RetrofitProvider;
import com.milavel.xsection.network.ServerAddressHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServerAddressHandlerFactory implements Factory<ServerAddressHandler> {
  private final NetworkModule module;

  private final Provider<RetrofitProvider> retrofitProvider;

  /**
   * Same deferred lookup as retrofitProvider; this factory resolves neither until get runs.
   */
  private final Provider<LevelResultsWithDeviceInfoNetServiceProvider> netServiceProvider;

  public ServerAddressHandlerFactory(
      NetworkModule module,
      Provider<RetrofitProvider> retrofitProvider,
      Provider<LevelResultsWithDeviceInfoNetServiceProvider> netServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.netServiceProvider = netServiceProvider;
  }

  public static ServerAddressHandlerFactory create(
          NetworkModule module,
          Provider<RetrofitProvider> retrofitProvider,
          Provider<LevelResultsWithDeviceInfoNetServiceProvider> netServiceProvider) {
    return new ServerAddressHandlerFactory(module, retrofitProvider, netServiceProvider);
  }

  @Override
  public ServerAddressHandler get() {
    // Arguments are evaluated left to right, so the RetrofitProvider is fetched before the service
    // provider; a null handler from the module would raise NullPointerException.
    return Preconditions.checkNotNull(
            module.provideServerAddressHandler(retrofitProvider.get(), netServiceProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
