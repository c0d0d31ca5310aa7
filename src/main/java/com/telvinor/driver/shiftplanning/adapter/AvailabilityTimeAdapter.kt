/*
 * Shows the time slots of one day as rows, each with a from time and an until time that the user
 * sets in a 24-hour TimePickerDialog. When a row is bound, the adapter works out its allowed
 * window from the end of the slot before it and the start of the slot after it. Where a neighbour
 * is missing or empty, the day bounds stored in preferences are used instead. On each accepted
 * pick the holder writes into the shared, caller-owned `availabilities` list, creating the slot if
 * the row was empty. It then refreshes every row's limits and tells the listener.
 * `setAvailabilities` must run before binding and `setRecyclerView` before any pick, since both
 * fill `lateinit` fields.
 */
package com.telvinor.driver.shiftplanning.adapter

import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.persistence.isValidAvailabilityTime
import com.telvinor.driver.commons.util.convertToPastMidnight
import com.telvinor.driver.commons.util.isPastMidnightTime
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.localization.R as LocalizationR
import com.telvinor.driver.shiftplanning.R
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class AvailabilityTimeAdapter(
    private val listener: AvailabilityTimeListener,
    private val preferencesManager: PreferencesManager
) :
    RecyclerView.Adapter<AvailabilityTimeAdapter.AvailabilityTimeViewHolder>() {

    /**
     * Receives callbacks from the rows. The adapter never removes a slot itself; on delete it only
     * hands the non-null slot to `onDeleteAvailability`.
     */
    interface AvailabilityTimeListener {

        fun onAvailabilitiesUpdated()

        fun onDeleteAvailability(availability: Availability)
    }

    /**
     * An inner class, so it reads and writes the adapter's `availabilities`, `localDate` and
     * `preferencesManager` directly, addressing its slot by `index`.
     */
    inner class AvailabilityTimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvFrom: TextView = itemView.findViewById(R.id.tv_from)
        private val tvUntil: TextView = itemView.findViewById(R.id.tv_until)
        private val viewDelete: View = itemView.findViewById(R.id.view_delete)
        private val context: Context = itemView.context
        /**
         * Set on every bind, so it always points at the position last bound to this holder.
         */
        private var index: Int = 0

        /**
         * Null until the first bind sets them. The `!!` and `requireNotNull` uses below depend on
         * that bind having happened.
         */
        private var minTime: LocalDateTime? = null
        private var maxTime: LocalDateTime? = null

        /**
         * Each side has four touch targets, the text, a button and two spacers, and each target
         * opens the same picker.
         */
        init {
            tvFrom.setOnClickListener { showTimePickerFrom() }
            itemView.findViewById<View>(R.id.bt_from)
                .setOnClickListener { showTimePickerFrom() }
            itemView.findViewById<View>(R.id.space_from_1)
                .setOnClickListener { showTimePickerFrom() }
            itemView.findViewById<View>(R.id.space_from_2)
                .setOnClickListener { showTimePickerFrom() }

            tvUntil.setOnClickListener { showTimePickerUntil() }
            itemView.findViewById<View>(R.id.bt_until).setOnClickListener { showTimePickerUntil() }
            itemView.findViewById<View>(R.id.space_until_1)
                .setOnClickListener { showTimePickerUntil() }
            itemView.findViewById<View>(R.id.space_until_2)
                .setOnClickListener { showTimePickerUntil() }

            viewDelete.setOnClickListener {
                deleteAvailability()
            }
        }

        /**
         * The picker opens at the slot's own time. For an empty slot it opens at the window edge,
         * for example at 08:00 when `minTime` is 08:00 and the from side is tapped.
         */
        private fun showTimePickerDialog(isFrom: Boolean = true) {
            val availability = getAvailability()

            val hour = if (isFrom) availability?.fromHour
                ?: requireNotNull(minTime).hour else availability?.toHour ?: requireNotNull(maxTime).hour
            val minute = if (isFrom) availability?.fromMinute
                ?: requireNotNull(minTime).minute else availability?.toMinute ?: requireNotNull(maxTime).minute

            TimePickerDialog(
                context,
                getOnTimeSetListener(isFrom),
                hour,
                minute,
                true
            ).show()
        }

        /**
         * For an empty slot, `ensureAvailability` first fills the whole window, and only the
         * picked side is then overwritten. With a window of 08:00–20:00 and a from pick of 09:30,
         * the slot becomes 09:30–20:00.
         */
        private fun getOnTimeSetListener(isFrom: Boolean) =
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                if (isTimePickerChoiceValid(hourOfDay, minute)) {
                    ensureAvailability()

                    val availability = getAvailability()

                    availability?.let {
                        if (isFrom) {
                            it.fromMinute = minute
                            it.fromHour = hourOfDay
                        } else {
                            it.toMinute = minute
                            it.toHour = hourOfDay
                        }

                        // Stamps the slot with the adapter's current day in the form
                        // `TimeUtil.getShortDate` gives.
                        localDate?.let { date -> it.date = TimeUtil.getShortDate(date) }

                        // Decides from the midnight-shift setting whether the slot is converted
                        // with `convertToPastMidnight` or has its `to` field cleared.
                        val isPastMidnight = it.isPastMidnightTime(
                            preferencesManager.areMidnightShiftsAllowed
                        )

                        if (isPastMidnight) {
                            it.convertToPastMidnight()
                        } else {
                            it.to = null
                        }
                    }

                    // Runs after every accepted pick, even one that leaves the values unchanged,
                    // so every row's limits and the listener stay current.
                    notifyAvailabilitiesUpdated()
                }
            }

        /**
         * A pick is rejected only when it falls outside the row's window. The toast then names the
         * day bounds if the window matches them, and reports a collision with a neighbour
         * otherwise.
         */
        private fun isTimePickerChoiceValid(hour: Int, minute: Int): Boolean {
            // Check if the selected time is out of range based on the minimum and maximum time.
            if (isTimeOutOfRangeForCurrentAvailability(hour, minute)) {

                // Check if minimum and maximum times follow city rules.
                val message = if (isMinMaxTimeCityRules()) {
                    // Get a formatted message for the availability time restriction.
                    ResourceUtil.getString(
                        LocalizationR.string.availability_restriction,
                        TimeUtil.getFormattedTime(
                            preferencesManager.startingTimeHours,
                            preferencesManager.startingTimeMinutes
                        ),
                        TimeUtil.getFormattedTime(
                            preferencesManager.endingTimeHours,
                            preferencesManager.endingTimeMinutes
                        )
                    )
                } else {
                    // Get a generic error message for shift planning collision.
                    ResourceUtil.getString(LocalizationR.string.error_shift_planning_collision)
                }

                // Display the error message as a toast.
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                return false
            }
            return true
        }

        /**
         * True only when both edges match the preference bounds exactly. A null `minTime` or
         * `maxTime` compares null with an Int and so gives false.
         */
        private fun isMinMaxTimeCityRules(): Boolean {
            return minTime?.hour == preferencesManager.startingTimeHours &&
                    minTime?.minute == preferencesManager.startingTimeMinutes &&
                    maxTime?.hour == preferencesManager.endingTimeHours &&
                    maxTime?.minute == preferencesManager.endingTimeMinutes
        }

        /**
         * Never out of range while midnight shifts are allowed. Otherwise both edges count as
         * inside: with `minTime` at 08:00, a pick of 08:00 passes and 07:59 fails. Only hour and
         * minute are compared, not the date.
         */
        private fun isTimeOutOfRangeForCurrentAvailability(hour: Int, minutes: Int) =
            !preferencesManager.areMidnightShiftsAllowed &&
                    (hour < minTime!!.hour || hour == minTime!!.hour && minutes < minTime!!.minute
                            || hour > maxTime!!.hour || hour == maxTime!!.hour && minutes > maxTime!!.minute)

        /**
         * Uses the index from the last bind.
         */
        private fun deleteAvailability() {
            // An empty slot has nothing to delete.
            availabilities[index]?.let { listener.onDeleteAvailability(it) }
        }

        private fun showTimePickerFrom() {
            showTimePickerDialog()
        }

        private fun showTimePickerUntil() {
            showTimePickerDialog(false)
        }

        private fun getAvailability(): Availability? {
            return availabilities[index]
        }

        /**
         * Only acts on an empty slot. The new slot spans the full window, so whichever side is not
         * picked keeps its window edge.
         */
        private fun ensureAvailability() {
            val availability = availabilities[index]

            if (availability == null) {
                availabilities[index] = Availability(
                    minTime!!.hour,
                    minTime!!.minute,
                    maxTime!!.hour,
                    maxTime!!.minute
                )
            }
        }

        /**
         * An empty slot shows "-" on both sides.
         */
        private fun updateText() {
            val availability = getAvailability()
            if (availability != null) {
                tvFrom.text = getFormattedTimeAvailabilityStart(availability)
                tvUntil.text = getFormattedTimeAvailabilityEnd(availability)
            } else {
                tvFrom.text = "-"
                tvUntil.text = "-"
            }
        }

        /**
         * The row is disabled when its window spans two dates or when the preferences reject the
         * window's hours. This check reads the limits, so they must be set first.
         */
        private fun updateEnabledState() {
            val isCurrentViewValid = minTime!!.toLocalDate() == maxTime!!.toLocalDate() &&
                    preferencesManager.isValidAvailabilityTime(
                        minTime!!.hour,
                        minTime!!.minute,
                        maxTime!!.hour,
                        maxTime!!.minute
                    )

            setViewEnabled(itemView, isCurrentViewValid)
        }

        /**
         * A disabled row is dimmed to half opacity as well as made non-interactive.
         */
        private fun setViewEnabled(view: View, enabled: Boolean) {
            ViewUtil.setEnabledViewAndChildren(view, enabled)
            view.alpha = if (enabled) ALPHA_ENABLED else ALPHA_DISABLED
        }

        /**
         * Text is set before the enabled state. Both read the limits that
         * `updateTimeLimitForPosition` sets just before calling this.
         */
        fun update() {
            updateText()
            updateEnabledState()
        }

        fun setDeleteVisible(visible: Boolean) {
            ViewUtil.setVisibility(viewDelete, visible)
        }

        fun setIndex(index: Int) {
            this.index = index
        }

        fun setMinTime(minTime: LocalDateTime) {
            this.minTime = minTime
        }

        fun setMaxTime(maxTime: LocalDateTime) {
            this.maxTime = maxTime
        }
    }

    companion object {

        private const val ALPHA_ENABLED = 1.0f
        private const val ALPHA_DISABLED = 0.5f
    }

    /**
     * Needed by `notifyAvailabilitiesUpdated` to find the holders that are laid out.
     */
    private lateinit var recyclerView: RecyclerView
    private var editMode: Boolean = false
    /**
     * Null until `setAvailabilities` runs. `getStartTime`, `getEndTime` and the fallback limits
     * all depend on it with `!!`.
     */
    private var localDate: LocalDate? = null
    private lateinit var availabilities: MutableList<Availability?>

    override fun getItemCount(): Int {
        return availabilities.size
    }

    /**
     * The list is kept by reference, so the edits made by picks show up in the caller's list.
     * Every row is then rebound.
     */
    fun setAvailabilities(
        availabilities: MutableList<Availability?>,
        localDate: LocalDate,
        editMode: Boolean
    ) {
        this.availabilities = availabilities
        this.editMode = editMode
        this.localDate = localDate

        notifyDataSetChanged()
    }

    /**
     * Also attaches this adapter to the view.
     */
    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.adapter = this
    }

    /**
     * The delete control is visible only in edit mode.
     */
    override fun onBindViewHolder(holder: AvailabilityTimeViewHolder, position: Int) {
        holder.setDeleteVisible(editMode)
        holder.setIndex(position)

        updateTimeLimitForPosition(holder, position)
    }

    /**
     * Only direct neighbours count. For example, with slots [09:00–12:00, empty, 15:00–18:00] and
     * day bounds of 06:00–22:00, row 1 gets 12:00–15:00. Row 0 gets 06:00 as its minimum, because
     * there is no earlier row. Its maximum is 22:00, because the row after it is empty.
     */
    private fun updateTimeLimitForPosition(holder: AvailabilityTimeViewHolder, position: Int) {
        var minTime: LocalDateTime? = null
        var maxTime: LocalDateTime? = null

        if (position > 0) {
            minTime = availabilities[position - 1]?.let { getEndTime(it) }
        }

        if (position < availabilities.size - 1) {
            maxTime = availabilities[position + 1]?.let { getStartTime(it) }
        }

        holder.setMinTime(
            minTime ?: localDate!!.atTime(
                preferencesManager.startingTimeHours,
                preferencesManager.startingTimeMinutes
            )
        )

        holder.setMaxTime(
            maxTime ?: localDate!!.atTime(
                preferencesManager.endingTimeHours,
                preferencesManager.endingTimeMinutes
            )
        )

        holder.update()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailabilityTimeViewHolder {
        return AvailabilityTimeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_availability_time, parent, false)
        )
    }

    /**
     * Anchored to `localDate`, so any date stored on the slot is ignored here.
     */
    private fun getStartTime(availability: Availability): LocalDateTime {
        return localDate!!.atTime(availability.fromHour, availability.fromMinute)
    }

    /**
     * Like `getStartTime`, this anchors the result to `localDate`.
     */
    private fun getEndTime(availability: Availability): LocalDateTime {
        return localDate!!.atTime(availability.toHour, availability.toMinute)
    }

    /**
     * Rows that are laid out are refreshed in place. The listener is called only after every row
     * has new limits.
     */
    private fun notifyAvailabilitiesUpdated() {
        for (index in 0 until availabilities.size) {
            // A row that is not laid out has no view holder here. It is marked changed, so that one
            // already bound off screen is bound again, with its new limits, before it shows.
            val holder = recyclerView.findViewHolderForAdapterPosition(index) as AvailabilityTimeViewHolder?
            if (holder != null) updateTimeLimitForPosition(holder, index) else notifyItemChanged(index)
        }

        listener.onAvailabilitiesUpdated()
    }

    /**
     * Formats the until side of a slot with `TimeUtil`.
     */
    private fun getFormattedTimeAvailabilityEnd(availability: Availability): String {
        return TimeUtil.getFormattedTime(
            availability.toHour,
            availability.toMinute
        )
    }

    /**
     * Formats the from side of a slot with `TimeUtil`.
     */
    private fun getFormattedTimeAvailabilityStart(availability: Availability): String {
        return TimeUtil.getFormattedTime(
            availability.fromHour,
            availability.fromMinute
        )
    }
}
