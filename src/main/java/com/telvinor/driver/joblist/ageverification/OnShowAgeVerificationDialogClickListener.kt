/*
 * Implemented by whatever shows the age-verification dialog, or shows a pickup error given as a
 * string resource ID.
 */
package com.telvinor.driver.joblist.ageverification

import androidx.annotation.StringRes
import com.telvinor.driver.joblist.ageverification.model.AgeVerificationRequestModel

interface OnShowAgeVerificationDialogClickListener {
    fun onShowAgeVerificationDialog(ageVerificationRequestModel: AgeVerificationRequestModel)
    fun showPickupNotCompleteError(@StringRes errorMessage: Int)
}
