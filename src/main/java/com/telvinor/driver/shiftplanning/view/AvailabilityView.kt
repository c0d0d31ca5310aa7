/*
 * A custom layout that lets the user pick days of one calendar week and time ranges of
 * availability, then passes the resulting Availability list to a listener. initialize must run
 * before anything else: it inflates the binding, wires the seven day buttons, the date picker, the
 * all-day switch and the apply button, and selects the earliest editable date. The selected date,
 * the ordered set of selected days and the list of time ranges are shared state, and each change
 * to them is followed by updateSummary, which rebuilds the per-day text and the total duration. On
 * apply, the ranges are checked for minimum duration and city end-time rules, copied onto each
 * selected day's date and sent through OnAvailabilitySetListener.
 */
package com.telvinor.driver.shiftplanning.view

import android.app.DatePickerDialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.R
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.persistence.getMaxEndTime
import com.telvinor.driver.commons.persistence.isValidAvailabilityTime
import com.telvinor.driver.commons.util.HistoryUtil
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.commons.util.convertToPastMidnight
import com.telvinor.driver.commons.util.getDurationInMinutes
import com.telvinor.driver.commons.util.isPastMidnightTime
import com.telvinor.driver.commons.util.isValid
import com.telvinor.driver.commons.util.getDateOfDayOfWeekInSameWeek
import com.telvinor.driver.commons.util.getDayOfWeekFromIndexWithinCalendarWeek
import com.telvinor.driver.commons.util.getIndexWithinCalendarWeek
import com.telvinor.driver.commons.util.getFormattedDurationFromMinutes
import com.telvinor.driver.commons.util.getStartOfWeek
import com.telvinor.driver.commons.util.getDayInitial
import com.telvinor.driver.commons.util.unicodeWrap
import com.telvinor.driver.localization.R as LocalizationR
import com.telvinor.driver.shiftplanning.adapter.AvailabilityTimeAdapter
import com.telvinor.driver.shiftplanning.databinding.ViewAvailabilityBinding
import java.util.Locale
import java.util.TreeSet
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

class AvailabilityView(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs), AvailabilityTimeAdapter.AvailabilityTimeListener {
    private lateinit var config: Config
    private lateinit var preferencesManager: PreferencesManager
    private lateinit var availabilityTimeAdapter: AvailabilityTimeAdapter
    /**
     * Stays null until setOnAvailabilitySetListener is called; every callback site checks it
     * first, so results are dropped while it is unset.
     */
    private var listener: OnAvailabilitySetListener? = null
    /**
     * Only read in this class; setEditMode writes false, and no other line here changes it.
     */
    private var isEditMode = false
    private lateinit var binding: ViewAvailabilityBinding

    /**
     * Receives the outcome of the apply button and of deletions coming from the time adapter.
     */
    interface OnAvailabilitySetListener {
        fun onAvailabilitySet(list: List<Availability>)
        /**
         * First list holds the entries to save, second the entries to remove; used only when the
         * all-day switch replaces several ranges in edit mode.
         */
        fun onEditAndDeleteAvailabilities(
            list: List<Availability>,
            list2: List<Availability>
        )

        fun onDeleteAvailability(availability: Availability)
    }

    /**
     * Holds the seven day buttons in calendar-week order, so a button's position in the array is
     * the day's index within the week.
     */
    private lateinit var weekButtons: Array<Button>
    /**
     * Entries may be null; the summary, validation and apply loops skip null entries, while
     * getAllDayAvailability requires the first entry to be non-null.
     */
    private var availabilities: MutableList<Availability?> = ArrayList()
    /**
     * Ordered by index within the calendar week, so the summary rows and the applied list come out
     * in week order; the comparator also decides equality, so each day appears at most once.
     */
    private val selectedDays: TreeSet<DayOfWeek> =
        TreeSet { week, week2 -> getIndexOfDayOfWeek(week).compareTo(getIndexOfDayOfWeek(week2)) }

    private lateinit var selectedDate: LocalDate
    /**
     * Earliest date the user may pick, taken from HistoryUtil in initialize; both the day buttons
     * and the date picker reject earlier dates.
     */
    private lateinit var minimumStartDate: LocalDate

    private fun updateApplyButton() {
        // Apply is enabled only while at least one day is selected.
        setViewEnabled(binding.btApply, selectedDays.isNotEmpty())
    }

