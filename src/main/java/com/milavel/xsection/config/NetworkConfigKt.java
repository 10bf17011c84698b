/*
 * Holds the HTTP client settings as static values: connect, read and write timeouts as
 * amount-and-unit pairs, and a server address that setServerAddress can replace at run time.
 */
package com.milavel.xsection.config;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public final class NetworkConfigKt {
    private static final Pair<Long, TimeUnit> connectTimeout = new Pair<>(1L, TimeUnit.MINUTES);
    private static final Pair<Long, TimeUnit> readTimeout = new Pair<>(40L, TimeUnit.SECONDS);
    private static final Pair<Long, TimeUnit> writeTimeout = new Pair<>(15L, TimeUnit.SECONDS);
    private static String serverAddress = "https://www.server.example";

    public static final Pair<Long, TimeUnit> getConnectTimeout() {
        return connectTimeout;
    }

    public static final void setServerAddress(String serverAddress) {
        NetworkConfigKt.serverAddress = serverAddress;
    }

    public static final Pair<Long, TimeUnit> getReadTimeout() {
        return readTimeout;
    }

    public static final Pair<Long, TimeUnit> getWriteTimeout() {
        return writeTimeout;
    }

    public static final String getServerAddress() {
        return serverAddress;
    }

    public static final String getApiBaseUrl() {
        // The URL is built on every call, so a new server address takes effect at once; an address
        // ending in a slash gives a double slash before api.
        return serverAddress + "/api/v1/";
    }
}
