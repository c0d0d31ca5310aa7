package com.telvinor.driver.upcomingshift.di

import com.telvinor.driver.upcomingshift.CourierShiftUpdatesNotifier
import com.telvinor.driver.upcomingshift.data.CourierShiftNotifier
import dagger.Module
import dagger.Provides
import gl.ApplicationScopedComponent

@Module
class UpcomingShiftNotifierModule {

    /**
     * Under the application-wide scope, every injection point gets the same notifier and so the
     * same flow. Events from notify() reach all collectors.
     */
    @Provides
    @ApplicationScopedComponent
    internal fun provideUpcomingShiftNotifier(courierShiftNotifier: CourierShiftNotifier): CourierShiftUpdatesNotifier {
        return courierShiftNotifier
    }
}
