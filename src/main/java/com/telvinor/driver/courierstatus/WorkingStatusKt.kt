/*
 * Reports whether a WorkingStatus value is IS_WORKING, exposed to Java callers as WorkingStatusKt.
 */
@file:JvmName("WorkingStatusKt")

package com.telvinor.driver.courierstatus

fun WorkingStatus.isWorking(): Boolean {
    return this == WorkingStatus.IS_WORKING
}
