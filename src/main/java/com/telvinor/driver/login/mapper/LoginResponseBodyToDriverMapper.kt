/*
 * Builds a Driver from a login response body, used for tracking user properties after login. It
 * copies the user id, country code, city, email and names. Every other argument is filled with 0,
 * empty strings or false.
 */
package com.telvinor.driver.login.mapper

import javax.inject.Inject

import com.telvinor.driver.commons.api.login.model.LoginResponseBody
import com.telvinor.driver.commons.model.Driver

class LoginResponseBodyToDriverMapper @Inject constructor() {

    fun mapToDriver(loginResponse: LoginResponseBody) = Driver(
            loginResponse.userId,
            0,
            loginResponse.countryCode,
            loginResponse.city,
            loginResponse.email,
            0,
            loginResponse.firstName,
            loginResponse.lastName,
            0,
            0,
            "",
            "",
            "",
            "",
            false
    )
}
