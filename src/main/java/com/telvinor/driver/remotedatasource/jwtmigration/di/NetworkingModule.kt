/*
 * A Hilt module in the singleton component that builds one OkHttpClient named "jwt" and puts every
 * API interface here on top of it. That client comes from OkHttpClientProvider and carries the
 * auth token interceptor, the JWT token authenticator and the injected connection pool.
 * JwtAuthenticationService is created from a shared Retrofit instance. The other interfaces are
 * each built through createApiService, and all of them use the same base address passed through
 * BackendHost.resolve. Every provider is @Singleton, so the component holds one client and one
 * instance of each service, and all of their traffic shares one pool, interceptor and
 * authenticator.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.di

import com.telvinor.driver.commons.network.BackendHost

import com.telvinor.driver.remotedatasource.jwtmigration.ApiProvider
import com.telvinor.driver.remotedatasource.jwtmigration.ApiProviderImpl
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthTokenInterceptor
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.JwtAuthenticationService
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.JwtTokenAuthenticator
import com.telvinor.driver.remotedatasource.jwtmigration.courier_status.CourierStatusApi
import com.telvinor.driver.remotedatasource.jwtmigration.logout.LogoutApi
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.JobListApiV2
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.LocationUpdateApiV2
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApi
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApiChat
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.CourierProfileApi
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the API service dependencies and the HTTP client they use.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkingModule {

    /**
     * Provides Retrofit instance for the Jwt Authentication Service.
     */
    @Singleton
    @Provides
    @JvmName("provideRetrofit\$remote_datasource_prodRelease")
    internal fun provideRetrofit(@Named("jwt") jwtClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(BackendHost.resolve("https://courier-api.example/"))
        .client(jwtClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Provides instance of Jwt Authentication Service.
     */
    @Singleton
    @Provides
    @JvmName("provideJwtAuthenticationService\$remote_datasource_prodRelease")
    internal fun provideJwtAuthenticationService(retrofit: Retrofit): JwtAuthenticationService =
        retrofit.create(JwtAuthenticationService::class.java)

    /**
     * Every API provider below receives the same "jwt" client, so all of their requests pass
     * through the token interceptor and authenticator and share one connection pool; only the
     * interface class differs.
     */
    @Singleton
    @Provides
    fun jobListApi(
        @Named("jwt") jwtClient: OkHttpClient
    ): JobListApiV2 =
        createApiService(jwtClient, JobListApiV2::class.java, "https://courier-api.example/")

    @Singleton
    @Provides
    fun provideMigrationApi(
        @Named("jwt") jwtClient: OkHttpClient
    ): MigrationApi =
        createApiService(jwtClient, MigrationApi::class.java, "https://courier-api.example/")

    @Singleton
    @Provides
    fun provideMigrationApiChat(
        @Named("jwt") jwtClient: OkHttpClient
    ): MigrationApiChat =
        createApiService(jwtClient, MigrationApiChat::class.java, "https://courier-api.example/")

    /**
     * No return type is declared here; it is inferred as LogoutApi, because createApiService
     * returns T and LogoutApi::class.java binds T.
     */
    @Singleton
    @Provides
    fun provideLogoutApiService(
        @Named("jwt") jwtClient: OkHttpClient
    ) = createApiService(
        jwtClient,
        LogoutApi::class.java,
        "https://courier-api.example/"
    )

    @Singleton
    @Provides
    fun provideCourierStatusApi(
        @Named("jwt") jwtClient: OkHttpClient
    ): CourierStatusApi =
        createApiService(jwtClient, CourierStatusApi::class.java, "https://courier-api.example/")

    @Singleton
    @Provides
    fun provideLocationUpdateApi(
        @Named("jwt") jwtClient: OkHttpClient
    ): LocationUpdateApiV2 =
        createApiService(
            jwtClient,
            LocationUpdateApiV2::class.java,
            "https://courier-api.example/"
        )

    @Singleton
    @Provides
    fun courierProfileApi(@Named("jwt") jwtClient: OkHttpClient): CourierProfileApi =
        createApiService(
            jwtClient,
            CourierProfileApi::class.java,
            "https://courier-api.example/"
        )

    /**
     * Unlike the other providers, this one builds no Retrofit service: it hands the client and the
     * base address, without BackendHost.resolve, to ApiProviderImpl.
     */
    @Singleton
    @Provides
    fun apiProvider(@Named("jwt") client: OkHttpClient): ApiProvider =
        ApiProviderImpl(client, "https://courier-api.example/")

    /**
     * Provides the Jwt OkHttpClient.
     */
    @Singleton
    @Provides
    @Named("jwt")
    @JvmName("provideHttpClient\$remote_datasource_prodRelease")
    internal fun provideHttpClient(
        authTokenInterceptor: AuthTokenInterceptor,
        authenticator: JwtTokenAuthenticator,
        connectionPool: ConnectionPool,
        okHttpClientProvider: OkHttpClientProvider
    ): OkHttpClient {
        // The authenticator goes in as the third argument. OkHttpClientProvider installs it only
        // when it is non-null, and this caller always supplies one.
        return okHttpClientProvider.provideHttpClient(
            authTokenInterceptor,
            connectionPool,
            authenticator
        )
    }

    /**
     * Builds a new Retrofit and Gson converter on every call, so each service gets its own
     * Retrofit while sharing the given client. The class passed in fixes T; for example,
     * CourierStatusApi::class.java yields a CourierStatusApi proxy. Retrofit's baseUrl throws if
     * the resolved address does not end in '/', and the relative paths in the interfaces depend on
     * that base.
     */
    private fun <T> createApiService(
        client: OkHttpClient,
        c: Class<T>,
        serverName: String
    ): T =
        Retrofit.Builder()
            .baseUrl(BackendHost.resolve(serverName))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(c)

}
