/*
 * Builds the non-cancelable AlertDialogs for the health declaration from two UI models fixed at
 * construction, one per DialogType. createSystemDialog picks the model for the requested type and
 * always sets its message. It adds the title only when the model gives one. It adds each button
 * only when the model gives its text and the caller also passes a listener. The value -1 in a
 * model marks a part that is absent.
 */
package com.telvinor.driver.healthstatusquestioning

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class HealthSafeDeclarationConfig(
    private val primaryModel: HealthStatusQuestioningUiModel,
    private val secondaryModel: HealthStatusQuestioningUiModel
) {

    fun createSystemDialog(
        context: Context,
        dialogType: DialogType,
        positiveButtonClickListener: DialogInterface.OnClickListener? = null,
        negativeButtonClickListener: DialogInterface.OnClickListener? = null
    ): Dialog {

        val uiModel = when (dialogType) {
            DialogType.PRIMARY -> primaryModel
            DialogType.SECONDARY -> secondaryModel
        }

        val dialogBuilder = AlertDialog.Builder(context, R.style.HealthStateQuestioningDialogStyle)
            .setCancelable(false)
            .setMessage(uiModel.contentText)

        // A headerText of -1 leaves the dialog without a title, showing the message only.
        if (uiModel.headerText != -1) dialogBuilder.setTitle(uiModel.headerText)

        // Both a text resource and a listener are required. Omitting the listener hides the button
        // even when the model names its text, as happens to the negative button of the secondary
        // dialog.
        if (uiModel.positiveButtonText != -1 && positiveButtonClickListener != null) {
            dialogBuilder.setPositiveButton(uiModel.positiveButtonText, positiveButtonClickListener)
        }

        if (uiModel.negativeButtonText != -1 && negativeButtonClickListener != null) {
            dialogBuilder.setNegativeButton(uiModel.negativeButtonText, negativeButtonClickListener)
        }

        return dialogBuilder.create()
    }

    enum class DialogType {
        PRIMARY,
        SECONDARY
    }
}
