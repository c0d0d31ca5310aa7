/*
 * Sends one device location to the translator API for the stored user, along with a flag telling
 * whether the fix came from a mock provider. execute builds the request, then runs the call
 * through executeTask on the provider's IO context and returns the resulting Result.
 */
package com.telvinor.driver.location

import android.location.Location
import android.os.Build
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.api.TranslatorApi
import com.telvinor.driver.commons.api.location.model.TranslatorRequest
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.executeTask
import javax.inject.Inject

open class LegacyLocationUpdateUseCase
@Inject constructor(
    private val locationUpdateApi: TranslatorApi,
    private val executionContextProvider: CoroutineContextProvider,
    private val preferencesManager: PreferencesManager
) : UseCase<Location, Unit> {

    override suspend fun execute(location: Location): Result<Unit> {
        // The array holds latitude first and longitude second.
        val payload = TranslatorRequest(
            location = doubleArrayOf(location.latitude, location.longitude),
            mocked = isFromMockProvider(location)
        )

        return executeTask(executionContextProvider.io) {
            locationUpdateApi.translate(preferencesManager.userId, payload)
        }
    }

    @Suppress("DEPRECATION")
    private fun isFromMockProvider(location: Location): Boolean {
        // Location.isMock exists only from API 31, so older versions read the deprecated
        // isFromMockProvider. That is why deprecation warnings are suppressed here.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            location.isMock
        } else {
            location.isFromMockProvider
        }
    }
}
