package com.telvinor.driver.remotedatasource.jwtmigration.authentication

import com.telvinor.driver.commons.logging.ScooberLog
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject

/**
 * An Authenticator to handle authentication for all the outgoing requests.
 * The responsibility is to renew the expired tokens.
 * and append the updated header on the outNewAuthToken request.
 */
class JwtTokenAuthenticator @Inject constructor(
    private val authSessionManager: AuthSessionManager
) : Authenticator {

    /**
     * It calculates how many prior responses have already been tried and returns whether it
     * reached retry count or not.
     * A prior response is a response that was sent to the server before but the request got
     * unauthorized (401) so the server asked to send dwo authentication credentials.
     *
     * @return true if retried count is exceeded and false otherwise.
     */
    private fun Response.isRetryCountExceeded(): Boolean {
        // The first 401 has no prior response; null is returned only from the fourth 401 (3 prior
        // responses > 2), so at most three retries are made.
        var result = 0
        var priorResponse = priorResponse
        while (priorResponse != null) {
            result++
            priorResponse = priorResponse.priorResponse
        }
        return result > AUTHENTICATE_RETRY_COUNT
    }

    /**
     * The idea behind this method is to perform a synchronous refresh token and updates and
     * authentication tokens and appends it to a new authentication Request to be retried.
     *
     * @return A new request carrying the refreshed authToken or null if authentication fails
     * for whatever reason. In case null is returned meaning the authToken is not refreshed,
     * the Authenticate will fail the request.
     *
     * @see JwtTokenAuthenticator.AUTHENTICATE_RETRY_COUNT
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Failures of the refresh and validate calls themselves must not start another refresh, or
        // the authenticator would recurse.
        if (response.isRetryCountExceeded() ||
            response.request.isAuthenticationRequest()
        ) {
            return null
        }

        // Blocks this call's thread until the refresh or validation request completes.
        val refreshedAuthToken = authSessionManager.fetchAuthTokenSync()

        return if (refreshedAuthToken == null) {
            ScooberLog.w("RemoteDS", "Server", ACTION, "refreshedAuthToken is null")
            null
        } else {
            // The retry is rebuilt from the failed request, so its stale Authorization header is
            // replaced rather than duplicated.
            response.request
                .newBuilder()
                .apply { authSessionManager.reAppendHeaders(refreshedAuthToken, this) }
                .build()
        }
    }

    companion object {
        private const val ACTION = "JwtTokenAuthenticator"

        /**
         * Number of auth retries before giving up
         *
         */
        const val AUTHENTICATE_RETRY_COUNT = 2
    }
}
