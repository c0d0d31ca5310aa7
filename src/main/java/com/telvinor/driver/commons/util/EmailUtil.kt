package com.telvinor.driver.commons.util

import android.util.Patterns

/**
 * Checks entered email addresses before they are sent.
 */
object EmailUtil {
    fun isEmailAddressValid(email: String?): Boolean =
        email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
