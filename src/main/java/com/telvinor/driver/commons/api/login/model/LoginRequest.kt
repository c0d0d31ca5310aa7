/*
 * Carries a nullable user name and password as private properties.
 */
package com.telvinor.driver.commons.api.login.model

data class LoginRequest(
    private var userName: String?,
    private var password: String?
)
