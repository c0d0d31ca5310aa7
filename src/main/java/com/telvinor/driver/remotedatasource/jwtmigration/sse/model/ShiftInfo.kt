package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import P7.c_2

/**
 * Status is always required, while reason is an optional Int.
 */
internal data class ShiftInfo(
    @c_2("status")
    val status: ShiftStatus,
    @c_2("reason")
    val reason: Int?
)
