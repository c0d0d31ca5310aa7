/*
 * Shows a list of Job rows in a RecyclerView, each row drawn by a JobCardLayout, and passes row
 * clicks to the listeners the host sets. The adapter keeps its own list of jobs. updateList and
 * invalidateList replace that list and redraw every row. applyTranslation and
 * consumeAgeVerificationResponseModel change single rows and call notifyItemChanged with a String
 * payload. The payload overload of onBindViewHolder then redraws only the translation texts or the
 * age-verification part, not the whole card. The two remote config flags are read once at
 * construction, so a change to them shows only in a new adapter.
 */
package com.telvinor.driver.joblist

import javax.inject.Inject

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.analytics.AnalyticsParameterUtils
import com.telvinor.driver.commons.analytics.JobFlowScreen
import com.telvinor.driver.commons.analytics.JobListEvent
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.util.JobUtil
import com.telvinor.driver.databinding.JobCardBodyBinding
import com.telvinor.driver.databinding.JobCardLayoutBinding
import com.telvinor.driver.databinding.JobListItemBinding
import com.telvinor.driver.joblist.ageverification.AgeVerificationJobListUiHelper
import com.telvinor.driver.joblist.ageverification.OnShowAgeVerificationDialogClickListener
import com.telvinor.driver.joblist.ageverification.model.AgeVerificationResponseModel
import com.telvinor.driver.joblist.inlinetranslation.InlineTranslation
import com.telvinor.driver.joblist.inlinetranslation.OnInlineTranslationClickListener

import javax.inject.Provider

