/*
 * Builds the shared HTTP stack: a coroutine context provider, a connection pool, the one
 * OkHttpClient every Retrofit client uses, and the login, notification, shift-planning V2,
 * geofence and navigation APIs. Each request passes through a single interceptor. It refuses to
 * proceed while offline, attaches the agent header and, when one exists, the access token header,
 * then logs failed responses and rethrows errors as I/O failures. Each API gets its own Retrofit
 * instance on the shared client, with or without the RxJava2 adapter depending on the interface.
 */
package com.telvinor.driver.commons.dependencyinjection.network

import com.telvinor.driver.commons.network.BackendHost

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.api.ApiError
import com.telvinor.driver.commons.api.GeofenceApi
import com.telvinor.driver.commons.api.LoginApi
import com.telvinor.driver.commons.api.NavigationApi
import com.telvinor.driver.commons.api.NotificationApi
import com.telvinor.driver.commons.api.ShiftPlanningApiV2
import com.telvinor.driver.commons.connectivity.ConnectivityManager
import com.telvinor.driver.commons.connectivity.NoNetworkException
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.NetworkUtil
import android.content.Context

import javax.inject.Singleton

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    companion object {
        /**
         * Tag for the server-error logs written by the interceptor.
         */
        private val TAG = NetworkModule::class.java.simpleName

        /**
         * With zero idle connections allowed, the pool evicts a connection once it falls idle, so
         * the five-minute keep-alive does not hold one for later reuse.
         */
        private const val KEEP_ALIVE_DURATION = 5L
        private const val MAX_IDLE_CONNECTIONS = 0
    }

    /**
     * RxJava2 adapter plus Gson, with the base URL passed through BackendHost.resolve, which must
     * keep the trailing '/' that Retrofit requires.
     */
    protected fun <T> createApiService(
        client: OkHttpClient,
        cls: Class<T>,
        baseUrl: String
    ): T {
        val retroFit = Retrofit.Builder()
            .baseUrl(BackendHost.resolve(baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retroFit.create(cls)
    }

    /**
     * Coroutine variant without a call adapter.
     */
    protected fun <T> createApiServiceCoroutine(
        client: OkHttpClient,
        cls: Class<T>,
        baseUrl: String
    ): T {
        val retroFit = Retrofit.Builder()
            .baseUrl(BackendHost.resolve(baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retroFit.create(cls)
    }

    /**
     * Its main context drives the application scope built in BaseApplicationModule.
     */
    @Singleton
    @Provides
    fun provideCoroutineContextProvider(): CoroutineContextProvider {
        return CoroutineContextProvider()
    }

    @Singleton
    @Provides
    fun provideConnectionPool(): ConnectionPool {
        return ConnectionPool(MAX_IDLE_CONNECTIONS, KEEP_ALIVE_DURATION, TimeUnit.MINUTES)
    }

    @Singleton
    @Provides
    fun provideHttpClient(
        connectivityManager: ConnectivityManager,
        preferencesManager: PreferencesManager,
        connectionPool: ConnectionPool
    ): OkHttpClient {

        val headerInterceptor = Interceptor {
            // This check runs outside the try, so an offline call fails at once with
            // NoNetworkException and is neither logged nor wrapped.
            if (!connectivityManager.isOnline()) throw NoNetworkException()
            val requestBuilder = it.request().newBuilder()
            // The token is read on each request, so a new login applies to the next call without
            // rebuilding the client. A null or empty token sends no accessToken header.
            val token = preferencesManager.accessToken
            val agent = "android-app-v3.19.0"
            if (!token.isNullOrEmpty()) {
                requestBuilder.addHeader("accessToken", token)
            }
            requestBuilder.addHeader("agent", agent)

            val request = requestBuilder.build()
            try {
                val response = it.proceed(request)
                // Error statuses are logged but not thrown, and the response goes back to the
                // caller unchanged. peekBody with Long.MAX_VALUE copies the whole body without
                // consuming it, so Retrofit can still read it.
                if (!response.isSuccessful) {
                    val peekBody = response.peekBody(Long.MAX_VALUE)
                    val apiError = ApiError(peekBody, request)
                    ScooberLog.wtf(
                        "Commons",
                        "Server",
                        TAG,
                        "apiError in URL: ${request.url}, " +
                                "message: ${apiError.cause.message}",
                        apiError.cause
                    )
                }
                response

            } catch (throwable: Throwable) {
                ScooberLog.wtf(
                    "Commons",
                    "Server",
                    TAG,
                    "apiError caught in URL: ${request.url}, " +
                            "message: ${throwable.message}",
                    throwable
                )
                // A SocketTimeoutException becomes whatever NetworkUtil.newTimeoutException builds
                // for this request. Any other non-IOException is wrapped, and other IOExceptions
                // pass through as they are. For example, an IllegalStateException from further
                // down the chain reaches the caller as an IOException with it as the cause.
                throw when (throwable) {
                    is SocketTimeoutException -> NetworkUtil.newTimeoutException(throwable, request)
                    !is IOException -> IOException(throwable)
                    else -> throwable
                }
            }
        }
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        // As an application interceptor it runs once per call, even when OkHttp follows redirects.
        // Connect, read and write timeouts are each one minute.
        return OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .connectionPool(connectionPool)
            .build()
    }

    @Singleton
    @Provides
    fun provideLoginApiService(client: OkHttpClient): LoginApi {
        return createApiServiceCoroutine(
            client = client,
            cls = LoginApi::class.java,
            baseUrl = "https://api.delivery.example/"
        )
    }

    @Singleton
    @Provides
    fun provideNotificationApi(client: OkHttpClient): NotificationApi {
        return createApiService(
            client = client,
            cls = NotificationApi::class.java,
            baseUrl = "https://driver-notification.delivery.example/"
        )
    }

    /**
     * Same host as ShiftPlanningApi in ReleaseCommonsModule, but built with the coroutine builder.
     */
    @Singleton
    @Provides
    fun provideShiftPlanningServiceV2(client: OkHttpClient): ShiftPlanningApiV2 {
        return createApiServiceCoroutine(
            client = client,
            cls = ShiftPlanningApiV2::class.java,
            baseUrl = "https://shiftplanning-api.delivery.example/"
        )
    }

    @Singleton
    @Provides
    fun provideGeofenceService(client: OkHttpClient): GeofenceApi {
        return createApiServiceCoroutine(
            client = client,
            cls = GeofenceApi::class.java,
            baseUrl = "https://geofence.delivery.example/"
        )
    }

    /**
     * The nav-test reports go to the api host, beside DispatcherApi's v2/nav-test calls.
     */
    @Singleton
    @Provides
    fun provideNavigationApiService(
        context: Context,
        preferencesManager: PreferencesManager,
        client: OkHttpClient
    ): NavigationApi {
        // Built like the other coroutine clients on the shared OkHttpClient, so it gets the same
        // headers and error handling.
        return createApiServiceCoroutine(
            client = client,
            cls = NavigationApi::class.java,
            baseUrl = "https://api.delivery.example/"
        )
    }
}
