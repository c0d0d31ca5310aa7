/*
 * Asks the driver to confirm finishing a pickup or delivery job and passes the answer on.
 * newInstance packs the job and two flags into the arguments, onCreate reads them back, and
 * onCreateDialog builds the view, picks the title and wires both buttons. Yes dismisses the dialog
 * and calls the listener, which is set from outside; without a listener, yes neither dismisses nor
 * notifies. No logs a decline event and dismisses. onResume reports the analytics screen chosen
 * from the job type.
 */
package com.telvinor.driver.joblist

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.telvinor.driver.R
import com.telvinor.driver.commons.analytics.AnalyticsParameterUtils
import com.telvinor.driver.commons.analytics.AnalyticsScreen
import com.telvinor.driver.commons.analytics.JobFlowScreen
import com.telvinor.driver.commons.analytics.JobListEvent
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.model.Job

class JobFinishedConfirmationDialogFragment : DialogFragment() {
    var jobFinishedConfirmationListener: JobFinishedConfirmationListener? = null

    private var job: Job? = null
    private var ignoreFastFood: Boolean = false
    private var assignDialog: Boolean = false
    /**
     * Resolved on first read from job, so reading it before onCreate has set job throws.
     */
    private val analyticsScreen: AnalyticsScreen by lazy(LazyThreadSafetyMode.NONE) {
        if (requireNotNull(job).isDelivery) JobFlowScreen.JOB_LIST_FINISH_DELIVERY_DIALOG else JobFlowScreen.JOB_LIST_FINISH_PICKUP_DIALOG
    }

    private var btYes: Button? = null
    private var btNo: Button? = null
    private var tvTitle: TextView? = null

    /**
     * A fetch job shows the fast-food prompt only when fast food is not ignored and the order is
     * received; otherwise it shows the assign title with the delivery name or the simple title.
     * Any other job shows the delivery title.
     */
    private fun buildDialogTitle(job: Job): String {
        return if (job.isFetch) {
            if (!ignoreFastFood && job.isFastFoodPickupOrderReceived) {
                getString(R.string.dialog_fastfood_inform_customer)
            } else {
                if (assignDialog) getString(R.string.dialog_finish_pickup_assign_job_title, job.deliveryName) else getString(
                    R.string.dialog_finish_pickup_simple_title
                )
            }
        } else {
            getString(R.string.dialog_finish_delivery_title)
        }
    }

    private fun trackJobFinishedDeclineEvent() {
        val job = requireNotNull(job)
        val parameters = AnalyticsParameterUtils.getJobListEventParameters(job, analyticsScreen)
        val event = if (job.isFetch) JobListEvent.PICKUP_FINISH_DECLINE else JobListEvent.DELIVERY_FINISH_DECLINE
        TrackingManager.event(event, parameters)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments come from newInstance, and requireArguments throws if none were set.
        job = requireArguments().getParcelable(KEY_JOB)
        ignoreFastFood = requireArguments().getBoolean(KEY_IGNORE_FAST_FOOD, false)
        assignDialog = requireArguments().getBoolean(KEY_ASSIGN_DIALOG, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        val inflater = requireActivity().layoutInflater
        val layout = inflater.inflate(R.layout.dialog_job_confirm_finish, null)

        btYes = layout.findViewById(R.id.bt_yes)
        btNo = layout.findViewById(R.id.bt_no)
        // In assign mode only the label changes; this button still just records a decline and
        // dismisses.
        if (assignDialog) btNo?.text = getString(R.string.finish)
        tvTitle = layout.findViewById(R.id.tv_info)
        tvTitle?.text = buildDialogTitle(job!!)

        btYes?.setOnClickListener {
            jobFinishedConfirmationListener?.also {
                // Dismissing with state loss allowed avoids an exception when the tap lands after
                // the state has been saved.
                dismissAllowingStateLoss()
                // This uses the same test as the title, so the callback matches the prompt the
                // driver saw.
                if (!ignoreFastFood && job!!.isFastFoodPickupOrderReceived) {
                    it.onSendOrderRequestConfirmed(job!!)
                } else {
                    it.onJobFinishedConfirmed(job!!, assignDialog)
                }
            }
        }

        btNo?.setOnClickListener {
            trackJobFinishedDeclineEvent()
            dismissAllowingStateLoss()
        }

        return builder.setView(layout).create()
    }

    override fun onResume() {
        super.onResume()
        TrackingManager.screen(analyticsScreen)
    }

    /**
     * onJobFinishedConfirmed gets the assign flag so the receiver knows which variant was
     * confirmed.
     */
    interface JobFinishedConfirmationListener {
        fun onJobFinishedConfirmed(job: Job, assignDialog: Boolean)
        fun onSendOrderRequestConfirmed(job: Job)
    }

    companion object {
        private const val KEY_JOB = "job"
        private const val KEY_IGNORE_FAST_FOOD = "ignore_fast_food"
        private const val KEY_ASSIGN_DIALOG = "assign_dialog"

        fun newInstance(
            job: Job,
            ignoreFastFood: Boolean = true,
            assignDialog: Boolean = false
        ): JobFinishedConfirmationDialogFragment {
            return JobFinishedConfirmationDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_JOB, job)
                    putBoolean(KEY_IGNORE_FAST_FOOD, ignoreFastFood)
                    putBoolean(KEY_ASSIGN_DIALOG, assignDialog)
                }
            }
        }
    }
}
