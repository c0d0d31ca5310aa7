/*
 * Dagger module that wires the navigation objects. NavigationPreferences wraps the shared
 * PreferencesManager, NavigationTracker takes Config, and NavigationManager is built from both
 * together with the application, job status repository and working status manager.
 */
package com.telvinor.driver.navigation

import android.app.Application
import com.telvinor.driver.commons.Config
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.joblist.JobStatusRepository
import dagger.Module
import dagger.Provides

@Module
open class NavigationModule {

    /**
     * The method is open so a subclass module can return a different manager. None of these
     * providers has a scope, so each request yields a new instance.
     */
    @Provides
    open fun provideNavigationManager(
        application: Application,
        preferencesManager: PreferencesManager,
        navigationPreferences: NavigationPreferences,
        navigationTracker: NavigationTracker,
        jobStatusRepository: JobStatusRepository,
        config: Config,
        workingStatusManager: WorkingStatusManager
    ): NavigationManager {
        // Config comes before jobStatusRepository here, which is the reverse of the parameter
        // order.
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

    @Provides
    fun providePreferencesManager(preferencesManager: PreferencesManager): NavigationPreferences {
        return NavigationPreferences(preferencesManager)
    }

    @Provides
    fun provideNavigationTracker(config: Config): NavigationTracker {
        return NavigationTracker(
            config
        )
    }
}
