/*
 * Hosts the health declaration as a DialogFragment whose dialog is the primary one built by
 * HealthSafeDeclarationConfig. Choosing the positive answer logs FEEL_HEALTHY, notifies the host
 * activity through HealthSafeDeclarationCallback and dismisses. Choosing the negative answer opens
 * a separate secondary dialog, shown directly on the activity rather than through the fragment
 * manager. That dialog's positive button logs FEEL_NOT_HEALTHY and closes it, without notifying
 * the activity. The callback is taken from the context in onAttach and cleared in onDetach, so it
 * is only reachable while the fragment is attached.
 */
package com.telvinor.driver.healthstatusquestioning

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.telvinor.driver.healthstatusquestioning.HealthQuestioningResult.FEEL_HEALTHY
import com.telvinor.driver.healthstatusquestioning.HealthQuestioningResult.FEEL_NOT_HEALTHY
import com.telvinor.driver.healthstatusquestioning.HealthSafeDeclarationConfig.DialogType.PRIMARY
import com.telvinor.driver.healthstatusquestioning.HealthSafeDeclarationConfig.DialogType.SECONDARY
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HealthSafeDeclarationDialogFragment : Hilt_HealthSafeDeclarationDialogFragment() {

    @Inject
    lateinit var healthQuestioningAnalyticsHelper: IHealthQuestioningAnalyticsHelper

    @Inject
    lateinit var healthSafeDeclarationConfig: HealthSafeDeclarationConfig

    private var healthStateQuestioningCallback: HealthStateQuestioningManager.HealthSafeDeclarationCallback? =
        null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an activity that implements the callback receives the healthy declaration;
        // otherwise the field stays null and the safe call in the listener skips it.
        if (context is HealthStateQuestioningManager.HealthSafeDeclarationCallback) {
            healthStateQuestioningCallback = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Blocks dismissal at the fragment level too, in line with setCancelable(false) on the
        // built dialog.
        isCancelable = false
        return healthSafeDeclarationConfig.createSystemDialog(
            requireActivity(),
            PRIMARY,
            positiveButtonClickListener = primaryDialogPositiveButtonClick,
            negativeButtonClickListener = primaryDialogNegativeButtonClick
        )
    }

    /**
     * The listener properties are initialised when the fragment is constructed, so they are set
     * before onCreateDialog reads them; they use the injected helper only when clicked, which is
     * after injection.
     */
    private val primaryDialogPositiveButtonClick = DialogInterface.OnClickListener { dialog, _ ->
        healthQuestioningAnalyticsHelper.logEvent(FEEL_HEALTHY)
        healthStateQuestioningCallback?.onDeclareFeelHealthy()
        dialog.dismiss()
    }

    /**
     * The secondary dialog gets no negative listener, so it shows a single button; it is not
     * managed by the fragment manager.
     */
    private val primaryDialogNegativeButtonClick = DialogInterface.OnClickListener { _, _ ->
        healthSafeDeclarationConfig.createSystemDialog(
            requireActivity(),
            SECONDARY,
            positiveButtonClickListener = secondaryDialogPositiveButtonClick
        ).show()
    }

    /**
     * The unhealthy answer is only logged; the host activity is not called back.
     */
    private val secondaryDialogPositiveButtonClick = DialogInterface.OnClickListener { dialog, _ ->
        healthQuestioningAnalyticsHelper.logEvent(FEEL_NOT_HEALTHY)
        dialog.dismiss()
    }

    /**
     * Clearing the reference stops the fragment from holding its former activity after detaching.
     */
    override fun onDetach() {
        super.onDetach()
        healthStateQuestioningCallback = null
    }

    companion object {

        /**
         * HealthStateQuestioningManager looks up this tag to reuse an instance already registered
         * instead of showing a second one.
         */
        const val TAG = "CoronaQuestioningDialogFragment"
        fun newInstance() = HealthSafeDeclarationDialogFragment()
    }
}
