/*
 * Chooses the app-wide LocationProvider binding: NavigationManager when
 * config.isSnappedLocationEnabled is true, otherwise a new fused-API LocationClient.
 */
package com.telvinor.driver.location

import android.content.Context
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager
import com.telvinor.driver.navigation.NavigationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class LocationModule {

    /**
     * Has no scope annotation, so Dagger calls it for each injection; in the LocationClient branch
     * every call builds a separate client with its own settings callbacks.
     */
    @Provides
    fun providesLocationProvider(
        context: Context,
        preferencesManager: PreferencesManager,
        navigationManager: NavigationManager,
        config: Config,
        workingStatusManager: WorkingStatusManager
    ): LocationProvider = if (config.isSnappedLocationEnabled) {
        navigationManager
    } else {
        LocationClient(context, preferencesManager, workingStatusManager)
    }
}
