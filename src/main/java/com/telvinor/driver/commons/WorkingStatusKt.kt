/*
 * JvmName fixes the Java class name; isWorking is true only for IS_WORKING.
 */
@file:JvmName("WorkingStatusKt")

package com.telvinor.driver.commons

fun WorkingStatus.isWorking(): Boolean = this == WorkingStatus.IS_WORKING
