/*
 * Returns the system TelephonyManager, or null when the service lookup yields nothing of that
 * type.
 */
package com.telvinor.driver.commons.util

import android.content.Context
import android.telephony.TelephonyManager

fun Context.getTelephonyManager(): TelephonyManager? =
    getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
