/*
 * Builds the Retrofit service for route computation on an OkHttp client of its own. That client is
 * bound under the "routes" qualifier, so provideRoutesApi receives it and not another OkHttpClient
 * binding.
 */
package com.telvinor.driver.remotedatasource.routesapi

import javax.inject.Named

import com.telvinor.driver.commons.api.joblist.routes.RoutesApi
import com.telvinor.driver.commons.network.BackendHost
import com.telvinor.driver.remotedatasource.jwtmigration.di.OkHttpClientProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides the routes API (directions/v2:computeRoutes) and the client it uses, which carries the
 * RoutesInterceptor instead of the courier API's JWT interceptor and authenticator.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkingRoutesModule {

    /**
     * Passes RoutesInterceptor and the shared connection pool to OkHttpClientProvider, which
     * assembles the client.
     */
    @Provides
    @Named("routes")
    @JvmName("provideHttpClient\$remote_datasource_prodRelease")
    internal fun provideHttpClient(
        connectionPool: ConnectionPool,
        routesInterceptor: RoutesInterceptor,
        okHttpClientProvider: OkHttpClientProvider
    ): OkHttpClient = okHttpClientProvider.provideHttpClient(routesInterceptor, connectionPool)

    /**
     * Carries no scope annotation, so each injection builds a new Retrofit service; Gson converts
     * the request and response bodies.
     */
    @Provides
    fun provideRoutesApi(@Named("routes") routesClient: OkHttpClient): RoutesApi = Retrofit.Builder()
        .baseUrl(BackendHost.resolve(ROUTES_BASE_URL))
        .client(routesClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RoutesApi::class.java)

    private companion object {
        // Goes through BackendHost.resolve before use; Retrofit requires a base URL that ends in a
        // slash.
        const val ROUTES_BASE_URL = "https://routes.googleapis.com/"
    }
}
