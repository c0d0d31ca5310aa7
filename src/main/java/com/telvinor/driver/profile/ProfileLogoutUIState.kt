/*
 * Immutable Compose state for the logout flow: dialog, progress and snackbar flags, plus an error
 * text resource that defaults to a generic error.
 */
package com.telvinor.driver.profile

import androidx.compose.runtime.Stable
import com.telvinor.driver.R

@Stable
data class ProfileLogoutUIState(
    val isShowingLogoutDialog: Boolean = false,
    val isLoggingOut: Boolean = false,
    val isShowingSnackbar: Boolean = false,
    val errorMsgResource:Int = R.string.error_generic
)
