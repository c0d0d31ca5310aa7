/*
 * Off for 0 ms, then buzz 250, pause 250, buzz 250; shared by channels and builders.
 */
package com.telvinor.driver.commons.notification

val notificationVibrationPattern = longArrayOf(0, 250, 250, 250)
