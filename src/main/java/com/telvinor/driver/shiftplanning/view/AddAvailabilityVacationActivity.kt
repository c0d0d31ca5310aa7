/*
 * Lets the user add availabilities and apply for vacations on a two-page ViewPager with tabs.
 * Pages report through the listener callbacks, which forward the data to VacationsViewModel. The
 * view model answers with events on vacationsEventsLiveData, which drive progress, errors, the
 * result dialog and finishing. The activity result starts as canceled at the end of onCreate and
 * becomes OK only after a vacation succeeds or availability results arrive. The toolbar title
 * follows the visible page through currentVisibleView and the page-change listener.
 */
package com.telvinor.driver.shiftplanning.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager

import com.telvinor.driver.commons.R as CommonsR
import com.telvinor.driver.commons.api.availability.model.Absence
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.ui.ErrorView
import com.telvinor.driver.commons.ui.ProgressView
import com.telvinor.driver.commons.util.HistoryUtil
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.localization.R
import com.telvinor.driver.shiftplanning.ShiftPlanningClient
import com.telvinor.driver.shiftplanning.databinding.ActivityAddAvailabilityVacationBinding
import com.telvinor.driver.shiftplanning.v2.controllers.events.AvailabilitiesControllerEvent
import com.telvinor.driver.shiftplanning.v2.controllers.events.VacationsLiveEvent
import com.telvinor.driver.shiftplanning.v2.viewModel.VacationsViewModel

import io.reactivex.Observable

import javax.inject.Inject

import org.threeten.bp.LocalDate

/**
 * The [AddAvailabilityVacationActivity] allows the user to declare availability and apply for vacations.
 *
 */
