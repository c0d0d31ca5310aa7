package com.telvinor.driver.remotedatasource.jwtmigration.authentication

import com.telvinor.driver.commons.logging.ScooberLog
import okhttp3.Request
import javax.inject.Inject

/**
 * A header appender to handle auth token updates.
 * A newAuthToken is appended
 * - A newAuthToken request, to the corresponding outgoing request.
 * - A request, to the corresponding http request
 */
open class HeaderAppender @Inject constructor() {

    /**
     * Appends newAuthToken headers
     *
     * @param newToken newToken to be appended
     * @param requestBuilder A request builder to add headers to
     *
     * @return request builder with appended headers
     */
    open fun appendHeaders(requestBuilder: Request.Builder, newToken: String?): Request.Builder {
        // addHeader appends rather than replaces, so calling this on a builder that already has
        // these headers yields duplicates.
        return requestBuilder
            .addHeader(AUTHORIZATION_HEADER, appendBearerPrefixToToken(newToken))
            .addHeader(CONTENT_TYPE_HEADER, APPLICATION_JSON_CONTENT_TYPE)
    }

    /**
     * Appends SSE headers
     *
     * @param newToken a new isToken
     * @param lastEventId latest event id
     * @param requestBuilder A request builder to add headers to
     */
    open fun appendSSEHeaders(
        requestBuilder: Request.Builder,
        newToken: String?,
        lastEventId: String
    ): Request.Builder {
        // SSE requests carry no Content-Type header, only the token and the last event id.
        return requestBuilder
            .addHeader(AUTHORIZATION_HEADER, appendBearerPrefixToToken(newToken))
            .addHeader(LAST_EVENT_ID_HEADER, lastEventId)
    }

    /**
     * Appends auth headers to the corresponding outgoing request.
     */
    open fun appendHeadersToNonAuthenticationRequest(
        ongoingRequest: Request,
        newRequestBuilder: Request.Builder,
        authToken: String
    ) {
        // Requests from methods annotated with SynchronousAuthRequest keep their own headers; the
        // refresh call already sends the refresh token in Authorization.
        if (ongoingRequest.isAuthenticationRequest()) {
            ScooberLog.d("RemoteDS", "Server", "HeaderAppender", "Authentication request, ${ongoingRequest.url}")
            return
        }
        appendHeaders(newRequestBuilder, authToken)
    }

    /**
     * Removes headers from request builder
     */
    open fun removeHeadersFrom(requestBuilder: Request.Builder) {
        // Only the two headers added by appendHeaders are removed; Last-Event-ID stays in place.
        requestBuilder
            .removeHeader(AUTHORIZATION_HEADER)
            .removeHeader(CONTENT_TYPE_HEADER)
    }

    /**
     * Adds Bearer prefix to a token
     */
    open fun appendBearerPrefixToToken(token: String?) = "$BEARER_TOKEN_PREFIX $token"

    private companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val LAST_EVENT_ID_HEADER = "Last-Event-ID"
        private const val BEARER_TOKEN_PREFIX = "Bearer"
        private const val APPLICATION_JSON_CONTENT_TYPE = "application/json"
    }
}
