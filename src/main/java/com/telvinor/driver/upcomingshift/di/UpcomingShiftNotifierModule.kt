/*
 * Binds CourierShiftNotifier as the app-wide CourierShiftUpdatesNotifier in the singleton Hilt
 * component.
 */
package com.telvinor.driver.upcomingshift.di

import com.telvinor.driver.upcomingshift.CourierShiftUpdatesNotifier
import com.telvinor.driver.upcomingshift.data.CourierShiftNotifier
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class UpcomingShiftNotifierModule {

    /**
     * The singleton scope makes every injection of the interface share one notifier. Events passed
     * to notify therefore reach all collectors of the same upcomingShiftFlow.
     */
    @Provides
    @Singleton
    @JvmName("provideUpcomingShiftNotifier\$upcoming_shift_prodRelease")
    internal fun provideUpcomingShiftNotifier(courierShiftNotifier: CourierShiftNotifier): CourierShiftUpdatesNotifier {
        return courierShiftNotifier
    }
}
