/*
 * Builds the network objects: a RetrofitProvider, a service provider wrapping one, and a
 * ServerAddressHandler taking both. Each method creates a new object per call and the module keeps
 * no state, so sharing between consumers is decided by how callers pass instances in.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.network.LevelResultsWithDeviceInfoNetServiceProvider;
import com.milavel.xsection.network.RetrofitProvider;
import com.milavel.xsection.network.ServerAddressHandler;

public final class NetworkModule {
    public RetrofitProvider provideRetrofitProvider() { return new RetrofitProvider(); }

    public LevelResultsWithDeviceInfoNetServiceProvider provideLevelResultsWithDeviceInfoNetServiceProvider(RetrofitProvider retrofitProvider) {
        return new LevelResultsWithDeviceInfoNetServiceProvider(retrofitProvider);
    }

    /**
     * Takes both objects as parameters instead of building them, so whether the handler shares
     * them with other consumers rests on the caller.
     */
    public ServerAddressHandler provideServerAddressHandler(RetrofitProvider retrofitProvider, LevelResultsWithDeviceInfoNetServiceProvider levelResultsWithDeviceInfoNetServiceProvider) {
        return new ServerAddressHandler(retrofitProvider, levelResultsWithDeviceInfoNetServiceProvider);
    }
}
