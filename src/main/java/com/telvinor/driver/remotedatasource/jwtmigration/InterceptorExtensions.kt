/*
 * Rewrites an OkHttp chain's request through a caller-supplied lambda and forwards the rebuilt
 * request down the chain.
 */
package com.telvinor.driver.remotedatasource.jwtmigration

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Performs the interception using a given lambda.
 */
fun Interceptor.Chain.performInterception(alterRequest: (Request, Request.Builder) -> Unit): Response {
    val ongoingRequest = request()
    val newRequestBuilder = ongoingRequest.newBuilder()
    // The lambda reads the untouched original and changes only the copy's builder.
    alterRequest(ongoingRequest, newRequestBuilder)
    return proceed(newRequestBuilder.build())
}
