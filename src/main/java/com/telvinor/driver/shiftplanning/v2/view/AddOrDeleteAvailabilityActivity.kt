/*
 * Lets the user edit, copy forward or delete one availability passed in as an intent extra.
 * onCreate reads the AvailabilityMenuUiModel, picks its selected availability or a blank one,
 * fills the views and wires the listeners. Every edit changes selectedAvailability in place. Time
 * pickers write only after viewModel.checkValidTime accepts the value, and the end-date dialog
 * reports back through onEndDateSelected. Apply sends the view model either that single object or
 * a list that also holds its weekly copies. The screen closes when the view model emits a results
 * or deleted event.
 */
package com.telvinor.driver.shiftplanning.v2.view

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.View.OnClickListener
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.telvinor.driver.commons.BaseApplication
import com.telvinor.driver.commons.R as CommonsR
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.util.createAvailabilitiesForWeeks
import com.telvinor.driver.commons.util.endsNextDay
import com.telvinor.driver.commons.util.getDurationInMinutes
import com.telvinor.driver.commons.util.getFormattedDurationFromMinutes
import com.telvinor.driver.commons.util.onBackPressedCallback
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.localization.R
import com.telvinor.driver.shiftplanning.R as ShiftPlanningR
import com.telvinor.driver.shiftplanning.ShiftPlanningNavigator
import com.telvinor.driver.shiftplanning.databinding.ActivityAddOrDeleteAvailabilityBinding
import com.telvinor.driver.shiftplanning.v2.callback.SelectDateCallback
import com.telvinor.driver.shiftplanning.v2.controllers.events.AvailabilitiesControllerEvent
import com.telvinor.driver.shiftplanning.v2.model.AvailabilityMenuUiModel
import com.telvinor.driver.shiftplanning.v2.model.enums.AvailabilityCopiedWeek
import com.telvinor.driver.shiftplanning.v2.model.enums.AvailabilityPeriod
import com.telvinor.driver.shiftplanning.v2.viewModel.AddOrDeleteAvailabilityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import dagger.Lazy
import org.threeten.bp.LocalDate

