/*
 * Passes a location to LocationUpdateUseCase and returns its Result unchanged.
 */
package com.telvinor.driver.location

import javax.inject.Inject

import android.location.Location
import com.telvinor.driver.commons.model.Result

class LocationUpdateClient @Inject constructor(private val locationUpdateUseCase: LocationUpdateUseCase) {
    suspend fun updateLocation(location: Location): Result<Unit> {
        return locationUpdateUseCase.execute(location)
    }
}
