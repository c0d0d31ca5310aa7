/*
 * Keeps one period's shift plannings, absences, availabilities and open shifts in a parcelable
 * container and answers per-day questions about them. initPlanningTimes should run first: it fills
 * in each item's local start and end times and drops items that still lack them, because the later
 * date queries dereference those times with !!. Per-day lookups match on the calendar date of
 * startTimeLocal, while the absence lookup tests a date range. Whether an availability can be
 * added depends on that day's absence, HistoryUtil's edit check and a capacity check on that day's
 * normal availabilities.
 */
package com.telvinor.driver.commons.api.plannings.model

import android.os.Parcelable
import com.telvinor.driver.commons.api.availability.model.Absence
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.hasSpaceForMoreAvailabilities
import com.telvinor.driver.commons.util.isApprovedVacationOrFree
import com.telvinor.driver.commons.util.isSick
import com.telvinor.driver.commons.util.HistoryUtil
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Parcelize
data class ShiftPlanningDataContainer(
    private val shiftPlannings: MutableList<@JvmSuppressWildcards Planning>,
    private val vacations: MutableList<@JvmSuppressWildcards Absence>,
    val availabilities: MutableList<@JvmSuppressWildcards Availability>,
    val openShifts: MutableList<@JvmSuppressWildcards OpenPlanning>,
    val fromDate: LocalDate,
    private val toDate: LocalDate
) : Parcelable {

    fun initPlanningTimes() {
        initPlanningTimes(shiftPlannings)
        initPlanningTimes(openShifts)
        initPlanningTimes(vacations)
        initPlanningTimes(availabilities)
    }

    /**
     * Removing through the iterator lets items be dropped during the loop without a
     * ConcurrentModificationException. The caller's list is changed in place, and a null list
     * throws at toInit!!.
     */
    private fun <T : BasePlanning> initPlanningTimes(toInit: MutableList<T>?) {
        val iter = toInit!!.iterator()
        while (iter.hasNext()) {
            val planning = iter.next()
            planning.initPlanningTimesIfNull()
            if (planning.startTimeLocal == null || planning.endTimeLocal == null) {
                // Items without start or end time are logged and dropped
                ScooberLog.e("Commons", "Error", "ShiftplanningInit",
                    "Planning item doesn't have start/end time! Ignoring this planning item.",
                    MissingPlanningTimeError("Planning item doesn't have start/end time!")
                )
                iter.remove()
            }
        }
    }

    internal fun canAddSuggestedAvailabilityAtDate(date: LocalDate): Boolean {
        val absence = getAbsenceForDate(date)
        // All three conditions must hold: no approved vacation or free day, no sick absence, and
        // the date must still be editable.
        return !isApprovedVacationOrFree(absence) && !isSick(absence) && HistoryUtil.canEditAvailabilityAtDate(date)
    }

    fun canAddAvailabilityAtDate(currentDate: LocalDate, preferencesManager: PreferencesManager): Boolean {
        // Passing false counts only NORMAL availabilities toward the capacity limit.
        val availabilities = getAvailabilitiesForDate(currentDate, false)
        return availabilities.hasSpaceForMoreAvailabilities(preferencesManager) && canAddSuggestedAvailabilityAtDate(currentDate)
    }

    fun getAbsenceForDate(currentDate: LocalDate): Absence? {
        return Observable.fromIterable(vacations)
            .filter { it.fromDateParsed!!.compareTo(currentDate) * currentDate.compareTo(it.toDateParsed) >= 0 }
            .toList()
            .blockingGet()?.let { if (it.isNotEmpty()) it[0] else null }
    }

    fun getAllPlanningsForDate(currentDate: LocalDate): List<Planning> {
        val list = mutableListOf<Planning>()
        for (planning in shiftPlannings) {
            val startDate = planning.startTimeLocal
            // The safe call keeps this from throwing, although initPlanningTimes has already
            // removed items without a start time.
            if (startDate?.toLocalDate() == currentDate) {
                list.add(planning)
            }
        }
        return list
    }

    fun getNormalPlanningsForDate(currentDate: LocalDate): List<Planning> {
        val list = mutableListOf<Planning>()
        for (planning in getAllPlanningsForDate(currentDate)) {
            if (planning.isNormalShift) {
                list.add(planning)
            }
        }
        return list
    }

    fun getNonDeliveryPlanningsForDate(currentDate: LocalDate): List<Planning> {
        val list = mutableListOf<Planning>()
        for (planning in getAllPlanningsForDate(currentDate)) {
            if (planning.isNonDeliveryShift) {
                list.add(planning)
            }
        }
        return list
    }

    fun getSingleGroupedOpenShiftsForDate(currentDate: LocalDate): GroupedPlanning? {
        return Observable.fromIterable(openShifts)
            .filter { it.startTimeLocal!!.toLocalDate().compareTo(currentDate) == 0 }
            .toSortedList { a, b -> a.startTimeLocal!!.compareTo(b.startTimeLocal!!) }
            .filter { it.size > 0 }
            .map { GroupedPlanning(it) }
            .blockingGet()
    }

    fun getAvailabilitiesForDate(currentDate: LocalDate, includeAddableSuggestions: Boolean): List<Availability> {
        return Observable.fromIterable(availabilities)
            .filter { it.startTimeLocal!!.toLocalDate().compareTo(currentDate) == 0 }
            .filter {
                // Non-NORMAL suggestions are kept only when the caller asks for them and
                // canAddSuggestedAvailabilityAtDate allows that date.
                it.type == Availability.Type.NORMAL || (includeAddableSuggestions && it.type != Availability.Type.NORMAL && canAddSuggestedAvailabilityAtDate(currentDate))
            }
            .sorted { a, b -> a.startTimeLocal!!.compareTo(b.startTimeLocal!!) }
            .toList()
            .blockingGet()
    }
}