@AndroidEntryPoint
class AddOrDeleteAvailabilityActivity :
    Hilt_AddOrDeleteAvailabilityActivity(),
    OnClickListener,
    SelectDateCallback,
    DeleteAvailabilityConfirmationFragment.ConfirmAvailabilityDeleteCallback {
    /**
     * Wrapped in Lazy, so the navigator is resolved only when get() is called on opening a dialog.
     */
    @Inject
    lateinit var shiftPlanningNavigator: Lazy<ShiftPlanningNavigator>
    private lateinit var binding: ActivityAddOrDeleteAvailabilityBinding
    internal val viewModel: AddOrDeleteAvailabilityViewModel by viewModels()
    /**
     * This and the other lateinit fields are set during onCreate, and every later handler assumes
     * they are set.
     */
    private lateinit var availabilityMenuUiModel: AvailabilityMenuUiModel
    private lateinit var availabilityCopyButtons: Array<LinearLayout>
    /**
     * The one mutable object that all edits write into; apply and delete both send this same
     * instance to the view model.
     */
    private lateinit var selectedAvailability: Availability
    private var doesAvailabilityEndNextDay = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddOrDeleteAvailabilityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws if the extra is absent, so callers must build the intent with newIntent,
        // which stores the model under AVAILABILITY_DATA.
        availabilityMenuUiModel =
            intent.extras?.getParcelable<AvailabilityMenuUiModel>(AVAILABILITY_DATA)!!
        // With no selected availability the screen starts from a default Availability(), which is
        // the add case.
        selectedAvailability = availabilityMenuUiModel.selectedAvailability ?: Availability()
        doesAvailabilityEndNextDay = selectedAvailability.isPastMidnight
        setUpToolbar()
        // Must run before any duration or copy logic, because it fills a null from/to with date.
        displayAvailabilityToEditDetails()
        setUpViews()
        setupCopyToWeeksButtons()
        observeLiveData()
        // Back closes the screen without sending anything to the view model, so unsaved edits are
        // dropped.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback { finish() })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // The home (close) icon goes through the dispatcher so it behaves exactly like the
                // back callback registered in onCreate.
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun onClick(view: View) {
        when (view.id) {
            binding.endLabel.id,
            binding.availabilityEndDate.id,
            -> openDateDialog()

            binding.availabilityStartTime.id -> openTimePicker(AvailabilityPeriod.START_TIME)
            binding.availabilityEndTime.id -> openTimePicker(AvailabilityPeriod.END_TIME)
            binding.addAvailabilityApplyButton.id -> onApplyClicked()
            binding.addAvailabilityDeleteButton.id -> onDeleteClicked()
        }
    }

    /**
     * The end-next-day flag is stored even when localDate is null, but the model's to, the label
     * and the duration change only when a date is present.
     */
    override fun onEndDateSelected(dateContainer: DateContainer) {
        doesAvailabilityEndNextDay = dateContainer.endsNextDay
        dateContainer.localDate?.apply {
            selectedAvailability.to = TimeUtil.getShortDate(this)
            // Cleared because displayAvailabilityToEditDetails prefers toWithTimeZone over to, so
            // a stale zoned value would hide the newly chosen date.
            selectedAvailability.toWithTimeZone = null
            binding.availabilityEndDate.text =
                TimeUtil.getFormattedDate(
                    LocalDate.of(
                        this.year,
                        this.month,
                        this.dayOfMonth,
                    ),
                    "EEE, MMM dd",
                )
            updateDurationText()
        }
    }

    /**
     * Invoked by the delete confirmation fragment once the user confirms.
     */
    override fun deleteConfirmed() = viewModel.handleDeleteAvailability(selectedAvailability)

    private fun observeLiveData() {
        // A results event or a deleted event both close the screen. An error event shows its
        // message and keeps the screen open, and any other event is ignored.
        viewModel.addOrDeleteEventsLiveData.observe(this) { event ->
            when (event) {
                is AvailabilitiesControllerEvent.HandleAvailabilityResults,
                AvailabilitiesControllerEvent.NotifyAvailabilityDeleted,
                -> finish()
                is AvailabilitiesControllerEvent.ShowErrorMessage -> showErrorMessage(event.message)
                else -> {}
            }
        }
    }

    private fun setUpToolbar() {
        binding.addAvailabilityToolbar.title = availabilityMenuUiModel.availabilityEditTextTitle
        setSupportActionBar(binding.addAvailabilityToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Set after setSupportActionBar so the close icon replaces the default up arrow.
        binding.addAvailabilityToolbar.navigationIcon =
            ContextCompat.getDrawable(this, ShiftPlanningR.drawable.ic_baseline_close)
    }

    private fun setUpViews() {
        binding.startLabel.setOnClickListener(this)
        binding.availabilityStartDate.setOnClickListener(this)
        binding.endLabel.setOnClickListener(this)
        binding.availabilityEndDate.setOnClickListener(this)
        binding.availabilityStartTime.setOnClickListener(this)
        binding.availabilityEndTime.setOnClickListener(this)
        binding.addAvailabilityDeleteButton.setOnClickListener(this)
        binding.addAvailabilityApplyButton.setOnClickListener(this)
        ViewUtil.setVisibility(
            binding.addAvailabilityDeleteButton,
            availabilityMenuUiModel.isDeleteAvailabilityButtonVisible,
            true,
        )
    }

    private fun setupCopyToWeeksButtons() {
        // The array order matches one, two and three weeks, and selection state is read back from
        // these three views only.
        availabilityCopyButtons = arrayOf(binding.copyWeekButton, binding.copy2WeeksButton, binding.copy3WeeksButton)
        availabilityCopyButtons.forEach {
            it.setOnClickListener { view ->
                setAvailabilityButtonState(view)
            }
        }
    }

    private fun updateDurationText() {
        val durationMinutes = selectedAvailability.getDurationInMinutes()
        if (durationMinutes < 0) {
            return
        }
        binding.availabilityDuration.text = resources.getFormattedDurationFromMinutes(durationMinutes)
    }

    /**
     * Mutates selectedAvailability: a missing from or to defaults to date, so a new availability
     * starts as a single-day range.
     */
    private fun displayAvailabilityToEditDetails(): Unit =
        with(binding) {
            selectedAvailability.apply {
                if (from == null) {
                    from = this.date
                }
                if (to == null) {
                    to = this.date
                }
                availabilityStartDate.text = TimeUtil.formatDateWithTimeZone(date)
                availabilityEndDate.text = TimeUtil.formatDateWithTimeZone(this.toWithTimeZone ?: this.to)
                availabilityStartTime.text = TimeUtil.getFormattedTime(fromHour, fromMinute)
                availabilityEndTime.text = TimeUtil.getFormattedTime(toHour, toMinute)
                updateDurationText()
            }
        }

    private fun openDateDialog() {
        // The end-date dialog opens only if preferencesManager.areMidnightShiftsAllowed is true
        // and the availability has a date. Otherwise the click does nothing.
        if (preferencesManager.areMidnightShiftsAllowed) {
            selectedAvailability.date?.also {
                shiftPlanningNavigator.get().openAddAvailabilityDialogFragment(
                    supportFragmentManager,
                    selectedAvailability,
                    selectedAvailability.isPastMidnight,
                )
            }
        }
    }

    /**
     * The picker opens at the current start or end value in 24-hour mode. The last
     * TimePickerDialog argument is is24HourView.
     */
    private fun openTimePicker(period: AvailabilityPeriod) {
        val hour = if (period == AvailabilityPeriod.START_TIME) {
            selectedAvailability.fromHour
        } else {
            selectedAvailability.toHour
        }
        val minutes = if (period == AvailabilityPeriod.START_TIME) {
            selectedAvailability.fromMinute
        } else {
            selectedAvailability.toMinute
        }
        TimePickerDialog(
            this,
            { _, hourOfDay, minute ->
                when (period) {
                    AvailabilityPeriod.START_TIME -> {
                        displayFormattedTime(binding.availabilityStartTime, hourOfDay, minute, period)
                    }
                    AvailabilityPeriod.END_TIME -> {
                        displayFormattedTime(binding.availabilityEndTime, hourOfDay, minute, period)
                    }
                }
                // Runs even when the chosen time was rejected, so the duration is then recomputed
                // from unchanged fields.
                updateDurationText()
            },
            hour,
            minutes,
            true,
        ).show()
    }

    private fun displayFormattedTime(
        textView: TextView,
        hourOfDay: Int,
        minute: Int,
        period: AvailabilityPeriod,
    ) {
        // Only an accepted time updates the label and the model. A rejected one leaves both
        // untouched and shows the minimum-duration error.
        if (viewModel.checkValidTime(selectedAvailability, hourOfDay, minute, period)) {
            textView.text = TimeUtil.getFormattedTime(hourOfDay, minute)
            if (period == AvailabilityPeriod.START_TIME) {
                selectedAvailability.fromHour = hourOfDay
                selectedAvailability.fromMinute = minute
            } else {
                selectedAvailability.toHour = hourOfDay
                selectedAvailability.toMinute = minute
            }
        } else {
            handleInvalidTimeError()
        }
    }

    /**
     * Toggle logic that keeps at most one copy button selected: tapping the selected button clears
     * it, and tapping another clears all first.
     */
    private fun setAvailabilityButtonState(view: View) {
        if (view.isSelected) {
            deselectCopyAvailabilityButton(view)
        } else {
            deselectCopyAvailabilityButtons()
            view.setBackgroundResource(CommonsR.drawable.background_button_main_color)
            view.isSelected = true
        }
    }

    private fun deselectCopyAvailabilityButton(view: View) {
        view.isSelected = false
        val outValue = TypedValue()
        // Restores the theme's selectableItemBackground so a deselected button loses the
        // main-color fill.
        BaseApplication.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        view.setBackgroundResource(outValue.resourceId)
    }

    private fun deselectCopyAvailabilityButtons() {
        availabilityCopyButtons.asSequence().filter { it.isSelected }.forEach { deselectCopyAvailabilityButton(it) }
    }

    private fun handleInvalidTimeError() {
        val errorMessage =
            BaseApplication.context.getString(R.string.availability_too_short, preferencesManager.minShiftDuration)
        showErrorMessage(errorMessage)
    }

    private fun onDeleteClicked() {
        shiftPlanningNavigator.get().openDeleteAvailabilityConfirmationDialog(supportFragmentManager)
    }

    /**
     * Example: with the two-weeks button selected, this calls onAvailabilityCopy(SECOND), and with
     * none selected it edits the single availability. Either way the selection is cleared
     * afterwards, so a retry after an error starts unselected.
     */
    private fun onApplyClicked() {
        val availabilityWeek = getSelectedAvailabilityWeek()
        if (availabilityWeek == AvailabilityCopiedWeek.NONE) {
            onEditAvailability()
        } else {
            onAvailabilityCopy(availabilityWeek)
        }
        deselectCopyAvailabilityButtons()
    }

    private fun getSelectedAvailabilityWeek(): AvailabilityCopiedWeek {
        // Takes the first selected button; the toggle logic guarantees there is at most one.
        return availabilityCopyButtons.filter { it.isSelected }.run {
            if (isEmpty()) {
                AvailabilityCopiedWeek.NONE
            } else {
                getCopyWeekValue(first())
            }
        }
    }

    // Copy buttons are identified by their tag, which holds the button's label text.
    private fun getCopyWeekValue(view: View): AvailabilityCopiedWeek =
        view.tag.run {
            // Throws IllegalArgumentException for any tag that matches none of the three strings,
            // so every copy button needs one of these exact tags.
            when (this) {
                BaseApplication.context.getString(R.string.availability_copy_week) -> AvailabilityCopiedWeek.FIRST
                BaseApplication.context.getString(R.string.availability_copy_2_weeks) -> AvailabilityCopiedWeek.SECOND
                BaseApplication.context.getString(R.string.availability_copy_3_weeks) -> AvailabilityCopiedWeek.THIRD
                else -> throw IllegalArgumentException("unsupported tag")
            }
        }

    private fun onAvailabilityCopy(copyWeek: AvailabilityCopiedWeek) {
        // Copies are created from copyWeek.number. When the original ends on the next day, each
        // copy is passed through makeShiftEndNextDay too.
        var availabilitiesList = selectedAvailability.createAvailabilitiesForWeeks(
            copyWeek.number,
        )
        if (selectedAvailability.endsNextDay()) {
            // Collected into an ArrayList so the list stays mutable for the add below.
            availabilitiesList = availabilitiesList.map { viewModel.makeShiftEndNextDay(it) }.toCollection(ArrayList())
        }
        // The edited original goes last, and all entries reach the view model in one call.
        availabilitiesList.add(selectedAvailability)
        viewModel.applyChangesToAvailability(availabilitiesList)
    }

    private fun onEditAvailability() {
        viewModel.applyChangesToAvailability(listOf(selectedAvailability))
    }

    companion object {
        /**
         * Shared key used by newIntent to write the model and by onCreate to read it back.
         */
        const val AVAILABILITY_DATA = "AVAILABILITY DATA"

        fun newIntent(availabilityMenuUiModel: AvailabilityMenuUiModel) =
            Intent(BaseApplication.context, AddOrDeleteAvailabilityActivity::class.java).apply {
                putExtra(AVAILABILITY_DATA, availabilityMenuUiModel)
            }
    }
}
