/*
 * Builds the Retrofit clients for the dispatcher, job list, history, payroll, shift-planning and
 * profile backends, along with the preferences manager and an age-validation hook. Every client
 * shares the single OkHttpClient from NetworkModule, so each request passes through that client's
 * connectivity check, token header and error logging. Each provider still builds its own Retrofit
 * instance against a fixed host resolved through BackendHost. Interfaces that use Rx go through
 * createApiService, and the rest go through createApiServiceCoroutine.
 */
package com.telvinor.driver.commons.dependencyinjection

import javax.inject.Named

import com.telvinor.driver.commons.network.BackendHost

import android.content.SharedPreferences

import com.telvinor.driver.commons.api.DispatcherApi
import com.telvinor.driver.commons.api.HistoryApi
import com.telvinor.driver.commons.api.JobListApi
import com.telvinor.driver.commons.api.ProfileApi
import com.telvinor.driver.commons.api.ShiftPlanningApi
import com.telvinor.driver.commons.api.bonus.BonusApi
import com.telvinor.driver.commons.api.tips.TipsApi
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule
import com.telvinor.driver.commons.persistence.PreferencesManager

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ReleaseCommonsModule {

    companion object {
        private val TAG = NetworkModule::class.java.simpleName

        private const val KEEP_ALIVE_DURATION = 5L
        private const val MAX_IDLE_CONNECTIONS = 0
    }

    /**
     * Retrofit rejects a base URL whose path does not end in '/', so BackendHost.resolve must keep
     * the trailing slash. The RxJava2 adapter lets interface methods return Rx types, and Gson
     * converts bodies in both directions.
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
     * Without a call adapter, interface methods must return Call or be suspend functions, which
     * Retrofit handles on its own.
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
     * Rx-based client on the main api host.
     */
    @Singleton
    @Provides
    fun provideDispatcherApiService(client: OkHttpClient): DispatcherApi {
        return createApiService(
            client = client,
            cls = DispatcherApi::class.java,
            baseUrl = "https://api.delivery.example/"
        )
    }

    /**
     * The job list, history and profile clients share the api host but use the coroutine builder.
     */
    @Singleton
    @Provides
    fun provideJobListApiService(client: OkHttpClient): JobListApi {
        return createApiServiceCoroutine(
            client = client,
            cls = JobListApi::class.java,
            baseUrl = "https://api.delivery.example/"
        )
    }

    @Singleton
    @Provides
    fun provideHistoryApiService(client: OkHttpClient): HistoryApi =
        createApiServiceCoroutine(
            client = client,
            cls = HistoryApi::class.java,
            baseUrl = "https://api.delivery.example/"
        )

    /**
     * Bonus and tips both go to the payroll host.
     */
    @Singleton
    @Provides
    fun provideBonusApi(client: OkHttpClient): BonusApi =
        createApiServiceCoroutine(
            client = client,
            cls = BonusApi::class.java,
            baseUrl = "https://payroll-api.delivery.example/"
        )

    @Singleton
    @Provides
    fun provideTipsApi(client: OkHttpClient): TipsApi =
        createApiServiceCoroutine(
            client = client,
            cls = TipsApi::class.java,
            baseUrl = "https://payroll-api.delivery.example/"
        )

    /**
     * ShiftPlanningApi uses Rx, while NetworkModule binds ShiftPlanningApiV2 to the same host with
     * the coroutine builder.
     */
    @Singleton
    @Provides
    fun provideShiftPlanningService(client: OkHttpClient): ShiftPlanningApi {
        return createApiService(
            client = client,
            cls = ShiftPlanningApi::class.java,
            baseUrl = "https://shiftplanning-api.delivery.example/"
        )
    }

    /**
     * The HTTP client reads the access token from this same instance on every request.
     */
    @Singleton
    @Provides
    fun providePreferencesManager(sharedPreferences: SharedPreferences): PreferencesManager =
        PreferencesManager(sharedPreferences)

    @Singleton
    @Provides
    fun provideProfileApi(client: OkHttpClient): ProfileApi {
        return createApiServiceCoroutine(
            client = client,
            cls = ProfileApi::class.java,
            baseUrl = "https://api.delivery.example/"
        )
    }

    /**
     * Mock hook for age validation
     *
     * @return the minimum age in years to register or null if validation is not required
     */
    @Provides
    @Named("minimumAgeRequiredMock")
    fun getMinimumAgeRequiredMock(preferencesManager: PreferencesManager): Int? {
        // This build always yields null, which by the contract above means no minimum age is
        // enforced.
        return null
    }
}
