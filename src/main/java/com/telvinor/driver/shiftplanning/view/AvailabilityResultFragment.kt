/*
 * Shows a result text in a dialog and can finish the host activity when the dialog goes away.
 * newInstance packs the text and flag into arguments, and onCreate reads them back into fields.
 * onViewCreated shows the text and makes a tap anywhere on the dialog close it. Tap, dismiss and
 * destroy all lead to the same finish check.
 */
package com.telvinor.driver.shiftplanning.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telvinor.driver.commons.util.viewBinding
import com.telvinor.driver.shiftplanning.R
import com.telvinor.driver.shiftplanning.databinding.FragmentAvailabilityResultBinding

class AvailabilityResultFragment : DialogFragment() {
    companion object {
        private const val EXTRA_RESULT = "result"
        private const val EXTRA_SHOULD_FINISH = "shouldFinish"

        /**
         * Arguments survive recreation, so onCreate restores both values even after a
         * configuration change.
         */
        fun newInstance(result: String, shouldFinish: Boolean): AvailabilityResultFragment {
            val fragment = AvailabilityResultFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_RESULT, result)
            bundle.putBoolean(EXTRA_SHOULD_FINISH, shouldFinish)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null if the argument is absent; tvResult then shows no text.
     */
    private var result: String? = null
    /**
     * Not saved separately; onCreate reloads it from arguments, so a recreated dialog can finish
     * the activity again.
     */
    private var shouldFinish = false

    private val binding by viewBinding(FragmentAvailabilityResultBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            result = it.getString(EXTRA_RESULT)
            shouldFinish = it.getBoolean(EXTRA_SHOULD_FINISH)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_availability_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvResult.text = result
        // finishActivityIfNeeded runs before dismiss, so the onDismiss call that follows finds the
        // flag already cleared and does nothing more.
        view.setOnClickListener {
            finishActivityIfNeeded()
            dismiss()
        }
    }

    /**
     * Reached from the click, onDismiss and onDestroy; clearing the flag makes the finish happen
     * at most once, and only while the fragment is added and the activity is not being recreated.
     */
    private fun finishActivityIfNeeded() {
        if (shouldFinish && isAdded && activity?.isChangingConfigurations != true) {
            shouldFinish = false
            activity?.finish()
        }
    }

    /**
     * Covers destruction without a dismissal; the isChangingConfigurations check keeps the
     * activity alive during rotation.
     */
    override fun onDestroy() {
        super.onDestroy()
        finishActivityIfNeeded()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        finishActivityIfNeeded()
    }
}
