/*
 * Opens the phone dialer for a number and builds dial strings that add an extension after a pause.
 * call rejects numbers of four characters or fewer, builds an ACTION_DIAL intent and reports
 * whether an activity handled it. formPhoneNumberForCalling appends the express code after the
 * pause sign only when both parts are present.
 */
package com.telvinor.driver.commons.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.telvinor.driver.commons.logging.ScooberLog

object CallUtil {

    /**
     * In a dial string a comma makes the dialer pause before sending the following digits as
     * tones.
     */
    const val DTMF_PAUSE_SIGN = ","

    private const val MINIMUM_LENGTH = 4

    /**
     * When this is set, it is returned in place of a newly built dial intent.
     */
    private var mockIntent: Intent? = null

    @JvmStatic
    fun call(context: Context, phoneNumberForCall: String?): Boolean {
        if (isInvalidPhoneNumberForCall(phoneNumberForCall)) {
            return false
        }
        val intent: Intent = getDialIntent(phoneNumberForCall)
        var isSuccessful = true
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ScooberLog.e("Commons", "Error", "CallUtil", "Dial activity not found: ", e)
            isSuccessful = false
        }

        return isSuccessful
    }

    private fun getDialIntent(phoneNumberForCall: String?): Intent {
        return mockIntent ?: Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumberForCall")
            // NEW_TASK lets a context that is not an Activity start the dialer.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    private fun isInvalidPhoneNumberForCall(phoneNumberForCall: String?): Boolean {
        return phoneNumberForCall == null || phoneNumberForCall.isEmpty() || phoneNumberForCall.length <= MINIMUM_LENGTH
    }

    fun formPhoneNumberForCalling(
        fallbackPhoneNumber: String?, dmtfPhoneNumber: String?,
        expressCode: String?
    ): String? {
        // Both parts must be non-empty, otherwise the fallback number, which may be null, is
        // returned unchanged.
        return if (!dmtfPhoneNumber.isNullOrEmpty() && !expressCode.isNullOrEmpty()) {
            dmtfPhoneNumber + DTMF_PAUSE_SIGN + expressCode
        } else {
            fallbackPhoneNumber
        }
    }
}
