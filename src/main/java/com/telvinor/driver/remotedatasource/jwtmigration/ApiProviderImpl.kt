/*
 * Creates Retrofit service proxies that share one injected OkHttpClient and a Gson converter,
 * resolving the base URL through BackendHost.
 */
package com.telvinor.driver.remotedatasource.jwtmigration

import com.telvinor.driver.commons.network.BackendHost

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Default [ApiProvider] implementation.
 */
class ApiProviderImpl(
    private val client: OkHttpClient,
    private val baseUrl: String
) : ApiProvider {
    /**
     * A null argumentBaseUrl falls back to the constructor's baseUrl, and each call builds a new
     * Retrofit instance.
     */
    override fun <T> create(cls: Class<T>, argumentBaseUrl: String?): T =
        Retrofit.Builder()
            .baseUrl(BackendHost.resolve(argumentBaseUrl ?: baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(cls)
}
