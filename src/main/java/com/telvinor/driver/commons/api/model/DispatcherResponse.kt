/*
 * Generic envelope that pairs a Header with a body of type T. Both are nullable and map to the
 * JSON keys header and body.
 */
package com.telvinor.driver.commons.api.model

import com.google.gson.annotations.SerializedName

open class DispatcherResponse<T>(
    @SerializedName("header") var header: Header? = null,
    @SerializedName("body") var body: T? = null
) {
    override fun toString(): String {
        return "DispatcherResponse(header=$header, body=$body)"
    }
}
