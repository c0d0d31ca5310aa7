/*
 * Hooks the auth session manager into OkHttp interception, letting it add SSE headers to the
 * request builder that performInterception hands to the lambda.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse

import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager
import com.telvinor.driver.remotedatasource.jwtmigration.performInterception
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

@Singleton
class SSEInterceptor @Inject constructor(
    private val authSessionManager: AuthSessionManager
) : Interceptor {
    /**
     * The lambda ignores its first argument and uses only the new request builder; addSSEHeaders
     * alone decides which headers are set.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.performInterception { _, newRequestBuilder ->
            authSessionManager.addSSEHeaders(newRequestBuilder)
        }
}
