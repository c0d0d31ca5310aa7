/*
 * An error wrapping a DispatcherResponse that did not match expectations. Its message embeds the
 * response's string form.
 */
package com.telvinor.driver.commons.api

import com.telvinor.driver.commons.api.model.DispatcherResponse

class UnexpectedResponseError(
    private val response: DispatcherResponse<*>
) : Throwable(message = "Unexpected dispatcher api response: $response")
