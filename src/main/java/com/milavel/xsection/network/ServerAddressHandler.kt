/*
 * Stores the results server address in NetworkConfigKt. The two presets and custom input all pass
 * through setCustomServer, and the current value is read back from the same config.
 */
package com.milavel.xsection.network

import com.milavel.xsection.config.NetworkConfigKt

/**
 * Switches the results server between the test, production and a custom address.
 */
class ServerAddressHandler(
    private val retrofitProvider: RetrofitProvider,
    private val levelResultsWithDeviceInfoNetServiceProvider: LevelResultsWithDeviceInfoNetServiceProvider
) {
    companion object {
        private const val PRODUCTION_SERVER = "https://www.server.example"
        private const val TEST_SERVER = "https://test.server.example"
    }

    fun useTestServer() = setCustomServer(TEST_SERVER)

    fun useProductionServer() = setCustomServer(PRODUCTION_SERVER)

    fun setCustomServer(address: String) {
        // Only trailing slashes are stripped. An address ending in two slashes is stored with both
        // removed, while slashes elsewhere stay.
        NetworkConfigKt.setServerAddress(address.trimEnd('/'))
    }

    fun getCurrentServerAddress(): String = NetworkConfigKt.getServerAddress()
}
