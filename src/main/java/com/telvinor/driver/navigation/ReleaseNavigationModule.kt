/*
 * Supplies app-wide single instances for navigation through Hilt. The navigation preferences are
 * built from the shared PreferencesManager. The navigation manager then receives those preferences
 * along with the tracker, job status, config and working status dependencies.
 */
package com.telvinor.driver.navigation

import android.app.Application
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager
import com.telvinor.driver.joblist.JobStatusRepository
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ReleaseNavigationModule {

    @Singleton
    @Provides
    fun providePreferencesManager(preferencesManager: PreferencesManager): NavigationPreferences {
        return NavigationPreferences(preferencesManager)
    }

    @Singleton
    @Provides
    fun provideNavigationManager(
        application: Application,
        preferencesManager: PreferencesManager,
        navigationPreferences: NavigationPreferences,
        navigationTracker: NavigationTracker,
        jobStatusRepository: JobStatusRepository,
        config: Config,
        workingStatusManager: WorkingStatusManager
    ): NavigationManager {
        // The arguments follow NavigationManager's constructor order, where config comes before
        // jobStatusRepository, unlike this method's parameter list.
        return NavigationManager(
            application,
            preferencesManager,
            navigationPreferences,
            navigationTracker,
            config,
            jobStatusRepository,
            workingStatusManager
        )
    }
}
