/*
 * Shows the delivery-not-fetched layout as a dialog that closes when its got-it button is tapped.
 */
package com.telvinor.driver.joblist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

internal class DeliveryNotFetchedDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_delivery_not_fetched, container, false)

        // The safe call means no listener is attached if the layout has no got_it_button.
        view.findViewById<View>(R.id.got_it_button)?.setOnClickListener {
            // Allowing state loss lets the dismissal proceed even after the host has saved its
            // state, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        return view
    }
}
