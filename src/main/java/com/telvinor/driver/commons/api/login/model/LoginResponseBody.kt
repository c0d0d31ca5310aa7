/*
 * Holds user identity, contact, region and account fields plus an access token. Int fields default
 * to zero and strings to null.
 */
package com.telvinor.driver.commons.api.login.model

data class LoginResponseBody(
    var userId: Int = 0,
    var firstName: String? = null,
    var lastName: String? = null,
    var userName: String? = null,
    var phoneNumber: String? = null,
    var accessToken: String? = null,
    var contractType: Int = 0,
    var accountType: Int = 0,
    var city: String? = null,
    var countryCode: String? = null,
    var regionPrefix: String? = null,
    var email: String? = null
)
