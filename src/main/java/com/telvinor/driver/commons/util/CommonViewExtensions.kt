/*
 * View helpers for user feedback: a snackbar colored for errors or success, a toast from a string
 * resource, and keyboard hiding.
 */
package com.telvinor.driver.commons.util

import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.telvinor.driver.commons.R

fun View.showSnackBar(
    message: String,
    isErrorSnackBar: Boolean = true
) {
    // Error color is the default; passing false uses the green_card color instead.
    SnackbarBuilder(this, message)
        .setBackgroundColor(if (isErrorSnackBar) resources.getColor(R.color.error) else resources.getColor(R.color.green_card))
        .show()
}

fun View.showToast(
    @StringRes stringResId: Int,
    length: Int = Toast.LENGTH_LONG
) {
    Toast.makeText(context, stringResId, length).show()
}

/**
 * Hides the soft keyboard that this view has open.
 */
fun View.hideKeyboard() = SettingsManager.hideKeyboard(this)
