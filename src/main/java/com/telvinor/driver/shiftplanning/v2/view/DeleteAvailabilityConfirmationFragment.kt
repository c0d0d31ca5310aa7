/*
 * Asks the user to confirm deleting an availability and notifies the host through
 * ConfirmAvailabilityDeleteCallback when they press delete. The host is kept in onAttach only if
 * it implements the interface, and it is released in onDetach. The negative button just dismisses
 * the dialog without calling back.
 */
package com.telvinor.driver.shiftplanning.v2.view

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.telvinor.driver.commons.R.style
import com.telvinor.driver.localization.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAvailabilityConfirmationFragment : Hilt_DeleteAvailabilityConfirmationFragment() {

    interface ConfirmAvailabilityDeleteCallback {
        fun deleteConfirmed()
    }

    private var deleteCallback: ConfirmAvailabilityDeleteCallback? = null

    /**
     * Notifies before dismissing; with no callback attached, the click only closes the dialog.
     */
    private fun handleConfirmationClick() {
        deleteCallback?.apply {
            deleteConfirmed()
        }

        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ConfirmAvailabilityDeleteCallback) {
            deleteCallback = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(
            requireContext(),
            style.DeleteAlertDialogTheme
        ).apply {
            setMessage(R.string.delete_availability_confirmation_text)

            setPositiveButton(R.string.delete) { _, _ ->
                handleConfirmationClick()
            }

            setNegativeButton(R.string.cancel) { _, _ ->
                dismiss()
            }

            setCancelable(true)
        }.create()

    override fun onDetach() {
        super.onDetach()
        deleteCallback = null
    }

    companion object {
        const val TAG = "DeleteAvailabilityConfirmationFragment"

        /**
         * Needs no arguments, so there is nothing to read back from a bundle.
         */
        fun newInstance(): DeleteAvailabilityConfirmationFragment =
            DeleteAvailabilityConfirmationFragment()
    }
}
