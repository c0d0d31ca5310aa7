/*
 * A Hilt module that supplies the parts of the SSE connection: an OkHttpClient named "sse" that
 * carries SSEInterceptor and has two-minute timeouts, a GET request for the shift update stream
 * endpoint, and a Gson instance. None of these providers is scoped, so each injection gets a new
 * client, request and Gson.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.di

import javax.inject.Named

import com.telvinor.driver.commons.network.BackendHost

import com.google.gson.Gson
import com.telvinor.driver.remotedatasource.jwtmigration.sse.SSEInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class SSEConfigurationModule {

    companion object {
        const val JOB_LIST_UPDATE_STREAMS_ENDPOINT =
            "courier-shift-flow/v1/shift-update-streams"
    }

    @Provides
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    @Named("sse")
    fun provideSSEClient(sseInterceptor: SSEInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(sseInterceptor)
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .build()
    }

    @Provides
    fun provideSSERequest(): Request {
        return Request.Builder()
            .url(BackendHost.resolve("https://courier-api.example/${JOB_LIST_UPDATE_STREAMS_ENDPOINT}"))
            .build()
    }
}
