/*
 * Declares the logout call, which returns the raw Retrofit response to callers.
 */
package com.telvinor.driver.logout

import com.telvinor.driver.commons.api.logout.LogoutRequestBody
import retrofit2.Response

interface LogoutRepository {
    suspend fun logout(body: LogoutRequestBody): Response<String>
}