    /**
     * Rebuilds the time list with one default range taken from the preferences start and end
     * times, dated on the selected date.
     */
    private fun resetAvailabilities() {
        if (isEditMode) {
            ScooberLog.w(
                "ShiftPlanning",
                "Error",
                "AvailabilityView",
                "resetAvailabilities > cannot be performed in edit mode!"
            )
            return
        }
        val availability = Availability()
        availability.fromHour = preferencesManager.startingTimeHours
        availability.fromMinute = preferencesManager.startingTimeMinutes
        availability.toHour = preferencesManager.endingTimeHours
        availability.toMinute = preferencesManager.endingTimeMinutes
        availability.date = TimeUtil.getShortDate(selectedDate)
        // When midnight shifts are allowed the default range is converted to its past-midnight
        // form, and no trailing null slot is added.
        if (preferencesManager.areMidnightShiftsAllowed) {
            availability.convertToPastMidnight()
        }
        availabilities.clear()
        availabilities.add(availability)
        if (!preferencesManager.areMidnightShiftsAllowed) {
            // Without midnight shifts a null slot follows the default range; the loops here skip
            // it.
            availabilities.add(null)
        }
        updateUI()
    }

    /**
     * Clears only the selection state and button styling; callers redraw the summary afterwards.
     */
    private fun resetSelectedDays() {
        selectedDays.clear()
        for (weekButton in weekButtons) {
            weekButton.setTextColor(ContextCompat.getColor(context, R.color.av_selected))
            weekButton.setBackgroundColor(
                ContextCompat.getColor(
                    context, android.R.color.transparent
                )
            )
        }
    }

    private fun updateUI() {
        updateSummary()
        updateAdapter()
    }

    private fun updateAdapter() {
        availabilityTimeAdapter.setAvailabilities(availabilities, selectedDate, isEditMode)
    }

    /**
     * The three summary views are shown only while at least one day is selected.
     */
    private fun updateSummary() {
        binding.summaryAvailabilityLabel.visibility =
            if (selectedDays.size == 0) GONE else VISIBLE
        binding.chosenAvailabilityLayout.visibility =
            if (selectedDays.size == 0) GONE else VISIBLE
        binding.summaryAvailabilityContent.visibility =
            if (selectedDays.size == 0) GONE else VISIBLE
        // Sums the duration of every non-null range and builds one " start - end" text per range,
        // separated by commas.
        if (selectedDays.size > 0) {
            var containsPastMidnight = false
            var totalDuration = 0
            val summaryAvailabilityHours = SpannableStringBuilder()
            val availabilitiesToUpdate = getAvailabilitiesToUpdate()

            for (i in availabilitiesToUpdate.indices) {
                val availability: Availability = availabilitiesToUpdate[i] ?: continue
                totalDuration += availability.getDurationInMinutes()
                if (i > 0) {
                    summaryAvailabilityHours.append(",")
                }
                val timezone: String = String.format(
                    Locale.getDefault(),
                    " %s - %s",
                    getFormattedTimeAvailabilityStart(availability),
                    getFormattedTimeAvailabilityEnd(availability)
                )
                summaryAvailabilityHours.append(timezone)
                // Overwritten on each non-null entry, so the night icon follows the last non-null
                // range only.
                containsPastMidnight = availability.isPastMidnight
            }
            // Each selected day repeats the same ranges, so the total scales with the day count;
            // for example, one range whose duration is 240 minutes over three selected days gives
            // 720 minutes.
            totalDuration *= selectedDays.size
            // With a zero total, as when the time list is empty, the hours label keeps its
            // previous text.
            if (totalDuration > 0) {
                binding.chosenAvailabilityHours.text =
                    resources.getFormattedDurationFromMinutes(totalDuration)
            }
            setAvailabilitySummary(summaryAvailabilityHours, containsPastMidnight)
        }
    }

    /**
     * Builds two parallel columns, day names on the left and the same hours text on the right, one
     * line per selected day.
     */
    private fun setAvailabilitySummary(
        summaryAvailabilityHours: SpannableStringBuilder,
        containsPastMidnight: Boolean
    ) {
        val summaryAvailabilityDays = SpannableStringBuilder()
        val summaryHoursForEachDay = SpannableStringBuilder()
        for (day in selectedDays) {
            val date: LocalDate = getDateFromDayOfWeek(day)
            summaryAvailabilityDays.append(getFormattedDateDayOfWeek(date)).append(" \n")
            summaryHoursForEachDay.append(summaryAvailabilityHours)
            // Adds an image span for the night-shift icon after the hours when the last range
            // passes midnight.
            if (containsPastMidnight) {
                summaryHoursForEachDay.append("  ")
                summaryHoursForEachDay.append(
                    " ",
                    ImageSpan(context, R.drawable.ic_night_shift),
                    0
                )
            }
            // Line spacing is set inside the loop, but it only depends on containsPastMidnight, so
            // every iteration sets the same values.
            binding.summaryAvailabilityDays.setLineSpacing(
                getLineSpacing(containsPastMidnight),
                1.0f
            )
            binding.summaryAvailabilityHours.setLineSpacing(
                getLineSpacing(containsPastMidnight, true),
                1.0f
            )
            summaryHoursForEachDay.append("\n")
        }
        binding.summaryAvailabilityDays.text = summaryAvailabilityDays
        binding.summaryAvailabilityHours.text = summaryHoursForEachDay
    }