class JobListAdapter @Inject constructor(
    remoteConfig: Config,
    private val ageVerificationJobListUiHelper: AgeVerificationJobListUiHelper,
    private val jobCardLayout: Provider<JobCardLayout>
) : RecyclerView.Adapter<JobListAdapter.RowController>() {

    /**
     * updateList copies the elements into this list, so changes to the caller's list do not move
     * rows. The Job objects themselves are shared, and consumeAgeVerificationResponseModel changes
     * them in place.
     */
    private val jobList = mutableListOf<Job>()
    /**
     * translationOptionVisible combines this with each job's isTranslatable.
     */
    private val inlineTranslationsEnabled = remoteConfig.areInlineTranslationsEnabled
    /**
     * Passed to updateDoneButton on every full bind.
     */
    private val isAlcoholFlowEnabled = remoteConfig.isAlcoholFlowEnabled

    /**
     * Receives the details, navigate and send-order clicks from every row. It must be assigned
     * before setAgeVerificationCallbacks is called.
     */
    var jobCardListener: JobCardListener? = null

    var onInlineTranslationClickListener: OnInlineTranslationClickListener? = null

    fun setAgeVerificationCallbacks(
        showAgeVerificationDialogListener: OnShowAgeVerificationDialogClickListener?,
        contactLiveSupportListener: OnContactLiveSupportListener?
    ) {
        // requireNotNull throws IllegalArgumentException if jobCardListener is still null at this
        // point.
        val callbacks = AgeVerificationJobListUiHelper.AgeVerificationCallbacks
            .passCallbacks(
                showAgeVerificationDialogListener,
                requireNotNull(jobCardListener) { "JobCardListener must not be null" },
                contactLiveSupportListener
            )
        ageVerificationJobListUiHelper.setAgeVerificationCallbacks(callbacks)
    }

    /**
     * Replaces all rows and redraws them. An empty list leaves the screen empty, the same as
     * invalidateList.
     */
    fun updateList(jobList: List<Job>) {
        this.jobList.clear()
        this.jobList.addAll(jobList)
        notifyDataSetChanged()
    }

    // Applies changes to the model that don't require updating the entire list view.
    override fun onBindViewHolder(holder: RowController, position: Int, payloads: MutableList<Any>) {
        // With no payload this is a normal full rebind, which the base class routes to the
        // two-argument overload and so to bindModel.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Only the first payload is looked at. A non-String or unknown value falls back to the
        // full bind.
        when (payloads.firstOrNull() as? String) {
            TRANSLATION_UPDATES -> {
                // This reads the copy stored by notifyTranslationsApplied. The click listeners set
                // in bindModel are not attached again here and still hold the Job from the last
                // full bind.
                val job = jobList[position]
                holder.updateInlineTranslationsButtonText()
                holder.updateTranslations(job)
            }
            AGE_VERIFICATION_UPDATES -> {
                // No paired job is passed here, unlike in bindModel, so the helper receives
                // pickupJob = null on this path.
                holder.updateAgeVerificationUi(
                    job = jobList[position]
                )
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Builds a copy of the job with the three translated texts, stores it at index i and asks for
     * a translation-only redraw of that row. The original Job object stays unchanged.
     */
    private fun notifyTranslationsApplied(
        i: Int,
        job: Job,
        model: InlineTranslation.ResponseUiModel
    ) {
        job.copy(
            additionalInfo = model.additionalInfoTranslation,
            location = model.locationInfoTranslation,
            parking = model.parkingInfoTranslation
        ).also {
            jobList[i] = it
            notifyItemChanged(i, TRANSLATION_UPDATES)
        }
    }

    private fun trackShowTranslationClickEvent(job: Job) {
        TrackingManager.event(
            JobListEvent.TRANSLATION_SHOW,
            AnalyticsParameterUtils.getJobListEventParameters(job, JobFlowScreen.JOB_LIST)
        )
    }

    // possible optimization, we can get the position if we track this during job list display
    fun applyTranslation(translationModel: InlineTranslation.ResponseUiModel) {
        if (jobList.isEmpty()) return

        // Every row whose jobId and eventType both match is updated. The loop does not stop at the
        // first match.
        val jobId = translationModel.jobId
        // find the row/job that match this translation
        jobList.forEachIndexed { i, job ->
            if (job.jobId == jobId && job.eventType == translationModel.jobType) {
                notifyTranslationsApplied(i, job, translationModel)
            }
        }
    }

    /**
     * Matches on jobId only and sets the verified flag on the shared Job in place. It stops at the
     * first match, so later rows with the same jobId keep their old flag. If no row matches,
     * nothing changes.
     */
    fun consumeAgeVerificationResponseModel(responseModel: AgeVerificationResponseModel) {
        jobList.forEachIndexed { i, job ->
            if (job.jobId == responseModel.jobId) {
                job.isAlcoholDeliveryVerified = responseModel.isAgeConfirmed
                notifyItemChanged(i, AGE_VERIFICATION_UPDATES)
                return // no need to continue searching since we should match only one item.
            }
        }
    }

    override fun getItemCount(): Int {
        return jobList.size
    }

    override fun getItemId(position: Int): Long {
        // The row id is the jobId converted to Long.
        return jobList[position].jobId.toLong()
    }

    /**
     * Leaves the adapter with zero rows until the next updateList.
     */
    fun invalidateList() {
        jobList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowController {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val itemBinding = JobListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RowController(itemBinding)
    }

    override fun onBindViewHolder(holder: RowController, position: Int) {
        holder.bindModel(position)
    }

    /**
     * An inner class, so each row can read the adapter's list, flags and listeners.
     */
    inner class RowController(binding: JobListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private var cardBody: JobCardBodyBinding? = binding.cardLayout.jobCardBody
        private var cardHeaderLayout: RelativeLayout = binding.cardLayout.jobCardHeaderLayout
        /**
         * Each holder takes a JobCardLayout from the provider and inflates it into its own card
         * binding before any bind.
         */
        private var cardView: JobCardLayout = jobCardLayout.get().apply {
            inflate(binding.cardLayout)
        }

        /**
         * True only when both the remote flag and isTranslatable are true. For example, flag true
         * and isTranslatable false gives false.
         */
        private fun translationOptionVisible(job: Job): Boolean {
            val translatable = job.isTranslatable
            val visibility = inlineTranslationsEnabled && translatable
            ScooberLog.v(
                "JobList",
                "User",
                "JobListAdapter",
                "translationOptionVisible = $visibility" +
                    ",  isTranslatable = $translatable" +
                    ", remoteConfigValue = $inlineTranslationsEnabled"
            )
            return visibility
        }

        fun bindModel(position: Int) {
            // Positions outside the list are ignored, which leaves a recycled view showing its
            // previous content.
            if (position in jobList.indices) {
                val job = jobList[position]
                // Looked up in the whole list, then passed to the navigate, send-order and
                // age-verification handling.
                val pairedJob = JobUtil.getPickupOfDeliveryJob(jobList, job)

                cardView.populateJobInfo(job)
                cardView.updateDoneButton(job, isAlcoholFlowEnabled)

                // Attach clicks
                cardBody?.root?.setOnClickListener {
                    jobCardListener?.onJobDetailsClicked(job)
                }

                cardHeaderLayout.setOnClickListener {
                    jobCardListener?.onJobDetailsClicked(job)
                }

                cardView.navigateButton?.setOnClickListener {
                    jobCardListener?.onNavigateClicked(
                        job,
                        pairedJob,
                        JobFlowScreen.JOB_LIST
                    )
                }

                val itemViewTranslationVisible = translationOptionVisible(job)
                cardView.setInlineTranslationButtonVisibility(
                    isVisible = itemViewTranslationVisible
                )

                cardView.setExpandableLayoutBottomDividerVisibility(job.hasInfo())
                // Setting null when the button is hidden removes a listener a recycled view may
                // still carry from an earlier job.
                cardView.inlineTranslationButton.setOnClickListener(
                    if (!itemViewTranslationVisible) {
                        null
                    } else {
                        View.OnClickListener {
                            trackShowTranslationClickEvent(job)
                            // The tracking event is sent even when the job has no eventType; only
                            // the translation request is skipped in that case.
                            val jobType = job.eventType ?: return@OnClickListener
                            val requestModel = cardView.getInlineTranslationRequestModel(job.jobId, jobType)
                            onInlineTranslationClickListener?.onInlineTranslationClick(requestModel)
                        }
                    }
                )

                // Age-verification UI
                updateAgeVerificationUi(job, pairedJob)

                // Send Order button
                cardView.sendOrderButton.setOnClickListener {
                    jobCardListener?.onSendOrderClicked(
                        job,
                        pairedJob,
                        JobFlowScreen.JOB_LIST
                    )
                }

                // The send-order button and the whole send-order layout fire the same callback.
                cardView.sendOrderLayout.root.setOnClickListener {
                    jobCardListener?.onSendOrderClicked(
                        job,
                        pairedJob,
                        JobFlowScreen.JOB_LIST
                    )
                }
            }
        }

        /**
         * Passes the full job list to the helper. pairedJob defaults to null when called from the
         * payload path.
         */
        fun updateAgeVerificationUi(
            job: Job,
            pairedJob: Job? = null
        ) {
            ageVerificationJobListUiHelper.updateAgeVerificationUi(
                screen = JobFlowScreen.JOB_LIST,
                jobCardLayout = cardView,
                job = job,
                jobList = jobList,
                pickupJob = pairedJob
            )
        }

        fun updateInlineTranslationsButtonText() {
            cardView.updateInlineTranslationButton()
        }

        /**
         * Pushes the job's additionalInfo, location and parking into the card. After
         * notifyTranslationsApplied these hold the translated texts.
         */
        @Suppress("UnusedPrivateMember")
        fun updateTranslations(job: Job) {
            cardView.updateTranslationTexts(
                job.additionalInfo,
                job.location,
                job.parking
            )
        }
    }

    companion object {
        /**
         * Payload keys checked in onBindViewHolder. They must equal the values passed to
         * notifyItemChanged.
         */
        private const val TRANSLATION_UPDATES = "translation_updates"
        private const val AGE_VERIFICATION_UPDATES = "age_verification_updates"
    }
}
