/*
 * Holds a phone number together with optional masked forms of the number and of a verification
 * code.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import com.google.gson.annotations.SerializedName

/**
 * Only number is required; both masked fields may be null.
 */
data class Phone(
    @SerializedName("number")
    val number: String,

    @SerializedName("maskedNumber")
    val maskedNumber: String?,

    @SerializedName("maskedVerificationCode")
    val maskedVerificationCode: String?,
)
