/*
 * Wraps LoginApi for login and password-reset requests: each call builds its request, converts the
 * API response with toRequestResult, and runs inside safeInvoke, so callers receive a
 * RequestResult whose error side is a Throwable.
 */
package com.telvinor.driver.login

import com.telvinor.driver.commons.api.LoginApi
import com.telvinor.driver.commons.api.login.model.LoginRequest
import com.telvinor.driver.commons.api.login.model.LoginResponse
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.api.passwordreset.model.ResetPasswordResponse
import com.telvinor.driver.commons.api.safeInvoke
import com.telvinor.driver.commons.api.toRequestResult
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
open class LoginClient @Inject constructor(
    private val loginApi: LoginApi
) {
    /**
     * Username and password are sent exactly as given, with no trimming or validation here.
     */
    open suspend fun login(username: String, password: String): RequestResult<LoginResponse, Throwable> =
        safeInvoke {
            loginApi.loginAsync(LoginRequest(username, password)).toRequestResult()
        }

    open suspend fun resetPassword(email: String): RequestResult<ResetPasswordResponse, Throwable> =
        safeInvoke {
            loginApi.resetPasswordAsync(email).toRequestResult()
        }
}
