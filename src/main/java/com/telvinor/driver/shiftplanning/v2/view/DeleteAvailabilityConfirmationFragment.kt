package com.telvinor.driver.shiftplanning.v2.view

import J5.b_2
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.telvinor.driver.commons.R.style
import com.telvinor.driver.localization.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Confirms deleting an availability and reports the confirmation to a host implementing
 * ConfirmAvailabilityDeleteCallback.
 */
@AndroidEntryPoint
class DeleteAvailabilityConfirmationFragment : Hilt_DeleteAvailabilityConfirmationFragment() {

    interface ConfirmAvailabilityDeleteCallback {
        fun deleteConfirmed()
    }

    private var deleteCallback: ConfirmAvailabilityDeleteCallback? = null

    /**
     * The callback runs before dismiss. Without a callback, the dialog only closes.
     */
    private fun handleConfirmationClick() {
        deleteCallback?.apply {
            deleteConfirmed()
        }

        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only the attaching context is checked, so a parent fragment never receives the
        // confirmation.
        if (context is ConfirmAvailabilityDeleteCallback) {
            deleteCallback = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        b_2(
            requireContext(),
            style.DeleteAlertDialogTheme
        ).apply {
            g(R.string.delete_availability_confirmation_text)

            m(R.string.delete) { _, _ ->
                handleConfirmationClick()
            }

            j(R.string.cancel) { _, _ ->
                dismiss()
            }

            d(true)
        }.a()

    override fun onDetach() {
        super.onDetach()
        // Released so the fragment stops referencing its former host.
        deleteCallback = null
    }

    companion object {
        const val TAG = "DeleteAvailabilityConfirmationFragment"

        fun newInstance(): DeleteAvailabilityConfirmationFragment =
            DeleteAvailabilityConfirmationFragment()
    }
}
