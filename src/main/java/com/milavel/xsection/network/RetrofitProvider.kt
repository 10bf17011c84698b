/*
 * Hands out a Retrofit instance for the configured API base URL. It caches the last instance built
 * and rebuilds it, with a fresh OkHttp client, once the configured URL no longer matches.
 */
package com.milavel.xsection.network

import com.milavel.xsection.config.NetworkConfigKt
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client for the current server address, again after the address changes.
 */
class RetrofitProvider {
    private var retrofit: Retrofit? = null

    fun getRetrofit(): Retrofit {
        val baseUrl = NetworkConfigKt.getApiBaseUrl()
        // The cached instance is reused only when its base URL string equals the configured one
        // exactly.
        retrofit?.let { if (it.baseUrl().toString() == baseUrl) return it }
        // Each timeout pair gives the amount first and its TimeUnit second.
        val client = OkHttpClient.Builder()
            .connectTimeout(NetworkConfigKt.getConnectTimeout().first, NetworkConfigKt.getConnectTimeout().second)
            .readTimeout(NetworkConfigKt.getReadTimeout().first, NetworkConfigKt.getReadTimeout().second)
            .writeTimeout(NetworkConfigKt.getWriteTimeout().first, NetworkConfigKt.getWriteTimeout().second)
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .also { retrofit = it }
    }
}
