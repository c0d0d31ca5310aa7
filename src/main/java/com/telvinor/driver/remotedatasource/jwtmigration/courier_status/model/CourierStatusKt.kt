/*
 * Converts between a working flag and a CourierStatus, in both directions.
 */
@file:JvmName("CourierStatusKt")

package com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model

fun getCourierStatus(isWorking: Boolean): CourierStatus {
    return if (isWorking) CourierStatus.ON_SHIFT else CourierStatus.OFF_SHIFT
}

/**
 * Only an exact "on-shift" gives true; any other string, including "ON-SHIFT", gives false.
 */
fun getIsWorkingValueFromCourierStatusValue(courierStatusValue: String): Boolean {
    return CourierStatus.ON_SHIFT.toString() == courierStatusValue
}
