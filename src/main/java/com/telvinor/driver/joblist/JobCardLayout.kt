/*
 * Binds one job to a job card view and keeps the card's later state changes in one place. inflate
 * caches the child views from the generated bindings. populateJobInfo then either shows an error
 * layout that calls dispatch, or fills the marker colour, times, delay, address, phone, distance
 * and finish controls and wires the call, copy and long-press copy listeners. The remaining public
 * methods adjust an already bound card: the age-verification banner and done-button state, divider
 * and spacer visibility, a translucent background, and inline translation. For translation,
 * translationMode persists between getInlineTranslationRequestModel, updateTranslationTexts and
 * updateInlineTranslationButton.
 */
package com.telvinor.driver.joblist

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.telvinor.driver.R
import com.telvinor.driver.call.CallButtonClickListener
import com.telvinor.driver.call.DispositionCallManager
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.analytics.AnalyticsParameterUtils
import com.telvinor.driver.commons.analytics.JobFlowScreen
import com.telvinor.driver.commons.analytics.JobListEvent
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.api.joblist.model.getFullAddressTwoLines
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.ColorJobHelper
import com.telvinor.driver.commons.util.DistanceUtil
import com.telvinor.driver.commons.util.JobHistoryUtil
import com.telvinor.driver.commons.util.JobUtil
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.commons.util.ViewUtil.setVisibility
import com.telvinor.driver.databinding.JobCardBodyBinding
import com.telvinor.driver.databinding.JobCardLayoutBinding
import com.telvinor.driver.databinding.JobSendOrderLayoutBinding
import com.telvinor.driver.databinding.LayoutCardHeaderBinding
import com.telvinor.driver.databinding.LayoutJobInfoBinding
import com.telvinor.driver.joblist.ageverification.VerificationStatusView
import com.telvinor.driver.joblist.inlinetranslation.InlineTranslation
import com.telvinor.driver.joblist.inlinetranslation.TranslationMode
import com.telvinor.driver.ui.ScooberButton

import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Handles inflating the job view and handling the job card specific logic.
 */
