/*
 * Decides which of today's shifts to show and keeps the view current. fetchShiftStatus loads
 * today's plannings off the main thread and stores them. handleCurrentShiftResponse picks the
 * current shift and starts a one-minute ticker that re-evaluates it. updateViewForShift chooses
 * upcoming, ongoing or ended and, below Android 12, asks the view to schedule a start reminder.
 * Fetches and the ticker share compositeDisposable, so cancelling the ticker also disposes a
 * pending fetch.
 */
package com.telvinor.driver.shiftstatus

import android.os.Build
import com.telvinor.driver.R
import com.telvinor.driver.commons.api.plannings.model.Planning
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.ui.BasePresenter
import com.telvinor.driver.commons.util.isEmpty as isCollectionEmpty
import com.telvinor.driver.shiftplanning.ShiftPlanningClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

open class ShiftStatusPresenter(shiftStatusView: ShiftStatusContract.View, private val shiftPlanningClient: ShiftPlanningClient)
    : BasePresenter<ShiftStatusContract.View>(shiftStatusView) {
    /**
     * VERSION_CODES.S is API 31; from there on no reminder is requested.
     */
    private val isAndroid12AndAbove =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    companion object {
        private const val SHIFT_STATUS_UI_UPDATE_INTERVAL_MINUTES = 1L
        private const val NOTIFY_BEFORE_SHIFT_STARTS_MINUTES = 10L
        private const val DISMISS_NOTIFICATION_AFTER_SHIFT_STARTS_MINUTES = 10L
    }

    /**
     * Replaced on each successful fetch and scanned in list order by getCurrentShift and
     * getNextShift.
     */
    private var planningsToday: List<Planning> = emptyList()

    private fun cancelUpdateShiftTask() {
        compositeDisposable.clear()
    }

    private fun getCurrentShift(): Planning? {
        val planningsTodayEmpty = planningsToday.isCollectionEmpty()
        if (planningsTodayEmpty) {
            return null
        }
        // Falls back to the first shift when all have ended. With shifts 08–12 and 14–18: at 13:00
        // the loop returns 14–18, and at 19:00 it returns 08–12, which updateViewForShift then
        // shows as ended.
        var currentShift = planningsToday[0]
        val localDateTime = LocalDateTime.now()
        for (i in planningsToday) {
            if (!localDateTime.isAfter(i.endTimeLocal)) {
                currentShift = i
                break
            }
        }
        return currentShift
    }

    private fun getNextShift(): Planning? {
        val planningsTodayEmpty = planningsToday.isCollectionEmpty()
        if (planningsTodayEmpty && planningsToday.size > 1) {
            return null
        }
        val currentShift = getCurrentShift()
        // Compares by identity to find the element after the current shift; a one-element list
        // skips the loop and yields null.
        for (i in 1 until planningsToday.size) {
            if (planningsToday[i-1] === currentShift) {
                return planningsToday[i]
            }
        }
        return null
    }

    private fun handleCurrentShiftResponse(planningsToday: List<Planning>) {
        this.planningsToday = planningsToday
        val currentShift = getCurrentShift()
        if (currentShift == null) {
            cancelUpdateShiftTask()
            view.showNoShift()
        } else {
            updateViewForShiftPeriodically(currentShift)
        }
    }

    private fun handleError(it: Throwable) {
        ScooberLog.e(
            "ShiftStatus",
            "Error",
            "ShiftStatusPresenter",
            "Failed to fetch shift status: ${it.message}",
            it
        )
        view.showError(R.string.error_upgrade_app)
    }

    private fun notifyShiftInFuture(shiftStart: ZonedDateTime?) {
        if(isAndroid12AndAbove) {
            // Shift start notifications are not scheduled from Android 12 onwards.
            return
        }
        val earliestNotificationTime = shiftStart?.minus(NOTIFY_BEFORE_SHIFT_STARTS_MINUTES,
            ChronoUnit.MINUTES)
        val latestNotificationTime = shiftStart?.plus(DISMISS_NOTIFICATION_AFTER_SHIFT_STARTS_MINUTES,
            ChronoUnit.MINUTES)
        view.notifyShiftStartsAt(shiftStart,
            earliestNotificationTime, latestNotificationTime)
    }

    private fun updateViewForShift(
        shift: Planning
    ) {
        val now = ZonedDateTime.now()
        val startTime = shift.startTimeZoned
        val endTime = shift.endTimeZoned
        // isAfter is strict, so at exactly the start time the shift is still upcoming, and at
        // exactly the end time it is still ongoing.
        val shiftStarted = now.isAfter(startTime)
        if (now.isAfter(endTime)) {
            cancelUpdateShiftTask()
            view.showShiftEnded(shift)
        } else if (shiftStarted) {
            view.showOngoingShiftProgress(shift)
            // During an ongoing shift the reminder targets the following shift, if any.
            val nextShift = getNextShift()
            if (nextShift != null) {
                notifyShiftInFuture(nextShift.startTimeZoned)
            }
        } else {
            // between counts whole minutes, truncating: 10m30s before start gives 10, not soon;
            // 9m59s gives 9, soon.
            val startsSoon =
                ChronoUnit.MINUTES.between(now, startTime) < NOTIFY_BEFORE_SHIFT_STARTS_MINUTES
            view.showUpcomingShift(shift, startsSoon)
            notifyShiftInFuture(startTime)
        }
    }

    private fun updateViewForShiftPeriodically(shift: Planning) {
        updateViewForShift(shift)
        // Runs after the immediate update and clears previous subscriptions, so at most one ticker
        // is left running.
        cancelUpdateShiftTask()
        // The first tick comes one minute after subscribing. Each tick re-reads the current shift,
        // so once 08–12 ends, 12:01 already shows 14–18 as upcoming.
        val updateShiftStatusTaskDisposable = Observable
            .interval(SHIFT_STATUS_UI_UPDATE_INTERVAL_MINUTES, SHIFT_STATUS_UI_UPDATE_INTERVAL_MINUTES, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getCurrentShift()?.let {
                    updateViewForShift(it)
                }
            }
        compositeDisposable.add(updateShiftStatusTaskDisposable)
    }

    open fun fetchShiftStatus() {
        // Requests only today's date range; results are handled on the main thread.
        compositeDisposable.add(shiftPlanningClient.getPlannings(LocalDate.now(), LocalDate.now())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ plannings -> handleCurrentShiftResponse(plannings) }, { throwable -> handleError(throwable) }))
    }

    /**
     * Reuses the cached list when it yields a shift and fetches only when it is empty.
     */
    open fun updateViewForCurrentShift() {
        val currentShift = getCurrentShift()
        if (currentShift != null) {
            updateViewForShift(currentShift)
        } else {
            fetchShiftStatus()
        }
    }
}
