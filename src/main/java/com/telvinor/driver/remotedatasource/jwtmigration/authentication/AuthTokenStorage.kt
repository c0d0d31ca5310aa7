package com.telvinor.driver.remotedatasource.jwtmigration.authentication

import android.util.Base64
import javax.inject.Singleton
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 *  The authTokenStorage serves as a cache for auth token and provides accessor methods for:
 *  - Storing and updating the auth token.
 *  - Reading the auth token.
 *  - Invalidating the auth token.
 */
@Singleton
open class AuthTokenStorage @Inject constructor() {

    /**
     * The default value for the auth token.
     */
    private val authTokenDefaultValue = Base64.encodeToString(EMPTY_STRING.toByteArray(), 0)

    /**
     * An atomic reference for auth token
     *
     */
    private val authenticationTokenRef: AtomicReference<String> =
        AtomicReference(authTokenDefaultValue)

    /**
     * Access goes through the atomic reference, so a token set on the authenticator's thread is
     * visible to interceptors on other threads.
     */
    open var authToken: String
        get() = authenticationTokenRef.get()
        set(value) {
            authenticationTokenRef.set(value)
        }

    /**
     * This method invalidates the auth token.
     */
    open fun invalidateAuthToken() {
        // Resets to the default value rather than null, so the getter never returns null.
        authenticationTokenRef.set(authTokenDefaultValue)
    }

    private companion object {
        private const val EMPTY_STRING = ""
    }
}
