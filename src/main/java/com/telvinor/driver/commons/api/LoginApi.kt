/*
 * Declares the login call, which posts credentials in a LoginRequest. Also declares the password
 * call, which requests a password link for an email address sent as a query parameter.
 */
package com.telvinor.driver.commons.api

import com.telvinor.driver.commons.api.login.model.LoginRequest
import com.telvinor.driver.commons.api.login.model.LoginResponse
import com.telvinor.driver.commons.api.passwordreset.model.ResetPasswordResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApi {

    @POST("v2/login")
    suspend fun loginAsync(@Body loginRequest: LoginRequest): LoginResponse

    @GET("v2/user/password/link")
    suspend fun resetPasswordAsync(@Query("email") emailAddress: String): ResetPasswordResponse

}
