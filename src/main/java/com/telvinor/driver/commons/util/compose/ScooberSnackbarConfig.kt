/*
 * Holds one snackbar's settings: message resource, type, duration (short by default), an optional
 * dismiss callback, and success and error icons that default to check and caution drawables.
 */
package com.telvinor.driver.commons.util.compose

import androidx.compose.material.SnackbarDuration
import com.telvinor.driver.commons.R

data class ScooberSnackbarConfig(
    val messageResource: Int,
    val successImgSrc: Int = R.drawable.ic_snackbar_check,
    val errorImgSrc: Int = R.drawable.ic_snackbar_caution,
    val type: SnackbarType,
    val duration: SnackbarDuration = SnackbarDuration.Short,
    val onSnackbarDismissed: (() -> Unit)? = null
)
