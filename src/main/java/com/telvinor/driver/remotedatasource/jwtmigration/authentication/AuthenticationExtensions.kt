package com.telvinor.driver.remotedatasource.jwtmigration.authentication

import okhttp3.Request
import retrofit2.Invocation

/**
 * Verifies if a request originated from a service annotated with [SynchronousAuthRequest].
 */
fun Request.isAuthenticationRequest(): Boolean =
    this.tag(Invocation::class.java)
        ?.method()
        ?.isAnnotationPresent(SynchronousAuthRequest::class.java) ?: false
