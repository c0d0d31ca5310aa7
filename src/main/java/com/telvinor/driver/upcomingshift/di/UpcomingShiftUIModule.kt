/*
 * Makes the upcoming shift details screen available through Hilt. A composable lambda held by the
 * module forwards its arguments to UpcomingShiftDetailsScreen, and the provided
 * UpcomingShiftSummaryCompositionProvider returns that lambda.
 */
package com.telvinor.driver.upcomingshift.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telvinor.driver.upcomingshift.UpcomingShiftSummaryCompositionProvider
import com.telvinor.driver.upcomingshift.ui.UpcomingShiftDetailsScreen
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class UpcomingShiftUIModule {

    /**
     * The screen's arguments follow the lambda's parameter positions. The first parameter, a
     * Modifier, becomes the screen's modifier. The second, a function, becomes goToShiftPlanning.
     * The boolean becomes showLiveSupportFloatingButton.
     */
    private val provider = @Composable { goToShiftPlanning: Modifier,
                                         modifier: () -> Unit,
                                         onOpenMenuClick: () -> Unit,
                                         onOpenChatClick: () -> Unit,
                                         openNavigation: (Double, Double) -> Unit,
                                         locationPermissionsGranted: Boolean,
                                         requestLocationPermissions: () -> Unit,
    ->
        UpcomingShiftDetailsScreen(
            modifier = goToShiftPlanning,
            goToShiftPlanning = modifier,
            onOpenChatClick = onOpenChatClick,
            onOpenMenuClick = onOpenMenuClick,
            openExternalNavigation = openNavigation,
            showLiveSupportFloatingButton = locationPermissionsGranted,
            requestLocationPermissions = requestLocationPermissions,
        )
    }

    /**
     * This binding is unscoped, so each injection builds a new provider. Every such provider
     * returns the lambda stored in this module instance.
     */
    @Provides
    fun provideUpcomingShiftSummaryCompositionProvider(): UpcomingShiftSummaryCompositionProvider =
        UpcomingShiftSummaryCompositionProvider { provider }
}
