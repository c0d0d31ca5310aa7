/*
 * Implements the repository by passing the request body straight to the injected LogoutApi and
 * returning its Retrofit response unchanged, with no error handling here.
 */
package com.telvinor.driver.logout

import com.telvinor.driver.commons.api.logout.LogoutRequestBody
import com.telvinor.driver.remotedatasource.jwtmigration.logout.LogoutApi
import retrofit2.Response
import javax.inject.Inject

class LogoutRepositoryImpl @Inject constructor(
    private val logoutApi: LogoutApi
) : LogoutRepository {

    override suspend fun logout(body: LogoutRequestBody): Response<String> {
        return logoutApi.logout(body)
    }
}