class JobCardLayout @Inject constructor(
    private val context: Context,
    private val dispositionCallManager: DispositionCallManager,
    private val config: Config,
    private val preferencesManager: PreferencesManager,
) {
    /**
     * Most view references are lateinit and are set only by inflate, so calling any other method
     * before inflate throws UninitializedPropertyAccessException.
     */
    lateinit var jobLayoutRoot: LinearLayout
    lateinit var layoutJobError: LinearLayout
    /**
     * Nullable, unlike most view fields, so views taken from the card body are reached through
     * safe calls and skipped when the body binding is absent.
     */
    private var layoutJobCardBody: JobCardBodyBinding? = null
    lateinit var textViewTime: TextView
    lateinit var textViewTimeLabel: TextView
    lateinit var textViewJobId: TextView
    lateinit var textViewErrorLayoutJobId: TextView
    private var restaurantName: TextView? = null
    private var restaurantAddress: TextView? = null
    lateinit var marker: View
    /**
     * Readable within the module but assigned only here, in inflate; null when there is no card
     * body binding, in which case setNavigateBtnBackground does nothing.
     */
    internal var navigateButton: Button? = null
        private set
    lateinit var timesHeader: LayoutCardHeaderBinding
    lateinit var delay: TextView
    lateinit var doneButton: ScooberButton
    lateinit var inlineTranslationButton: TextView
    lateinit var callButton: ImageButton
    lateinit var copyButton: ImageButton
    lateinit var callActionLayout: RelativeLayout
    lateinit var jobIdLayout: RelativeLayout
    lateinit var jobInfoBinding: LayoutJobInfoBinding
    lateinit var tmsIdTextView: TextView
    lateinit var jobIdTextView: TextView
    lateinit var callTextView: TextView
    lateinit var phoneNumberTextView: TextView
    lateinit var sendOrderLayout: JobSendOrderLayoutBinding
    lateinit var sendOrderButton: ImageButton
    lateinit var ageVerificationViewDivider: View
    lateinit var ageVerificationStatusView: VerificationStatusView
    private var jobCardBodyDivider: View? = null
    lateinit var expandableLayoutBottomSpacer: View
    lateinit var expandableLayoutBottomDivider: View

    /**
     * Holds the mode the next translation request will carry; getInlineTranslationRequestModel
     * flips it after each request and updateInlineTranslationButton labels the button from it.
     */
    private var translationMode = TranslationMode.ORIGINAL_TEXT

    /**
     * Scales by densityDpi over the 160 dpi baseline, e.g. 32 dp on a 480 dpi screen gives 32 * 3
     * = 96 px; the caller rounds the result.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Builds a new listener on each call, so the copy button and the job id row each get their own
     * instance copying the same id and logging JOB_ID_COPY.
     */
    private fun getCopyJobIdClickListener(job: Job): View.OnClickListener {
        return getOnClickListenerClipboard(
            "jobId",
            job.jobId.toString(),
            R.string.job_id_copied,
            JobListEvent.JOB_ID_COPY,
            job,
        )
    }

    /**
     * Shared by the tap-to-copy job id and the long-press copies of the info texts; event and job
     * default to null so those long-press copies log no analytics.
     */
    private fun getOnClickListenerClipboard(
        labelClipboard: String,
        textToCopy: String,
        stringId: Int,
        jobListEvent: JobListEvent? = null,
        job: Job? = null,
    ): View.OnClickListener {
        return View.OnClickListener {
            // Tracking needs both the event and the job; a call passing only one of them copies
            // without logging.
            if (jobListEvent != null && job != null) {
                trackJobEvent(job, jobListEvent)
            }

            // If the clipboard service is unavailable nothing is copied and no toast is shown, but
            // the analytics event above has already been sent.
            val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
            clipboardManager?.let {
                it.setPrimaryClip(ClipData.newPlainText(labelClipboard, textToCopy))

                // Android 13 defaults to showing toasts when copying values to the clipboard.
                // We only show our own toast for devices on Android 12L or lower.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    // stringId must be a string resource; the toast shows only on SDK levels up to
                    // S_V2.
                    Toast.makeText(context, ResourceUtil.getString(stringId), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Undoes showErrorLayout, including its click handler, so a card reused for a valid job no
     * longer calls dispatch on tap.
     */
    private fun hideErrorLayout() {
        layoutJobError.setOnClickListener(null)
        layoutJobError.visibility = View.GONE
        jobLayoutRoot.visibility = View.VISIBLE
    }

    /**
     * Views are filled before listeners are attached; both read the same job, so a rebind replaces
     * every listener set here.
     */
    private fun initJob(job: Job) {
        initViews(job)
        initListeners(job)
    }

    /**
     * The call button and the call action row get separate but identically configured listeners;
     * the analytics event is RESTAURANT_CALL for fetch jobs and CUSTOMER_CALL otherwise.
     */
    private fun initListeners(job: Job) {
        callButton.setOnClickListener(
            CallButtonClickListener(
                context,
                job.phoneNumber,
                CallButtonClickListener.AnalyticsArgs(
                    navigationType = config.navigationType,
                    eventCategory = "job_list_interaction",
                    analyticsScreen = JobFlowScreen.JOB_LIST,
                    analyticsEvent = if (job.isFetch) JobListEvent.RESTAURANT_CALL else JobListEvent.CUSTOMER_CALL,
                    job = job,
                ),
            ),
        )
        callActionLayout.setOnClickListener(
            CallButtonClickListener(
                context,
                job.phoneNumber,
                CallButtonClickListener.AnalyticsArgs(
                    navigationType = config.navigationType,
                    eventCategory = "job_list_interaction",
                    analyticsScreen = JobFlowScreen.JOB_LIST,
                    analyticsEvent = if (job.isFetch) JobListEvent.RESTAURANT_CALL else JobListEvent.CUSTOMER_CALL,
                    job = job,
                ),
            ),
        )
        copyButton.setOnClickListener(getCopyJobIdClickListener(job))
        jobIdLayout.setOnClickListener(getCopyJobIdClickListener(job))
        // The copied text is read from the view when pressed, so after a translation it is the
        // translated text; returning true consumes the long press.
        jobInfoBinding.additionalInfoLayout.setOnLongClickListener {
            getOnClickListenerClipboard(
                labelClipboard = "additionalInfo",
                textToCopy = jobInfoBinding.jobAdditionalInfo.text.toString(),
                stringId = R.string.job_info_copied,
            ).onClick(it)
            true
        }
        // Uses the same clipboard label and confirmation string as the additional-info copy.
        jobInfoBinding.locationInfoLayout.setOnLongClickListener {
            getOnClickListenerClipboard(
                labelClipboard = "additionalInfo",
                textToCopy = jobInfoBinding.locationInfo.text.toString(),
                stringId = R.string.job_info_copied,
            ).onClick(it)
            true
        }

        // Same pattern as above for the parking text; only the source view differs.
        jobInfoBinding.parkingInfoLayout.setOnLongClickListener {
            getOnClickListenerClipboard(
                labelClipboard = "additionalInfo",
                textToCopy = jobInfoBinding.parkingInfo.text.toString(),
                stringId = R.string.job_info_copied,
            ).onClick(it)
            true
        }
    }

    /**
     * Relies on populateJobInfo having checked jobTrackingId for null; the marker background must
     * be a GradientDrawable or the cast throws.
     */
    private fun initViews(job: Job) {
        hideErrorLayout()
        (marker.background as GradientDrawable).setColor(
            ColorJobHelper.getJobColor(job.jobTrackingId!!),
        )

        // The info section is filled only when the job has info, but its visibility is set either
        // way, so a card rebound to a job without info hides stale content.
        if (job.hasInfo()) {
            jobInfoBinding.showJobInfo(job)
        }
        jobInfoBinding.root.setVisibility(job.hasInfo())
        // Initial label only; updateDoneButton may later replace it with the not-verified text and
        // change the icon.
        doneButton.setText(
            ResourceUtil.getString(
                if (job.isDelivery) {
                    R.string.finish_delivery
                } else {
                    R.string.finish_pickup
                },
            ),
        )

        restaurantName?.setText(job.name)
        restaurantAddress?.setText(job.getFullAddressTwoLines())

        jobIdTextView.setText(job.jobId.toString())

        callTextView.setText(
            ResourceUtil.getString(
                if (job.isDelivery) R.string.job_list_button_call_customer else R.string.job_list_button_call,
            ),
        )

        // Deliveries show no number next to the call label; pickups show the job's phone number.
        phoneNumberTextView.setText(
            if (job.isDelivery) {
                ""
            } else {
                job.phoneNumber
            },
        )

        tmsIdTextView.setText(job.partnerOrderReference)
        setNavigateBtnBackground(job)

        showTime(job)
        setupFinishJobSection(job)
    }

    /**
     * The button is disabled only when alcohol mode is on, the job has alcoholic items,
     * verification is still null and the job is not a fetch. E.g. mode on, alcohol, delivery, null
     * gives false; the same job as a fetch gives true.
     */
    private fun isJobButtonEnabled(
        job: Job,
        isAlcoholModeEnabled: Boolean,
    ): Boolean {
        return !isAlcoholModeEnabled ||
            !job.containsAlcoholicItems ||
            job.isAlcoholDeliveryVerified != null ||
            (job.isFetch && job.isAlcoholDeliveryVerified == null)
    }

    /**
     * Deliveries get a wrap-content width with the formatted distance as text, so the button grows
     * to fit it; pickups get a square of the default size with no text.
     */
    private fun setNavigateBtnBackground(job: Job) {
        navigateButton?.run {
            // With DEFAULT_IMAGE_BUTTON_SIZE_IN_DP of 32 and a 420 dpi screen this is round(84.0)
            // = 84 px.
            val size: Int =
                Math.round(convertDpToPixel(DEFAULT_IMAGE_BUTTON_SIZE_IN_DP, context))

            layoutParams.width = if (job.isDelivery) ViewGroup.LayoutParams.WRAP_CONTENT else size
            layoutParams.height = size

            background =
                context.getDrawable(if (job.isDelivery) R.drawable.scooter_button else R.drawable.restaurant_button)

            text =
                if (job.isDelivery) {
                    // Distance is passed in meters and formatted in miles or kilometres according
                    // to the stored preference.
                    DistanceUtil.getFormattedDistanceFromMeters(
                        meters = job.distance,
                        inMiles = preferencesManager.isMilesDistance,
                    )
                } else {
                    ""
                }
        }
    }

    /**
     * The two flags are opposites, so exactly one of the send-order section and the done button is
     * requested visible.
     */
    private fun setupFinishJobSection(job: Job) {
        sendOrderLayout.root.setVisibility(job.isFastFoodPickupOrderReceived)
        doneButton.setVisibility(!job.isFastFoodPickupOrderReceived)
    }

    private fun showErrorLayout(job: Job) {
        // The job id is inserted as a format argument into the error string resource.
        textViewErrorLayoutJobId.text = ResourceUtil.getString(R.string.dispo_error_job_id, job.jobId)
        // A tap first logs DISPO_CONTACT, then asks the disposition manager to place the call.
        layoutJobError.setOnClickListener { trackJobEvent(job, JobListEvent.DISPO_CONTACT); dispositionCallManager.callDispo(context) }
        layoutJobError.visibility = View.VISIBLE
        // Hides the normal card so only the error layout is shown until hideErrorLayout runs for a
        // valid job.
        jobLayoutRoot.visibility = View.GONE
    }

    /**
     * Fetch jobs show the pickup time, others the delivery time; a late driver additionally gets a
     * "+minutes" delay label.
     */
    private fun showTime(job: Job) {
        // The trailing space separates the label from the time shown in the adjacent view.
        val textTimeLabel =
            context.getString(
                if (job.isFetch) R.string.card_header_label_pickup_time else R.string.card_header_label_delivery_time,
            ) + " "
        val distanceText = StringBuilder()
        val time: String
        if (job.isFetch) {
            time =
                if (job.isFastFoodPickup) {
                    val orderStatus = context.getString(
                        if (job.isFastFoodPickupReadyForKitchen) R.string.job_list_pickup_order_ready_for_kitchen else R.string.job_list_pickup_order_receiving,
                    )
                    JobHistoryUtil.formatTime(job.pickupTime) + " " + orderStatus
                } else {
                    JobHistoryUtil.formatTime(job.pickupTime)
                }
            // The delay needs both times; e.g. an estimated pickup 15 minutes after the scheduled
            // pickup shows "+15" followed by the short minute unit.
            if (JobHistoryUtil.driverIsLate(job) && job.estimatedPickupTime != null && job.pickupTime != null) {
                distanceText.append("+")
                distanceText.append(showTimeDifference(job.estimatedPickupTime!! - job.pickupTime!!))
            }
        } else {
            time = JobHistoryUtil.formatTime(job.deliveryTime)
            if (JobHistoryUtil.driverIsLate(job) && job.estimatedDeliveryTime != null && job.deliveryTime != null) {
                distanceText.append("+")
                distanceText.append(showTimeDifference(job.estimatedDeliveryTime!! - job.deliveryTime!!))
            }
        }
        // The selected state is set from the screen-width check for the order reference view on
        // each bind.
        tmsIdTextView.isSelected = ViewUtil.hasSmallWidth(context)
        // With no delay text the label is hidden, so a card rebound from a late job does not keep
        // the old delay.
        if (distanceText.isNotBlank()) {
            delay.visibility = View.VISIBLE
            delay.text = distanceText.toString()
        } else {
            delay.visibility = View.GONE
        }
        textViewTimeLabel.text = textTimeLabel
        textViewTime.text = time
    }

    /**
     * toMinutes truncates, so 90,000 ms shows as 1 and anything below 60,000 ms shows as 0.
     */
    private fun showTimeDifference(timeDifference: Long): String {
        return String.format(
            Locale.getDefault(),
            "%d" + context.getString(R.string.job_list_minute_short),
            TimeUnit.MILLISECONDS.toMinutes(timeDifference),
        )
    }

    /**
     * Parameters are always built for the job list screen, whatever view triggered the event.
     */
    private fun trackJobEvent(
        job: Job,
        event: JobListEvent,
    ) {
        val analyticsParameters = AnalyticsParameterUtils.getJobListEventParameters(job, JobFlowScreen.JOB_LIST)
        TrackingManager.event(event, analyticsParameters)
    }

    /**
     * When disabled by config both the divider and status view are hidden and the done button is
     * left unchanged.
     */
    fun handleOrderContainsAlcohol(
        isEnabledByConfig: Boolean,
        isDelivery: Boolean,
        isAlcoholDeliveryVerified: Boolean?,
    ) {
        if (!isEnabledByConfig) {
            ageVerificationViewDivider.setVisibility(false)
            ageVerificationStatusView.setVisibility(false)
            return
        }
        ageVerificationViewDivider.setVisibility(true)
        ageVerificationStatusView.setVisibility(true)

        val ageVerificationStatus =
            when {
                // With verification still pending, a non-delivery gets DELIVERY_BANNER and a
                // delivery gets PICKUP_BANNER; the done button's enabled state is not touched in
                // either case.
                isAlcoholDeliveryVerified == null && !isDelivery -> {
                    VerificationStatusView.AgeVerificationStatus.DELIVERY_BANNER
                }

                isAlcoholDeliveryVerified == null && isDelivery -> {
                    VerificationStatusView.AgeVerificationStatus.PICKUP_BANNER
                }

                // Any decided verification, true or false, enables the done button so the job can
                // be finished.
                isAlcoholDeliveryVerified == true -> {
                    doneButton.isEnabled = true
                    VerificationStatusView.AgeVerificationStatus.CUSTOMER_VERIFIED
                }

                isAlcoholDeliveryVerified == false -> {
                    doneButton.isEnabled = true
                    VerificationStatusView.AgeVerificationStatus.CUSTOMER_NOT_VERIFIED
                }

                else -> {
                    // The four branches above cover every combination of a nullable Boolean and
                    // isDelivery, so this branch is not reached.
                    error("Unsupported state")
                }
            }

        ageVerificationStatusView.applyAgeVerificationStatus(ageVerificationStatus)
    }

    /**
     * The body divider may be absent when there is no card body binding; the spacer is always
     * hidden.
     */
    fun hideJobInfoSectionDivider() {
        jobCardBodyDivider?.let { jobCardBodyDivider ->
            jobCardBodyDivider.setVisibility(false)
        }
        expandableLayoutBottomSpacer.setVisibility(false)
    }

    // ------------------------- Inline Translation-----------------------------

    fun setInlineTranslationButtonVisibility(isVisible: Boolean) {
        inlineTranslationButton.setVisibility(isVisible)
    }

    /**
     * Returns a request carrying the current mode, then stores the opposite mode. E.g. the first
     * call sends ORIGINAL_TEXT and leaves TRANSLATED_TEXT stored, so the next call sends
     * TRANSLATED_TEXT.
     */
    fun getInlineTranslationRequestModel(
        orderId: Int,
        jobType: String,
    ): InlineTranslation.RequestModel {
        val translationMode =
            when (this.translationMode) {
                // Any mode other than ORIGINAL_TEXT maps back to ORIGINAL_TEXT.
                TranslationMode.ORIGINAL_TEXT -> TranslationMode.TRANSLATED_TEXT
                else -> TranslationMode.ORIGINAL_TEXT
            }
        val translation =
            InlineTranslation.RequestModel(
                orderId = orderId,
                jobType = jobType,
                translationMode = this.translationMode,
                jobInfo = jobInfoBinding.jobAdditionalInfo.text.toString(),
                locationText = jobInfoBinding.locationInfo.text.toString(),
                parkingLotInfo = jobInfoBinding.parkingInfo.text.toString(),
            )
        // Assigned only after the request is built, which is what makes the request carry the
        // previous mode.
        this.translationMode = translationMode
        return translation
    }

    fun transparentize() {
        // Both the header and the card root get the same translucent grey background.
        timesHeader.root.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent_grey))
        jobLayoutRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent_grey))
    }

    /**
     * The divider and the spacer are always shown or hidden together.
     */
    fun setExpandableLayoutBottomDividerVisibility(isVisible: Boolean) {
        expandableLayoutBottomDivider.setVisibility(isVisible)
        expandableLayoutBottomSpacer.setVisibility(isVisible)
    }

    fun setAdditionalInfoVisibility(isAdditionalInfoVisible: Boolean) {
        val additionalInfoLayout = jobInfoBinding.additionalInfoLayout
        additionalInfoLayout.setVisibility(isAdditionalInfoVisible)
    }

    /**
     * Must run before any other method, since it assigns the lateinit view fields; body views stay
     * null if the binding's card body is null.
     */
    fun inflate(binding: JobCardLayoutBinding) {
        textViewTimeLabel = binding.timesHeader.cardHeaderTimeLabel
        textViewTime = binding.timesHeader.cardHeaderTime
        textViewJobId = binding.cardHeaderJobId
        delay = binding.timesHeader.cardHeaderDelay
        jobLayoutRoot = binding.jobCardLayoutRoot
        layoutJobCardBody = binding.jobCardBody
        jobCardBodyDivider = layoutJobCardBody?.jobCardBodyDivider
        layoutJobError = binding.jobCardErrorLayout.root
        textViewErrorLayoutJobId = binding.jobCardErrorLayout.jobErrorJobId
        marker = binding.marker
        timesHeader = binding.timesHeader
        navigateButton = layoutJobCardBody?.navigateBtn
        restaurantName = layoutJobCardBody?.restaurantName
        restaurantAddress = layoutJobCardBody?.restaurantAddress
        doneButton = binding.doneBtn
        inlineTranslationButton = binding.inlineTranslationButton
        expandableLayoutBottomSpacer = binding.expandableLayoutBottomSpacer
        expandableLayoutBottomDivider = binding.expandableLayoutBottomDivider
        callButton = binding.callBtn
        jobInfoBinding = binding.expandableLayout
        tmsIdTextView = binding.timesHeader.cardTmsId
        copyButton = binding.copyBtn
        jobIdLayout = binding.jobIdLayout
        callActionLayout = binding.callActionLayout
        jobIdTextView = binding.jobIdTextView
        phoneNumberTextView = binding.restaurantPhoneNumberTextView
        callTextView = binding.callRestaurantTitleTextView
        sendOrderLayout = binding.jobSendOrderLayout
        sendOrderButton = binding.jobSendOrderLayout.sendOrderBtn
        ageVerificationViewDivider = binding.ageVerificationViewDivider
        ageVerificationStatusView = binding.ageVerificationView
    }

    /**
     * Invalid jobs show the error layout before the tracking id is checked, so an invalid job with
     * a null tracking id still gets the error layout.
     */
    fun populateJobInfo(job: Job) {
        if (JobUtil.isInvalidJob(job)) {
            showErrorLayout(job)
        } else if (job.jobTrackingId == null) {
            // A valid job without a tracking id is logged and skipped, leaving whatever the card
            // showed before.
            ScooberLog.e("JobList", "Error", "JobCard", "populateJobInfo > null jobTrackingId", InvalidJobError(job))
            return
        } else {
            initJob(job)
        }
    }

    /**
     * The second flag is passed to isJobButtonEnabled as the alcohol-mode switch.
     */
    fun updateDoneButton(
        job: Job,
        shouldShowAgeVerificationForAsapDelivery: Boolean,
    ) {
        /**
         * True if the job is a delivery whose alcohol age verification failed.
         * */
        fun isNotVerifiedAlcoholContainingDelivery(job: Job): Boolean {
            // Fetch jobs never match, so a pickup keeps the normal finish label and icon even when
            // verification is false.
            return job.isDelivery && job.isAlcoholDeliveryVerified == false
        }

        val doneButtonTextResId =
            when {
                // Checked first, so a fetch job always gets the pickup label regardless of
                // verification state.
                job.isFetch -> R.string.finish_pickup
                isNotVerifiedAlcoholContainingDelivery(job) -> R.string.btn_finish_order_not_verified
                else -> R.string.finish_delivery
            }

        doneButton.setText(ResourceUtil.getString(doneButtonTextResId))
        // The icon follows the same not-verified check as the label.
        doneButton.setIconStart(if (isNotVerifiedAlcoholContainingDelivery(job)) R.drawable.ic_22_info_no_age else R.drawable.ic_22_info)
        // Can re-disable a button that handleOrderContainsAlcohol enabled, so the call order
        // between the two decides the final state.
        doneButton.isEnabled = isJobButtonEnabled(job, shouldShowAgeVerificationForAsapDelivery)
    }

    /**
     * Reads the mode stored after the last request: after one request TRANSLATED_TEXT is stored
     * and the button offers the original text.
     */
    fun updateInlineTranslationButton() {
        inlineTranslationButton.setText(
            ResourceUtil.getString(
                if (translationMode == TranslationMode.ORIGINAL_TEXT) R.string.job_show_translation else R.string.job_show_original,
            ),
        )
    }

    /**
     * Null arguments leave the corresponding view text unchanged, so a partial response updates
     * only the fields it contains.
     */
    fun updateTranslationTexts(
        jobInfo: String?,
        locationText: String?,
        parkingLotInfo: String?,
    ) {
        jobInfoBinding.root
        jobInfo?.let {
            jobInfoBinding.jobAdditionalInfo.text = it
        }
        locationText?.let {
            jobInfoBinding.locationInfo.text = it
        }
        parkingLotInfo?.let {
            jobInfoBinding.parkingInfo.text = it
        }
    }

    companion object {
        /**
         * Used by setNavigateBtnBackground as the pickup button's square size and the delivery
         * button's height.
         */
        private const val DEFAULT_IMAGE_BUTTON_SIZE_IN_DP = 32f
    }
}
