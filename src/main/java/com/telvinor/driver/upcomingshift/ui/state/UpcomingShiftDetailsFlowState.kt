/*
 * Models the upcoming-shift details screen as three immutable states: initializing, no shift, and
 * shift loaded. Each state carries a refreshing flag and an optional error. Callers move between
 * states by calling refreshing() or error(), which return a changed copy of the same subtype
 * instead of mutating it. error() wraps its arguments in UpcomingShiftError and hands them to each
 * subtype's copyWithError, which also sets refreshing to false. refreshing() clears any earlier
 * error, so a new load never shows a stale message.
 */
package com.telvinor.driver.upcomingshift.ui.state

import androidx.annotation.StringRes
import com.telvinor.driver.upcomingshift.ui.model.UpcomingShiftUI

/**
 * The subtypes call this constructor with no arguments and override both properties, so these
 * defaults never reach them.
 */
sealed class UpcomingShiftDetailsFlowState(
    open val refreshing: Boolean = false,
    open val upcomingShiftError: UpcomingShiftError? = null
) {
    /**
     * Starts with refreshing true, unlike the other two states, so a new instance reports a load
     * in progress.
     */
    data class InitializationState(
        override val refreshing: Boolean = true,
        override val upcomingShiftError: UpcomingShiftError? = null
    ) : UpcomingShiftDetailsFlowState() {
        override fun copyWithError(error: UpcomingShiftError): InitializationState {
            return copy(refreshing = false, upcomingShiftError = error)
        }

        override fun refreshing(isRefreshing: Boolean): InitializationState {
            return copy(refreshing = isRefreshing, upcomingShiftError = null)
        }
    }

    data class NoUpcomingShiftState(
        override val refreshing: Boolean = false,
        override val upcomingShiftError: UpcomingShiftError? = null
    ) : UpcomingShiftDetailsFlowState() {
        override fun copyWithError(error: UpcomingShiftError): NoUpcomingShiftState {
            return copy(refreshing = false, upcomingShiftError = error)
        }

        override fun refreshing(isRefreshing: Boolean): NoUpcomingShiftState {
            return copy(
                refreshing = isRefreshing,
                upcomingShiftError = null
            )
        }
    }

    data class UpcomingShiftState(
        override val refreshing: Boolean = false,
        val upcomingShift: UpcomingShiftUI,
        override val upcomingShiftError: UpcomingShiftError? = null
    ) : UpcomingShiftDetailsFlowState() {
        override fun copyWithError(error: UpcomingShiftError): UpcomingShiftState {
            return copy(refreshing = false, upcomingShiftError = error)
        }

        override fun refreshing(isRefreshing: Boolean): UpcomingShiftState {
            return copy(
                refreshing = isRefreshing,
                upcomingShiftError = null
            )
        }
    }

    /**
     * Both arguments may be null at once; the error then has no resource and no message, yet it
     * still replaces any existing one.
     */
    fun error(
        @StringRes errorResId: Int? = null,
        errorMessage: String? = null
    ): UpcomingShiftDetailsFlowState = copyWithError(
        error = UpcomingShiftError(
            errorResId = errorResId,
            errorMessage = errorMessage
        )
    )

    protected abstract fun copyWithError(error: UpcomingShiftError): UpcomingShiftDetailsFlowState

    abstract fun refreshing(isRefreshing: Boolean): UpcomingShiftDetailsFlowState

    data class UpcomingShiftError(
        @StringRes
        val errorResId: Int? = null,
        val errorMessage: String? = null
    )
}
