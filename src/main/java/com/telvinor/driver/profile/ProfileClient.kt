/*
 * Thin wrapper over ProfileApi that fetches and updates a driver by id. Each call converts the API
 * response with toRequestResult and runs inside safeInvoke, so callers get a RequestResult holding
 * either a Driver or a Throwable.
 */
package com.telvinor.driver.profile

import com.telvinor.driver.commons.api.ProfileApi
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.api.safeInvoke
import com.telvinor.driver.commons.api.toRequestResult
import com.telvinor.driver.commons.model.Driver
import javax.inject.Inject

class ProfileClient @Inject constructor(private val profileApi: ProfileApi) {

    suspend fun getDriverInfo(driverId: Int): RequestResult<Driver, Throwable> {
        return safeInvoke {
            profileApi.getDriverInfo(driverId).toRequestResult()
        }
    }

    suspend fun updateDriverInfo(driverId: Int, driver: Driver): RequestResult<Driver, Throwable> {
        return safeInvoke {
            profileApi.updateDriverInfo(driverId, driver).toRequestResult()
        }
    }
}
