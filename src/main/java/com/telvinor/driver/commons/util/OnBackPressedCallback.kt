/*
 * Wraps a lambda in an OnBackPressedCallback; with a null lambda, an enabled callback still
 * consumes back presses and does nothing.
 */
package com.telvinor.driver.commons.util

import androidx.activity.OnBackPressedCallback

fun onBackPressedCallback(
    enabled: Boolean = true,
    onBackPressed: (() -> Unit)? = null,
) = object : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        onBackPressed?.invoke()
    }
}
