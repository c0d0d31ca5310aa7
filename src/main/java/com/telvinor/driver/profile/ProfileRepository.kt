/*
 * Loads and updates the signed-in driver's profile through ProfileClient, using the user id from
 * PreferencesManager, and caches each successful result in preferences. Failures are returned
 * unchanged and leave the cached driver as it was.
 */
package com.telvinor.driver.profile

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.model.Driver
import com.telvinor.driver.commons.persistence.PreferencesManager
import kotlinx.coroutines.withContext
import javax.inject.Inject

open class ProfileRepository @Inject constructor(
    private val profileClient: ProfileClient,
    private val preferencesManager: PreferencesManager,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    private suspend fun saveDriver(driver: Driver) {
        // The preferences write runs on the io context so that callers can stay on the main
        // context.
        withContext(coroutineContextProvider.io) {
            preferencesManager.saveDriver(driver)
        }
    }

    suspend fun getDriver(): RequestResult<Driver, Throwable> {
        // The user id is read from preferences on each call, so it follows whichever user is
        // currently stored.
        val driverInfo = profileClient.getDriverInfo(preferencesManager.userId)
        return if (driverInfo is RequestResult.Success) {
            saveDriver(driverInfo.data)
            driverInfo
        } else { driverInfo }
    }

    /**
     * Sends the edited driver; the driver the backend answers with is stored like a fetched one.
     */
    suspend fun updateDriver(driver: Driver): RequestResult<Driver, Throwable> {
        val result = profileClient.updateDriverInfo(preferencesManager.userId, driver)
        if (result is RequestResult.Success) saveDriver(result.data)
        return result
    }

    /**
     * Throws NullPointerException when preferences hold no driver, for example before any
     * successful getDriver or updateDriver.
     */
    open fun getStoredDriver(): Driver = preferencesManager.driver!!
}
