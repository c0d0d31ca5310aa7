/*
 * Date, time and distance helpers for job history: lateness, clock-time text, vacation day counts,
 * distance totals and month ranges. getStartDate and getEndDate turn a date into the first instant
 * of its month and of the following month, both at midnight UTC, as ISO instant strings. monthList
 * holds the last twelve months to pick from.
 */
package com.telvinor.driver.commons.util

import com.telvinor.driver.commons.api.availability.model.Absence
import com.telvinor.driver.commons.api.history.model.HistoryItem
import com.telvinor.driver.commons.model.Job

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoUnit

object JobHistoryUtil {

	fun driverIsLate(job: Job): Boolean {
		val estimatedArrivalTime: Long?
		val actualArrivalTime: Long?
		if (job.isFetch) {
			estimatedArrivalTime = job.estimatedPickupTime
			actualArrivalTime = job.pickupTime
		} else {
			estimatedArrivalTime = job.estimatedDeliveryTime
			actualArrivalTime = job.deliveryTime
		}
		// If either time is missing, the job counts as not late.
		if (estimatedArrivalTime != null && actualArrivalTime != null) {
			val deliveryDate = Date(actualArrivalTime)
			val estimatedDate = Date(estimatedArrivalTime)
			return estimatedDate.after(deliveryDate)
		}
		return false
	}

	fun formatTime(timeMillis: Long?): String {
		return if (timeMillis == null) {
			""
		} else {
			val date = Date(timeMillis)
			// A new formatter is built on each call, and the HH:mm pattern gives 24-hour time in
			// the device's default zone.
			SimpleDateFormat("HH:mm").apply {
				timeZone = TimeZone.getDefault()
			}.format(date)
		}
	}

	fun getDaysFromVacation(vacation: Absence): Int {
		// Both end days are counted: from the 3rd to the 5th, between gives 2 and the result is 3.
		val difference = ChronoUnit.DAYS.between(vacation.fromDateParsed,
				vacation.toDateParsed)
		return (difference + 1).toInt()
	}

	fun getDistanceSum(historyItemList: List<HistoryItem>, inMiles: Boolean): BigDecimal {
		var sum = 0
		for (historyItem in historyItemList) {
			sum += historyItem.distance
		}
		// Distances are summed as meters and converted once by DistanceUtil.
		return DistanceUtil.getDistanceFromMeters(sum, inMiles = inMiles)
	}

	fun getEndDate(localDate: LocalDate): String {
		// plusMonths(1) carries December over into January of the next year, and appendInstant(3)
		// prints three fraction digits, so the text ends in T00:00:00.000Z.
		return DateTimeFormatterBuilder().appendInstant(3).toFormatter().format(LocalDateTime.of(localDate.plusMonths(1).year,
				localDate.plusMonths(1).monthValue,
				1,
				0,
				0,
				0).toInstant(ZoneOffset.UTC))
	}

	/**
	 * This uses the system default zone, so for an item near midnight the day depends on the
	 * device's zone.
	 */
	fun getHistoryItemsDay(historyItem: HistoryItem): Int =
			Instant.ofEpochMilli(historyItem.deliveryTime)
					.atZone(ZoneId.systemDefault()).toLocalDate()
					.dayOfMonth

	fun getMaximumDays(localDate: LocalDate): Int {
		val month = localDate.month
		val year = localDate.isLeapYear
		return month.length(year)
	}

	/**
	 * Built once on first access from that day's date and never refreshed afterwards.
	 */
	val monthList: Lazy<ArrayList<LocalDate>> = lazy { prepareMonthList() }

	private fun prepareMonthList(): ArrayList<LocalDate> {
		val dateList = ArrayList<LocalDate>(12)
		val time: LocalDate = LocalDate.now()
		// i counts down from 11 to 0, so the list runs oldest first and ends with today;
		// minusMonths clamps the day, so the 31st becomes the 30th in a 30-day month.
		for (i in (0L..11L).reversed()) {
			dateList.add(time.minusMonths(i.toLong()))
		}
		return dateList
	}

	fun getStartDate(localDate: LocalDate): String {
		return DateTimeFormatterBuilder().appendInstant(3).toFormatter().format(LocalDateTime.of(localDate.year,
				localDate.monthValue,
				1,
				0,
				0,
				0).toInstant(ZoneOffset.UTC))
	}
}
