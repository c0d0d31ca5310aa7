package com.telvinor.driver.remotedatasource.jwtmigration.authentication

import com.telvinor.driver.commons.LogoutEventObserver
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.model.RefreshTokenResponse
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.model.ValidateTokenBody
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.model.ValidateTokenResponse
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventIdLocalStorageManager
import javax.inject.Singleton
import okhttp3.Request
import dagger.Lazy
import retrofit2.Response
import javax.inject.Inject

/**
 * A session manager for new jwt authentication.
 *
 * The authentication requests responsible is to renew the expired token.
 */
@Singleton
open class AuthSessionManager @Inject constructor(
    private val authSessionDependencies: AuthSessionDependencies,
    logoutEventObserver: LogoutEventObserver
) : LogoutEventObserver.OnLogoutEventCallback {

    /**
     * Dependencies class to easily modularize authSessionManager
     * dependencies
     *
     * @property refreshTokenProvider A refresh token provider
     * @property jwtAuthenticationService a proxy for jwt authentication service
     * @property headerAppender a class to manage auth headers update
     * @property preferencesManager User preferences manager
     * @property authTokenStorage Auth token storage mangager
     * @property eventIdLocalStorage updates latest eventId to local storage
     */
    data class AuthSessionDependencies @Inject constructor(
        val refreshTokenProvider: RefreshTokenProvider,
        val jwtAuthenticationService: Lazy<JwtAuthenticationService>,
        val headerAppender: HeaderAppender,
        val preferencesManager: PreferencesManager,
        val authTokenStorage: AuthTokenStorage,
        val eventIdLocalStorage: EventIdLocalStorageManager
    )

    /**
     * This instance registers as one of the observer's logout callbacks.
     */
    init {
        logoutEventObserver.setOnLogoutEventCallback(this)
    }

    /**
     * This function perform refresh token request and returns extracted auth token if any.
     *
     * @return extracted auth token
     */
    private fun performTokenRefreshing(): String? {
        val refreshToken = authSessionDependencies.refreshTokenProvider.getRefreshToken()

        // Without a stored refresh token no request is made, and fetchAuthTokenSync falls back to
        // token validation.
        if (refreshToken.isNullOrEmpty()) {
            return null
        }

        // The refresh endpoint takes the refresh token itself, with the Bearer prefix, in the
        // Authorization header.
        val encodedRefreshToken =
            authSessionDependencies.headerAppender.appendBearerPrefixToToken(refreshToken)
        // execute() blocks the calling thread until the response arrives; a network failure throws
        // out of this method instead of returning null.
        val refreshTokenResponse =
            authSessionDependencies.jwtAuthenticationService.get()
                .refreshTokenSync(encodedRefreshToken).execute()

        if (refreshTokenResponse.isSuccessful) {
            val authToken = refreshTokenResponse.body()?.jwtToken

            // A successful response with no token leaves the cached token untouched and returns
            // null, so validation is tried next.
            if (authToken != null) {
                authSessionDependencies.authTokenStorage.authToken = authToken
            }

            return authToken
        } else {
            ScooberLog.e(
                "Commons",
                "Server",
                REFRESH_TOKEN_ACTION,
                "Failed to fetch refresh token ${refreshTokenResponse.errorBody()}"
            )
            return null
        }
    }

    /**
     * Performs validate token request and saves new token if any.
     *
     * @return new auth token
     */
    private fun performValidateTokenRequest(): String? {
        val preferencesManager = authSessionDependencies.preferencesManager
        val accessToken = preferencesManager.accessToken

        // Without an access token there is nothing to validate, so no request is made and null is
        // returned.
        if (accessToken.isNullOrEmpty()) {
            return null
        }

        val validateTokenBody = ValidateTokenBody(accessToken)
        val validateTokenResponse =
            authSessionDependencies.jwtAuthenticationService.get()
                .validateTokenSync(validateTokenBody).execute()

        if (validateTokenResponse.isSuccessful) {
            // A successful response missing the body, refresh token or jwt token throws
            // IllegalArgumentException; all three are checked before anything is persisted.
            val body = requireNotNull(validateTokenResponse.body())
            val refreshToken = requireNotNull(body.refreshToken)
            val newAuthToken = requireNotNull(body.jwtToken)
            val courierIdHash = body.courierIdHash

            // save encrypted userId
            preferencesManager.setEncryptedUserId(courierIdHash)

            ScooberLog.d("Commons", "Server", VALIDATE_TOKEN_ACTION, "Persisting refresh token")
            // Saving the refresh token lets the next fetch use the refresh path instead of
            // validating again.
            authSessionDependencies.refreshTokenProvider.saveRefreshToken(refreshToken)

            ScooberLog.d("Commons", "Server", VALIDATE_TOKEN_ACTION, "Saving jwt token")
            authSessionDependencies.authTokenStorage.authToken = newAuthToken
            return newAuthToken
        } else {
            ScooberLog.e(
                "Commons",
                "Server",
                VALIDATE_TOKEN_ACTION,
                "Failed to validate token ${validateTokenResponse.errorBody()}"
            )
            return null
        }
    }

    /**
     * Appends sse headers
     */
    open fun addSSEHeaders(newRequestBuilder: Request.Builder) {
        val authToken = authSessionDependencies.authTokenStorage.authToken
        // A missing latest event id is still sent, as an empty Last-Event-ID value.
        val eventId = authSessionDependencies.eventIdLocalStorage.getLatestEventId()?.value ?: ""
        authSessionDependencies.headerAppender
            .appendSSEHeaders(
                requestBuilder = newRequestBuilder,
                newToken = authToken,
                lastEventId = eventId
            )
    }

    /**
     * Appends headers for request to the corresponding http request
     */
    open fun appendHeadersForNonAuthenticationRequest(
        ongoingRequest: Request,
        newRequestBuilder: Request.Builder
    ) {
        // HeaderAppender skips authentication requests, so only other requests get the cached
        // token.
        val authToken = authSessionDependencies.authTokenStorage.authToken
        authSessionDependencies.headerAppender
            .appendHeadersToNonAuthenticationRequest(ongoingRequest, newRequestBuilder, authToken)
    }

    /**
     * Method that calls the Jwt service synchronously to get a fresh auth token associated with a
     * refreshToken.
     *
     * @return the refreshed authToken or null.
     */
    @SynchronousAuthRequest
    open fun fetchAuthTokenSync(validateToken: Boolean = false): String? {
        // validateToken forces the validation path; otherwise validation runs only when refreshing
        // yields no token.
        return if (validateToken) {
            performValidateTokenRequest()
        } else {
            val result = performTokenRefreshing() ?: performValidateTokenRequest()
            result
        }
    }

    /**
     * All four stores are cleared so no token, event id or user id survives a logout.
     */
    override fun onLogout() =
        authSessionDependencies.run {
            authTokenStorage.invalidateAuthToken()
            refreshTokenProvider.invalidateRefreshToken()
            eventIdLocalStorage.clearLatestEventId()
            preferencesManager.clearEncryptedUserId()
        }

    /**
     * Re-appends the headers after token refresh
     *
     * @param newAuthToken the new token
     * @param newRequestBuilder The request builder to which the new header is appended
     */
    open fun reAppendHeaders(
        newAuthToken: String,
        newRequestBuilder: Request.Builder
    ): Request.Builder {
        // appendHeaders uses addHeader, so the old headers are removed first; otherwise the stale
        // token would remain as a duplicate.
        authSessionDependencies.headerAppender.removeHeadersFrom(newRequestBuilder)
        authSessionDependencies.headerAppender.appendHeaders(newRequestBuilder, newAuthToken)
        return newRequestBuilder
    }

    private companion object {
        const val REFRESH_TOKEN_ACTION = "RefreshToken"

        const val VALIDATE_TOKEN_ACTION = "ValidateToken"
    }
}
