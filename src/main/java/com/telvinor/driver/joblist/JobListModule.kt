/*
 * Tells Hilt how to build JobListRepository in the app-wide singleton component. The repository is
 * built by hand so that a new CacheStorage can be passed in next to the injected collaborators.
 * Because the provider is @Singleton, the app gets one repository and so one cache.
 */
package com.telvinor.driver.joblist

import com.telvinor.driver.commons.mapper.JobListSuccessResultToJobModelMapper
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager
import com.telvinor.driver.job_list.use_case.JobSeenUseCaseWrapper
import com.telvinor.driver.joblist.inlinetranslation.InlineTranslationsManager
import com.telvinor.driver.location.geofences.GeofenceEventRegistry

import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class JobListModule {

    @Singleton
    @Provides
    fun provideJobListRepository(
        jobClient: JobClient,
        geofenceEventRegistry: GeofenceEventRegistry,
        inlineTranslationsManager: InlineTranslationsManager,
        workingStatusManager: WorkingStatusManager,
        jobListSuccessResultToJobModelMapper: JobListSuccessResultToJobModelMapper,
        jobSeenWrapper: JobSeenUseCaseWrapper
    ): JobListRepository {
        // The arguments follow the constructor's order, which differs from the parameter list:
        // workingStatusManager is passed last. CacheStorage is not injected, so no other class
        // receives this instance.
        return JobListRepository(
            jobClient,
            geofenceEventRegistry,
            CacheStorage(),
            inlineTranslationsManager,
            jobListSuccessResultToJobModelMapper,
            jobSeenWrapper,
            workingStatusManager
        )
    }
}
