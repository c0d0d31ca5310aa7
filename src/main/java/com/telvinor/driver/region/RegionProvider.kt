/*
 * Loads the current region using the prefix stored in PreferencesManager and caches parts of it
 * locally. getRegion returns an error without any network call when no prefix is stored. Otherwise
 * it calls GetRegionUseCase and, on success, stores the disposition phone number in
 * PreferencesManager and the supported travel modes in NavigationPreferences. syncRegionInfo runs
 * the same path fire-and-forget in the injected scope.
 */
package com.telvinor.driver.region

import javax.inject.Inject

import com.telvinor.driver.commons.api.region.Region
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.navigation.NavigationPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RegionProvider @Inject constructor(
    private val getRegionUseCase: GetRegionUseCase,
    private val preferencesManager: PreferencesManager,
    private val navigationPreferences: NavigationPreferences,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Logs failures and persists successes as a side effect, then returns the use case Result
     * unchanged via also.
     */
    private suspend fun executeGetRegionCall(regionPrefix: String) = getRegionUseCase.execute(regionPrefix).also {
        if (it is Result.Error) {
            ScooberLog.e(
                "Navigation",
                "Server",
                ACTION,
                "getRegion Error > ${it.error.message}",
                it.error
            )
        } else if (it is Result.Success) {
            saveRegionInfo(it.data)
        }
    }

    private fun saveRegionInfo(region: Region) {
        val dispositionPhoneNumber = region.dispositionPhoneNumber
        preferencesManager.dispositionPhoneNumber = dispositionPhoneNumber
        navigationPreferences.setSupportedTransportationModes(region)
        ScooberLog.d(
            "Navigation",
            "User",
            ACTION,
            "getRegion > storing dispo number: $dispositionPhoneNumber"
        )
        ScooberLog.d(
            "Navigation",
            "User",
            ACTION,
            "getRegion > storing supported transportation modes: ${region.availableTravelModes.contentToString()}"
        )
    }

    suspend fun getRegion(): Result<Region> {
        val regionPrefix = preferencesManager.regionPrefix
        // Both null and empty prefixes count as missing and go straight to an error Result.
        return if (!regionPrefix.isNullOrEmpty()) {
            executeGetRegionCall(regionPrefix)
        } else {
            Exception("region prefix is null").run {
                ScooberLog.e(
                    "Navigation",
                    "Error",
                    ACTION,
                    "getRegion Error > ${message}",
                    this
                )
                Result.Error(this)
            }
        }
    }

    /**
     * The Result is discarded and errors are only logged, so callers get no signal of failure.
     */
    fun syncRegionInfo() {
        coroutineScope.launch {
            getRegion()
        }
    }

    private companion object {
        private const val ACTION = "RegionProvider"
    }
}
