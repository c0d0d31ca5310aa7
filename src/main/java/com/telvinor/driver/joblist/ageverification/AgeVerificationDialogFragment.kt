/*
 * Full-screen dialog asking the driver to confirm a customer's age for a job. newInstance stores
 * the request model in the arguments bundle and keeps the callback in a field. onCreateView reads
 * the model back and logs when no minimum age is given. It then wires the confirm and deny buttons
 * to pass the job id and fast food flag to the callback before dismissing. The close button
 * dismisses without calling back.
 */
package com.telvinor.driver.joblist.ageverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import com.telvinor.driver.R
import com.telvinor.driver.commons.analytics.JobFlowScreen
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.databinding.AgeVerificationDialogFragmentBinding
import com.telvinor.driver.joblist.ageverification.model.AgeVerificationRequestModel

class AgeVerificationDialogFragment : AppCompatDialogFragment() {

    companion object {
        private const val KEY_AGE_VERIFICATION_MODEL = "age_verification_model"

        fun newInstance(
            ageVerificationRequestModel: AgeVerificationRequestModel,
            callback: OnAgeVerificationCallback?
        ): AgeVerificationDialogFragment {
            return AgeVerificationDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_AGE_VERIFICATION_MODEL, ageVerificationRequestModel)
                }
                // The callback is kept only in a field, not in the arguments, so a fragment the
                // system recreates through its no-argument constructor has no callback, and its
                // buttons only dismiss.
                this.ageVerificationCallback = callback
            }
        }

        const val TAG = "AgeVerification"
    }

    private var ageVerificationCallback: OnAgeVerificationCallback? = null

    private var binding: AgeVerificationDialogFragmentBinding? = null

    override fun getTheme(): Int {
        return android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireNotNull throws IllegalArgumentException when the fragment was built without
        // newInstance and carries no model.
        val model = requireNotNull(arguments?.getParcelable<AgeVerificationRequestModel>(KEY_AGE_VERIFICATION_MODEL))
        // A missing minimum age is only logged; the dialog is still shown and works normally.
        if (model.minimumAgeRequirementIsNotSpecified()) {
            logHasNoMinimumAgeRequiredPayload(model)
        }
        return AgeVerificationDialogFragmentBinding.inflate(inflater).apply {
            ageVerificationBulletList.text = getString(R.string.text_age_verification_bullet_list)
            ageVerificationConfirmButton.setOnClickListener {
                onAgeVerificationConfirmClick(model.jobId, model.isFastFoodFlow)
            }
            ageVerificationDenyButton.setOnClickListener {
                onAgeVerificationDismissClick(model.jobId, model.isFastFoodFlow)
            }
            // Closing reports neither a confirmation nor a denial to the callback.
            closeButton.setOnClickListener { dialog?.dismiss() }
        }.also { binding = it }.root
    }

    /**
     * After detach the callback is dropped, so a later click reaches no host.
     */
    override fun onDetach() {
        ageVerificationCallback = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        TrackingManager.screen(JobFlowScreen.JOB_LIST_AGE_VERIFICATION)
    }

    private fun logHasNoMinimumAgeRequiredPayload(model: AgeVerificationRequestModel) {
        ScooberLog.wtf(
            TAG,
            "Error",
            "age_verification",
            "Alcohol containing delivery ${model.jobId} has no minimumAgeRequired value assigned"
        )
    }

    /**
     * The callback runs before dismiss, so the host receives the result while the dialog is still
     * showing.
     */
    private fun onAgeVerificationConfirmClick(jobId: Int, isFastFoodFlow: Boolean) {
        ageVerificationCallback?.onCustomersAgeConfirmed(jobId, isFastFoodFlow)
        dialog?.dismiss()
    }

    private fun onAgeVerificationDismissClick(jobId: Int, isFastFoodFlow: Boolean) {
        ageVerificationCallback?.onCustomersAgeIsNotConfirmed(jobId, isFastFoodFlow)

        dialog?.dismiss()
    }

    /**
     * Implemented by the host; both methods receive the job id and fast food flag taken from the
     * request model.
     */
    interface OnAgeVerificationCallback {
        fun onCustomersAgeConfirmed(jobId: Int, isFastFoodFlow: Boolean)
        fun onCustomersAgeIsNotConfirmed(jobId: Int, isFastFoodFlow: Boolean)
    }
}
