/*
 * Works out week-based date limits for showing and editing availability and open shifts, sums
 * planned minutes, and filters history items by day. Every limit starts from
 * getFirstDayOfCurrentWeek, which reads today's date and by default the WorkLocale locale, so the
 * limits move whenever the clock passes a week start. The editable limit moves one more week once
 * today reaches Wednesday of its week.
 */
package com.telvinor.driver.commons.util

import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.history.model.HistoryItem
import com.telvinor.driver.commons.api.plannings.model.BasePlanning
import com.telvinor.driver.commons.api.plannings.model.Planning

import io.reactivex.Observable

import java.util.Locale

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.WeekFields

object HistoryUtil {

	/**
	 * Only the day of month is compared, through JobHistoryUtil.getHistoryItemsDay, so items from
	 * different months with the same day number all pass; blockingGet returns synchronously on the
	 * calling thread.
	 */
	fun filterListByDay(historyItemList: List<HistoryItem>, currentDay: Int): List<HistoryItem> =
			Observable.fromIterable(historyItemList)
					.filter { JobHistoryUtil.getHistoryItemsDay(it) == currentDay }.toList().blockingGet()

	fun getEarliestDateToShowAvailability(): LocalDate {
		val currentWeekStartDate = getFirstDayOfCurrentWeek()
		return currentWeekStartDate.plusDays(7)
	}

	fun canShowAvailabilityAtDate(localDate: LocalDate): Boolean =
			!localDate.isBefore(getEarliestDateToShowAvailability())

	fun getEarliestDateToShowOpenShifts(): LocalDate {
		val firstDayOfCurrentWeek: LocalDate = getFirstDayOfCurrentWeek()
		return firstDayOfCurrentWeek
	}

	/**
	 * This is the start of next week, or of the week after once isNextWeekLocked holds; with weeks
	 * starting on Monday, on a Thursday it gives the Monday eleven days ahead.
	 */
	fun getEarliestEditablePlanningDate(): LocalDate {
		var startDate = getFirstDayOfCurrentWeek().plusWeeks(1)
		if (isNextWeekLocked()) {
			startDate = startDate.plusWeeks(1)
		}
		return startDate
	}

	fun canEditAvailabilityAtDate(localDate: LocalDate): Boolean =
			!localDate.isBefore(getEarliestEditablePlanningDate())

	fun getWeekNumber(selectedDate: LocalDate): Int =
			selectedDate.get(WeekFields.of(WorkLocale.locale).weekOfWeekBasedYear())

	/**
	 * The year that getWeekNumber's week belongs to: a week 1 that starts in December belongs to
	 * the next year.
	 */
	fun getWeekYear(selectedDate: LocalDate): Int =
			selectedDate.get(WeekFields.of(WorkLocale.locale).weekBasedYear())

	private fun getToday(): LocalDate = LocalDate.now()

	fun isCurrentWeek(selectedStartDate: LocalDate): Boolean =
			selectedStartDate == getFirstDayOfCurrentWeek()

	/**
	 * True from Wednesday of today's week onward, Wednesday included.
	 */
	private fun isNextWeekLocked(): Boolean =
			!getToday().isBefore(getToday().getDateOfDayOfWeekInSameWeek(DayOfWeek.WEDNESDAY))

	fun getFirstDayOfCurrentWeek(locale: Locale = WorkLocale.locale): LocalDate  =
		getToday().getStartOfWeek(locale)

	fun getDurationInMinutes(plannings: List<Any>): Int {
		var duration = 0
		for (`object` in plannings) {
			// continue serves as the value of the branch, so availabilities that are not NORMAL,
			// and objects of any other type, are skipped without adding anything.
			duration += if (`object` is Availability) {
				if (`object`.type === Availability.Type.NORMAL) {
					`object`.getDurationInMinutes()
				} else {
					continue
				}
			} else if (`object` is Planning) {
				getPlanningDurationMinutes(`object`)
			} else {
				continue
			}
		}
		return duration
	}

	fun getPlanningDurationMinutes(planning: BasePlanning): Int =
			planning.getDuration(ChronoUnit.MINUTES).toInt()

}
