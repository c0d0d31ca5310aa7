/*
 * Models which snackbar the job list shows. Three variants carry a string resource ID for their
 * message, and Idle means none is shown.
 */
package com.telvinor.driver.job_list.util

import androidx.annotation.StringRes

sealed interface SnackBarState {
    data class ShowPartnerCustomerNoteCopySnackBar(@StringRes val messageResource: Int) : SnackBarState
    data class ShowOrderIdCopySnackBar(@StringRes val messageResource: Int) : SnackBarState
    data class ShowErrorSnackBar(@StringRes val messageResource: Int) : SnackBarState
    object Idle : SnackBarState
}
