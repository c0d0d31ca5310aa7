package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import P7.c_2

/**
 * Only the raw number is required; both masked forms may be null.
 */
internal data class Phone(
    @c_2("number")
    val number: String,

    @c_2("maskedNumber")
    val maskedNumber: String?,

    @c_2("maskedVerificationCode")
    val maskedVerificationCode: String?,
)