    /**
     * Converts dp to pixels: 8.5 dp for the day column and 1 dp for the hours column when a night
     * icon is shown, otherwise 0.
     */
    private fun getLineSpacing(containsPastMidnight: Boolean, isSecondItem: Boolean = false): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            if (containsPastMidnight) if (isSecondItem) 1.0f else 8.5f else 0.0f,
            resources.displayMetrics
        )
    }

    private fun getFormattedTimeAvailabilityEnd(availability: Availability): String {
        return TimeUtil.getFormattedTime(availability.toHour, availability.toMinute)
    }

    private fun getFormattedTimeAvailabilityStart(availability: Availability): String {
        return TimeUtil.getFormattedTime(availability.fromHour, availability.fromMinute)
    }

    /**
     * With the all-day switch on, a single full-day range replaces the whole list; otherwise the
     * list is returned as is, nulls included.
     */
    private fun getAvailabilitiesToUpdate(): List<Availability?> {
        return if (isAvailableAllDay()) listOf(getAllDayAvailability()) else availabilities
    }

    /**
     * Copies the first entry so its date and other fields carry over, and replaces only its start
     * and end with the preferences start and end times.
     */
    private fun getAllDayAvailability(): Availability {
        val allDayAvailability = availabilities[0]
        return allDayAvailability!!.copy(
            fromHour = preferencesManager.startingTimeHours,
            fromMinute = preferencesManager.startingTimeMinutes,
            toHour = preferencesManager.endingTimeHours,
            toMinute = preferencesManager.endingTimeMinutes
        )
    }

    /**
     * In edit mode the ranges are sent back as they are; otherwise one copy is made per selected
     * day and per non-null range.
     */
    private fun applyAvailabilities() {
        val availabilitiesToUpdate = getAvailabilitiesToUpdate()
        if (isEditMode) {
            // All-day in edit mode with several ranges: entries after the first are collected for
            // deletion and the single full-day range is sent for saving.
            if (isAvailableAllDay() && availabilities.size > 1) {
                val listToDelete = java.util.ArrayList<Availability>()
                for (i in 1 until availabilities.size) {
                    val toDelete = availabilities[i]
                    if (toDelete != null) {
                        listToDelete.add(toDelete)
                    }
                }
                if (listener != null) listener!!.onEditAndDeleteAvailabilities(
                    availabilitiesToUpdate.filterNotNull(), listToDelete
                )
                return
            }
            if (listener != null) listener!!.onAvailabilitySet(availabilitiesToUpdate.filterNotNull())
            return
        }
        // For example, two selected days and one non-null range give two copies, each carrying its
        // own day's date.
        val availabilitiesCopies = ArrayList<Availability>()
        for (selectedDay in selectedDays) {
            val date: LocalDate = getDateFromDayOfWeek(selectedDay)
            for (availability in availabilitiesToUpdate) {
                if (availability == null) {
                    continue
                }
                val availabilityCopy: Availability =
                    createAvailabilityWithDate(availability, date)
                // Each dated copy is checked again against the midnight-shift setting and
                // converted when it falls past midnight.
                if (availabilityCopy.isPastMidnightTime(
                        preferencesManager.areMidnightShiftsAllowed
                    )
                ) {
                    availabilityCopy.convertToPastMidnight()
                }
                availabilitiesCopies.add(availabilityCopy)
            }
        }
        if (listener != null) {
            listener!!.onAvailabilitySet(availabilitiesCopies)
        }
    }

    private fun createAvailabilityWithDate(
        availability: Availability,
        date: LocalDate
    ): Availability {
        return availability.copy(date = TimeUtil.getShortDate(date))
    }

    /**
     * Maps the tapped button's array position to a day of the selected date's week, rejects days
     * before minimumStartDate with a toast, and otherwise toggles the selection.
     */
    private fun onDayClicked(view: View) {
        val button = view as Button
        val day: DayOfWeek = getDayOfWeekFromIndex(weekButtons.indexOf(view))
        val dateOfDay: LocalDate = getDateFromDayOfWeek(day)
        if (dateOfDay.isBefore(minimumStartDate)) {
            Toast.makeText(
                context,
                LocalizationR.string.you_cant_pick_an_earlier_date,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (!selectedDays.contains(day)) {
            selectDay(day)
        } else {
            // Deselecting restores the unselected colors directly instead of going through
            // resetSelectedDays, so other selected days keep their state.
            selectedDays.remove(day)
            button.setTextColor(ContextCompat.getColor(context, R.color.av_selected))
            button.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
        }
        updateSummary()
        updateApplyButton()
    }

    /**
     * Adds the day and gives its button the selected text color and background.
     */
    private fun selectDay(day: DayOfWeek) {
        val index: Int = getIndexOfDayOfWeek(day)
        selectedDays.add(day)
        weekButtons[index].setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white_seventy
            )
        )
        weekButtons[index].setBackgroundResource(R.drawable.week_button)
    }

    /**
     * With the all-day switch on, the time list is hidden and the summary shows the single
     * full-day range.
     */
    private fun onDaySwitchChanged(available: Boolean) {
        ViewUtil.setVisibility(binding.rvAvailabilityTimes, !available)
        updateUI()
    }

    private fun isAvailableAllDay(): Boolean {
        return binding.allDaySwitch.isChecked
    }

    /**
     * Called by the adapter when the user edits the ranges, so totals and hours text follow the
     * list.
     */
    override fun onAvailabilitiesUpdated() {
        updateSummary()
    }

    /**
     * Deletions from the adapter are forwarded only in edit mode; otherwise they are ignored here.
     */
    override fun onDeleteAvailability(availability: Availability) {
        if (listener != null && isEditMode) {
            listener!!.onDeleteAvailability(availability)
        }
    }

    /**
     * The view must be non-null, because of the not-null assertion.
     */
    private fun setViewEnabled(view: View?, enable: Boolean) {
        ViewUtil.setEnabledViewAndChildren(view!!, enable)
    }

    /**
     * Leaves the view out of edit mode, so the date button shows the week range, stays clickable
     * and the day row stays visible.
     */
    private fun setEditMode() {
        isEditMode = false
        updateDatePickerText()
        binding.btDate.isClickable = !isEditMode
        ViewUtil.setVisibility(binding.llDaysOfWeek, !isEditMode)
    }

    /**
     * Resolves a weekday to the date within the same calendar week as selectedDate.
     */
    private fun getDateFromDayOfWeek(dayOfWeek: DayOfWeek): LocalDate {
        return selectedDate.getDateOfDayOfWeekInSameWeek(dayOfWeek)
    }

    private fun getDayOfWeekFromIndex(index: Int): DayOfWeek {
        return selectedDate.getDayOfWeekFromIndexWithinCalendarWeek(index)
    }

    private fun getIndexOfDayOfWeek(day: DayOfWeek): Int {
        return day.getIndexWithinCalendarWeek()
    }

    private fun getFormattedDateAvailability(selectedDate: LocalDate): String {
        return TimeUtil.getFormattedDate(selectedDate, "dd/MM/yyyy")
    }

    private fun getFormattedWeek(selectedDate: LocalDate): String {
        return TimeUtil.getFormattedWeek(selectedDate, "dd/MM/yyyy")
    }

    private fun getFormattedDateDayOfWeek(selectedDate: LocalDate): String {
        return TimeUtil.getFormattedDate(selectedDate, "EEE")
    }

    /**
     * Edit mode shows the single date; otherwise the week containing selectedDate is shown, both
     * in dd/MM/yyyy format.
     */
    private fun updateDatePickerText() {
        val formattedDateText =
            if (isEditMode) getFormattedDateAvailability(selectedDate) else getFormattedWeek(
                selectedDate
            )
        binding.btDate.text = formattedDateText.unicodeWrap()
    }

    /**
     * DatePickerDialog months start at 0 while LocalDate months start at 1, hence the -1 here and
     * the +1 in the listener; March is 2 in the dialog and 3 in LocalDate.
     */
    private fun showDatePicker() {
        val checkedDatePickListener: DatePickerDialog.OnDateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val newDate: LocalDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                if (newDate.isBefore(minimumStartDate)) {
                    Toast.makeText(
                        context,
                        LocalizationR.string.you_cant_pick_an_earlier_date,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@OnDateSetListener
                }
                // A new date clears every selected day and selects only the new date's weekday.
                selectedDate = newDate
                resetSelectedDays()
                selectDay(selectedDate.dayOfWeek)
                updateSummary()
                updateApplyButton()
                updateDatePickerText()
            }

        val datePicker = DatePickerDialog(
            context,
            checkedDatePickListener,
            selectedDate.year,
            selectedDate.monthValue - 1,
            selectedDate.dayOfMonth
        )
        datePicker.show()
    }

    fun setOnAvailabilitySetListener(listener: OnAvailabilitySetListener?) {
        this.listener = listener
    }

    /**
     * Returns false and leaves all state unchanged when the date is before minimumStartDate;
     * otherwise selects only that day's weekday. It needs initialize to have run first, because
     * minimumStartDate and the buttons are set there.
     */
    fun setStartDay(newDate: LocalDate): Boolean {
        if (newDate.isBefore(minimumStartDate)) {
            return false
        }
        resetSelectedDays()
        selectedDate = newDate
        selectDay(selectedDate.dayOfWeek)
        setEditMode()
        updateSummary()
        return true
    }

    /**
     * The order matters: the binding must be inflated before the buttons are read,
     * minimumStartDate must be set before setStartDay, and resetAvailabilities needs selectedDate.
     */
    fun initialize(
        preferencesManager: PreferencesManager,
        config: Config
    ) {
        this.preferencesManager = preferencesManager
        this.config = config
        availabilityTimeAdapter = AvailabilityTimeAdapter(this, preferencesManager)
        binding = ViewAvailabilityBinding.inflate(LayoutInflater.from(context), this, true)

        weekButtons = arrayOf(
            binding.btDayFirst,
            binding.btDaySecond,
            binding.btDayThird,
            binding.btDayFourth,
            binding.btDayFifth,
            binding.btDaySixth,
            binding.btDaySeventh
        )
        for (btn in weekButtons) {
            btn.setOnClickListener { onDayClicked(it) }
        }
        binding.btDate.setOnClickListener { showDatePicker() }
        // Duration is checked first, then city rules, and only the first failure is shown;
        // NO_ERROR means both checks passed.
        binding.btApply.setOnClickListener {
            var result = NO_ERROR

            if (!isValidAvailabilityDuration()) {
                result = context.getString(
                    LocalizationR.string.availability_too_short,
                    preferencesManager.minShiftDuration
                )
            } else if (!isValidAvailabilityWithinCityRules()) {
                // The error message shows the allowed window, from the preferences start time to
                // the latest end time the city rules allow.
                val cityRulesEndTime =
                    preferencesManager.getMaxEndTime(config.pastMidnightMaxTime)
                result = ResourceUtil.getString(
                    LocalizationR.string.availability_restriction,
                    TimeUtil.getFormattedTime(
                        preferencesManager.startingTimeHours,
                        preferencesManager.startingTimeMinutes
                    ),
                    TimeUtil.getFormattedTime(cityRulesEndTime.hour, cityRulesEndTime.minute)
                )
            }
            if (result == NO_ERROR) {
                applyAvailabilities()
            } else {
                Toast.makeText(context, result, Toast.LENGTH_LONG).show()
            }
        }
        binding.allDaySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onDaySwitchChanged(isChecked)
        }
        binding.rvAvailabilityTimes.layoutManager = LinearLayoutManager(context)
        binding.rvAvailabilityTimes.addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
            )
        )
        availabilityTimeAdapter.setRecyclerView(binding.rvAvailabilityTimes)
        minimumStartDate = HistoryUtil.getEarliestEditablePlanningDate()
        selectedDate = minimumStartDate
        // Runs while the time list is still empty, so the first summary shows no total;
        // resetAvailabilities fills the list right after.
        setStartDay(minimumStartDate)

        resetAvailabilities()
        // Labels each button with the initial of its day, counted from the start of the selected
        // date's week.
        val startOfWeek: LocalDate = selectedDate.getStartOfWeek()
        for (i in weekButtons.indices) {
            val currentDate = startOfWeek.plusDays(i.toLong())
            weekButtons[i].text = currentDate.getDayInitial()
        }
    }

    /**
     * Null entries are skipped, and an empty list counts as valid.
     */
    private fun isValidAvailabilityDuration(): Boolean {
        for (it in getAvailabilitiesToUpdate()) {
            if (it != null && !preferencesManager.isValidAvailabilityTime(
                    it.fromHour, it.fromMinute, it.toHour, it.toMinute
                )
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Only the first range is checked; an empty list or a null first entry counts as invalid.
     */
    private fun isValidAvailabilityWithinCityRules(): Boolean {
        return getAvailabilitiesToUpdate().firstOrNull()
            ?.let { it.isValid(preferencesManager, config.pastMidnightMaxTime) } ?: false
    }

    private companion object {
        /**
         * The apply handler compares its result string with this value to tell success from an
         * error message.
         */
        private const val NO_ERROR = "no error"
    }
}
