/*
 * Reads the device's phone number, returning it only when the read-phone-number permission check
 * passes and null otherwise.
 */
package com.telvinor.driver.util

import android.content.Context

import com.telvinor.driver.commons.util.getTelephonyManager
import com.telvinor.driver.commons.util.PermissionUtil

object DeviceUtil {

    @JvmStatic
    fun getPhoneNumber(context: Context): String? {
        return if (PermissionUtil.isReadPhoneNumberPermissionGranted(context)) {
            // Still null when no telephony manager is returned or no line-one number is available.
            context.getTelephonyManager()?.line1Number
        } else null
    }
}
