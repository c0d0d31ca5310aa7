/*
 * Response header with a success flag, a date-time string and an optional list of error codes.
 */
package com.telvinor.driver.commons.api.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Header(
    @SerializedName("success") val isSuccess: Boolean = false,
    @SerializedName("dateTime") val dateTime: String? = null,
    @SerializedName("errorCodes") val errorCodes: ArrayList<String>? = null
) {

    override fun toString(): String {
        // Error codes print joined by semicolons, so [A, B] shows as A;B, and a null list shows as
        // null.
        return "Header(isSuccess=$isSuccess, dateTime=$dateTime, errorCodes=${errorCodes?.joinToString(";")})"
    }
}
