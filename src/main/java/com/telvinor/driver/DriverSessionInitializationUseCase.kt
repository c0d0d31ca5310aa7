/*
 * Completes a driver session on the main coroutine context: it refreshes the token, stores the
 * driver, sets analytics user properties and fetches remote feature toggles, in that order. The
 * result of executeTask is returned. Java callers use initializeDriverForJava, which launches
 * execute in the application scope.
 */
package com.telvinor.driver

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.config.FeatureToggleService
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Driver
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.RefreshTokenRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DriverSessionInitializationUseCase @Inject constructor(
        private val refreshTokenRepository: RefreshTokenRepository,
        private val featureToggleService: FeatureToggleService,
        private val preferencesManager: PreferencesManager,
        private val coroutineContextProvider: CoroutineContextProvider,
        private val applicationScope: CoroutineScope
) : UseCase<Driver, Unit> {

    private companion object {
        private const val ACTION = "DriverSession"
    }

    private suspend fun refreshToken() {
        // Blank means empty or whitespace only, so with no stored encrypted user id the refresh is
        // called with forceDevicesRefresh true.
        val forceDevicesRefresh = preferencesManager.getEncryptedUserId().isBlank()
        refreshTokenRepository.refreshToken(forceDevicesRefresh)
    }

    private fun setupAnalytics(driver: Driver) {
        ScooberLog.d("Main", "User", ACTION, "Setting up analytics")
        TrackingManager.userProperty("account_type",
                preferencesManager.accountType.toString())
        TrackingManager.userProperties(driver)
    }

    override suspend fun execute(params: Driver): Result<Unit> {
        return executeTask(coroutineContextProvider.main) {
            ScooberLog.d("Main", "User", ACTION, "Refreshing JWT")
            // Only IOException is caught, so a network failure is logged and the later steps still
            // run; any other exception leaves the block before the driver is saved.
            try {
                refreshToken()
            } catch (ex: IOException) {
                ScooberLog.wtf("Main", "Error", ACTION, "Failed to refresh JWT, may impact the analytics accuracy", ex)
            }
            preferencesManager.saveDriver(params)
            setupAnalytics(params)
            ScooberLog.d("Main", "User", ACTION, "Fetching remote config")
            featureToggleService.fetch()
        }
    }


    // Java compatibility
    fun initializeDriverForJava(driver: Driver) {
        // Returns at once and discards the Result, so a Java caller never sees a failure.
        applicationScope.launch { execute(driver) }
    }
}