class AddAvailabilityVacationActivity : Hilt_AddAvailabilityVacationActivity(), AvailabilityView.OnAvailabilitySetListener, ErrorView,
    ProgressView, VacationView.OnVacationSetListener {
    /**
     * Starts as AVAILABILITY to match page 0 and the title set in onCreate; the early returns in
     * onAvailabilityViewShown and onVacationViewShown depend on it to skip redundant setTitle
     * calls.
     */
    private var currentVisibleView: Views = Views.AVAILABILITY

    @Inject
    lateinit var shiftPlanningClient: ShiftPlanningClient

    /**
     * Enum of currently possible type of views.
     */
    private enum class Views {
        AVAILABILITY,
        VACATION
    }

    private lateinit var binding: ActivityAddAvailabilityVacationBinding

    private val viewModel: VacationsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAvailabilityVacationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.add_availability)

        // Events are delivered only while the activity is at least started, because the activity
        // is the lifecycle owner.
        registerVacationsObserver()
        initViewPagerWithTabs()

        intent.extras?.let {
            if (it.containsKey(KEY_AVAILABILITY)) {
                val requestedDate = it.getSerializable(KEY_AVAILABILITY) as LocalDate
                // Has the date expired?
                val earliestEditablePlanningDate: LocalDate = HistoryUtil.getEarliestEditablePlanningDate()
                // finish() does not stop onCreate, so the vacation check and setResult below still
                // run before the activity closes.
                if (requestedDate.isBefore(earliestEditablePlanningDate)) {
                    ScooberLog.w(
                        "ShiftPlanning",
                        "Error",
                        TAG,
                        "StartDate: $requestedDate is earlier than earliestEditablePlanningDate: $earliestEditablePlanningDate"
                    )
                    finish()
                }
            }
            // Only the presence of the key matters. Setting the title first means the
            // onPageSelected call that setCurrentItem(1) can trigger hits the early return in
            // onVacationViewShown.
            if (it.containsKey(KEY_VACATIONS)) {
                onVacationViewShown()
                binding.availabilityVacationViewpager.setCurrentItem(1)
            }
        }

        // Default result, so back or up navigation reports cancel. showResult and
        // appliedForVacations overwrite it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    /**
     * No-op: this screen only adds entries, so delete and edit callbacks from the view are
     * ignored.
     */
    override fun onDeleteAvailability(availability: Availability) = Unit

    override fun onEditAndDeleteAvailabilities(
        availabilitiesToEdit: List<Availability>,
        availabilitiesToDelete: List<Availability>
    ) = Unit

    override fun onAvailabilitySet(availabilities: List<Availability>) {
        // Nothing is returned here; the outcome comes back as an AvailabilitiesControllerEvent
        // through registerVacationsObserver.
        viewModel.addAvailability(availabilities, shouldOverwrite = false)
    }

    override fun onVacationSet(vacation: Absence) {
        viewModel.applyForVacation(vacation)
    }

    /**
     * The pager and the progress view swap visibility, so only one of them shows at a time.
     */
    override fun showProgress() {
        binding.availabilityVacationViewpager.visibility = View.GONE
        binding.pgProgress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.pgProgress.visibility = View.GONE
        binding.availabilityVacationViewpager.visibility = View.VISIBLE
    }

    override fun showError(messageResId: Int) = showErrorMessage(messageResId)

    /**
     * Initializes the view pager.
     */
    private fun initViewPagerWithTabs() {
        val supportFragment = supportFragmentManager
        // Read from the intent extra; it is null for newIntentAvailability and newIntentVacation,
        // which never set that key.
        val startDay = startDay
        val adapter = AddAvailabilityVacationPagerAdapter(this, supportFragment, startDay)
        val pager = binding.availabilityVacationViewpager
        pager.adapter = adapter

        // Bind the tabs to the ViewPager.
        val tabs = binding.availabilityVacationViewpagerTabs
        // Tab styling: no underline, a white indicator with a dimension-based height, no dividers,
        // and tabs stretched to fill the width.
        tabs.setUnderlineHeight(0)
        tabs.setIndicatorHeight(ResourceUtil.getDimenPixelSize(CommonsR.dimen.viewpager_tab_indicator_height))
        tabs.setIndicatorColorResource(android.R.color.white)
        tabs.setDividerColorResource(android.R.color.transparent)
        tabs.setShouldExpand(true)
        tabs.setAllCaps(false)
        tabs.setViewPager(binding.availabilityVacationViewpager)
        // Keeps the title in sync when the user swipes or taps a tab, not only when the page is
        // set from code.
        binding.availabilityVacationViewpager.addOnPageChangeListener(onPageChangeListener)
    }

    private fun registerVacationsObserver() {
        // Handles events from both VacationsLiveEvent and AvailabilitiesControllerEvent, and
        // ignores any other event type through the else branch.
        viewModel.vacationsEventsLiveData.observe(this) { event ->
            when (event) {
                is VacationsLiveEvent.ShowError -> displayError(event.errorMessage)
                is VacationsLiveEvent.ShowProgress -> displayProgress(event.show)
                is VacationsLiveEvent.NotifyAppliedForVacations -> appliedForVacations()
                is AvailabilitiesControllerEvent.ShowErrorMessage -> displayError(event.message)
                is AvailabilitiesControllerEvent.HandleAvailabilityResults -> showResult(
                    event.availabilities,
                    event.isSuggestion
                )

                else -> {}
            }
        }
    }

    private fun appliedForVacations() {
        Toast.makeText(this, R.string.vacation_request_success, Toast.LENGTH_LONG).show()
        // Set before finish() so the caller receives OK instead of the default canceled result.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun displayError(message: String?) {
        showErrorMessage(message)
    }

    private fun displayProgress(display: Boolean) {
        if (display) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    /**
     * Shows the results in a rather spartan fragment.
     *
     * @param availabilities The list of availabilities.
     */
    fun showResult(availabilities: List<Availability>, islf: Boolean) {
        // Shows the dialog only while the activity is resumed. Showing a dialog fragment after the
        // state is saved throws IllegalStateException, which the catch below logs.
        if (resumed) {
            // Joins one line per availability as "<date> <from> - <to>" separated by newlines.
            // reduce produces no value for an empty list, so the !! below assumes at least one
            // availability.
            val message = Observable
                .fromIterable(availabilities)
                .map { availability -> "${availability.date} ${getFormattedTimeAvailability(availability)}" }
                .reduce { day1, day2 -> "$day1\n$day2" }
                .blockingGet()
            try {
                AvailabilityResultFragment.newInstance(
                    message!!,
                    true
                ).show(supportFragmentManager, "result")
            } catch (e: IllegalStateException) {
                ScooberLog.e("ShiftPlanning", "Error", TAG, "ShowResult error: ${e.message}", e)
            }
        }
        // Runs even when the dialog was skipped or failed, so the caller still learns that
        // availabilities were handled.
        setResult(Activity.RESULT_OK)
    }

    /**
     * @param availability
     * The [Availability] to get the formatted time for.
     * @return The formatted time of the [Availability].
     */
    private fun getFormattedTimeAvailability(availability: Availability): String =
        TimeUtil.getFormattedTime(availability.fromHour, availability.fromMinute) +
                " - " +
                TimeUtil.getFormattedTime(availability.toHour, availability.toMinute)

    fun onAvailabilityViewShown() {
        if (currentVisibleView == Views.AVAILABILITY) {
            return
        }
        setTitle(R.string.add_availability)
        currentVisibleView = Views.AVAILABILITY
    }

    fun onVacationViewShown() {
        if (currentVisibleView == Views.VACATION) {
            return
        }
        setTitle(R.string.vacations)
        currentVisibleView = Views.VACATION
    }

    private var onPageChangeListener: ViewPager.SimpleOnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // The pager position indexes the adapter's enum entries directly, so the page order
            // must match the order of those entries.
            when (AddAvailabilityVacationPagerAdapter.Views.entries[position]) {
                AddAvailabilityVacationPagerAdapter.Views.AVAILABILITY -> onAvailabilityViewShown()
                AddAvailabilityVacationPagerAdapter.Views.VACATION -> onVacationViewShown()
            }
        }
    }

    /**
     * Evaluated on each access. The return inside let returns from the getter, giving null when
     * there are no extras or no date key.
     */
    private val startDay: LocalDate?
        get() = intent.extras?.let {
            if (it.containsKey(KEY_AVAILABILITY)) {
                return it.getSerializable(KEY_AVAILABILITY) as LocalDate
            } else {
                return null
            }
        }

    companion object {
        private const val KEY_AVAILABILITY = "availability"
        private const val KEY_VACATIONS = "vacations"
        private const val TAG = "AvailabilityVacation"

        fun newIntentAvailability(context: Context): Intent = Intent(context, AddAvailabilityVacationActivity::class.java)

        fun newIntentVacation(context: Context): Intent =
            Intent(context, AddAvailabilityVacationActivity::class.java).apply {
                // The value itself is never read; onCreate only checks that the key exists.
                putExtra(KEY_VACATIONS, true)
            }
    }
}
