package com.telvinor.driver.remotedatasource.jwtmigration.authentication

import com.telvinor.driver.remotedatasource.jwtmigration.authentication.model.RefreshTokenResponse
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.model.ValidateTokenBody
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.model.ValidateTokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * A jwt authentication  service
 *
 * Contains two endpoints:
 * - validateToken API to revalidate auth token.
 * - refreshToken API to obtain a new auth token.
 *
 */
interface JwtAuthenticationService {

    /**
     * Calls the refresh token API and returns the call result.
     *
     * Annotated with [SynchronousAuthRequest] to avoid calling the authenticator upon failure.
     *
     * @param authHeader the auth token to be sent as header.
     */
    @SynchronousAuthRequest
    @POST(REFRESH_TOKEN_ENDPOINT)
    fun refreshTokenSync(@Header(AUTH_HEADER_KEY) authHeader: String): Call<RefreshTokenResponse>

    /**
     * Calls the validate token API and returns the call result.
     *
     * Annotated with [SynchronousAuthRequest] to avoid calling the authenticator upon failure.
     *
     * @param validateTokenBody auth token in a wrapper.
     */
    @SynchronousAuthRequest
    @POST(VALIDATE_TOKEN_ENDPOINT)
    fun validateTokenSync(@Body validateTokenBody: ValidateTokenBody):
            Call<ValidateTokenResponse>

    /**
     * Endpoint paths have no leading slash, so Retrofit resolves them under the base URL's path,
     * which must end with a slash.
     */
    companion object {
        // Same header name that HeaderAppender uses, so the refresh token takes the place of the
        // auth token.
        private const val AUTH_HEADER_KEY: String = "Authorization"
        private const val VALIDATE_TOKEN_ENDPOINT = "v1/jwtmigration/validateToken"
        private const val REFRESH_TOKEN_ENDPOINT = "v1/jwtmigration/refreshToken"
    }
}
