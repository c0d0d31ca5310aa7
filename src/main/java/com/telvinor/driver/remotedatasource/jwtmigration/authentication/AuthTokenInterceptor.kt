/*
 * Adds auth token headers to outgoing requests through AuthSessionManager, which skips requests
 * from methods annotated with SynchronousAuthRequest.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.authentication

import com.telvinor.driver.remotedatasource.jwtmigration.performInterception
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Network interceptor used to append auth token headers to http requests.
 */
@Singleton
class AuthTokenInterceptor @Inject constructor(private val authSessionManager: AuthSessionManager) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read from storage per request, so a token saved by a refresh applies to
        // later requests.
        return chain.performInterception { ongoingRequest, newRequestBuilder ->
            authSessionManager.appendHeadersForNonAuthenticationRequest(
                ongoingRequest,
                newRequestBuilder
            )
        }
    }
}
