/*
 * Builds an OkHttpClient from a caller-supplied interceptor, connection pool and optional
 * authenticator, with one-minute connect, read and write timeouts; the interceptor is added as an
 * application interceptor.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.di

import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import javax.inject.Inject

class OkHttpClientProvider @Inject constructor() {
    /**
     * Provides the OkHttpClient.
     */
    internal fun provideHttpClient(
        interceptor: Interceptor,
        connectionPool: ConnectionPool,
        authenticator: Authenticator? = null,
    ): OkHttpClient {

        val clientBuilder = OkHttpClient.Builder()
            .connectionPool(connectionPool)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(interceptor)

        // If no authenticator is given, OkHttp keeps its default, which does not retry on 401.
        authenticator?.let { clientBuilder.authenticator(it) }
        return clientBuilder.build()
    }
}
