/*
 * Provides the upcoming shift API to the singleton Hilt graph by having the shared ApiProvider
 * build an implementation of UpcomingShiftApi.
 */
package com.telvinor.driver.upcomingshift.di

import api.createApi
import com.telvinor.driver.remotedatasource.jwtmigration.ApiProvider
import com.telvinor.driver.upcomingshift.api.UpcomingShiftApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class UpcomingShiftModule {

    /**
     * This binding is unscoped, so each injection asks ApiProvider to create a new instance.
     */
    @Provides
    @JvmName("provideRetrofit\$upcoming_shift_prodRelease")
    internal fun provideRetrofit(apiProvider: ApiProvider): UpcomingShiftApi =
        apiProvider.createApi<UpcomingShiftApi>(UpcomingShiftApi::class.java)
}
