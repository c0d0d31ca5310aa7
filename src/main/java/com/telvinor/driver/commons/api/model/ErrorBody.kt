/*
 * Error details read from the JSON keys message, code and status. Status defaults to zero.
 */
package com.telvinor.driver.commons.api.model

import com.google.gson.annotations.SerializedName

data class ErrorBody(
    @SerializedName("message") var message: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("status") var status: Int = 0
)
