/*
 * Maps a throwable from shift-planning or vacation calls to a localized message for the user.
 * getErrorMessage first checks for network errors, then picks a string resource by exception type.
 * It hands HTTP status codes and edit-availability error codes to private helpers. getFormatArgs
 * then decides whether that string is formatted with a number. The only number ever supplied is
 * the minimum shift duration from preferencesManager, for the availability-too-short case.
 */
package com.telvinor.driver.shiftplanning.v2.utils

import android.content.Context
import com.telvinor.driver.commons.api.ErrorUtil
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.localization.R
import com.telvinor.driver.shiftplanning.v2.data.exception.AvailabilityTooShortException
import com.telvinor.driver.shiftplanning.v2.data.exception.EditAvailabilityException
import com.telvinor.driver.shiftplanning.v2.data.exception.IncorrectShiftException
import retrofit2.HttpException
import javax.inject.Inject

open class ErrorMessageHelper @Inject constructor(
    private val context: Context,
    private val preferencesManager: PreferencesManager
) {

    /**
     * Lets callers tell apart HTTP 412, which maps to a different message for shift planning than
     * for vacations.
     */
    enum class ErrorSource {
        SHIFT_PLANNING,
        VACATIONS,
    }

    private fun getErrorMessageForEditAvailabilityException(
        exception: EditAvailabilityException
    ): Int {
        // A null errorBody or any unrecognized code falls back to the general error.
        return when (exception.errorBody?.code) {
            "collision" -> R.string.error_shift_planning_collision
            "vacation-collision" -> R.string.error_shift_planning_vacation_collision
            else -> R.string.general_error
        }
    }

    private fun getErrorMessageIdForHttpException(
        exception: HttpException,
        errorSource: ErrorSource
    ): Int {
        return when (exception.code()) {
            // Example: a 412 from a vacation request yields vacation_already_exists_error, while
            // the same status under SHIFT_PLANNING yields precondition_failed.
            412 -> when (errorSource) {
                ErrorSource.SHIFT_PLANNING -> R.string.precondition_failed
                ErrorSource.VACATIONS -> R.string.vacation_already_exists_error
            }
            424 -> R.string.no_open_shifts_anymore
            else -> R.string.general_error
        }
    }

    /**
     * Returns the minimum shift duration for AvailabilityTooShortException and NO_ARGS_CONSTANT
     * otherwise; getErrorMessage reads that constant as "look up the string without arguments".
     */
    private fun getFormatArgs(throwable: Throwable?): Int =
        when (throwable) {
            is AvailabilityTooShortException -> preferencesManager.minShiftDuration
            else -> NO_ARGS_CONSTANT
        }

    open fun getErrorMessage(throwable: Throwable?, errorSource: ErrorSource = ErrorSource.SHIFT_PLANNING): String {
        val errorMessageId: Int = when {
            // Checked first, so anything ErrorUtil classifies as a network error wins over the
            // type checks below, even if it is also an HttpException.
            ErrorUtil.isNetworkError(throwable) -> R.string.no_internet_message

            throwable is HttpException ->
                getErrorMessageIdForHttpException(throwable, errorSource)

            throwable is EditAvailabilityException ->
                getErrorMessageForEditAvailabilityException(throwable)

            throwable is IncorrectShiftException -> R.string.precondition_failed

            throwable is AvailabilityTooShortException -> R.string.availability_too_short

            else -> R.string.general_error
        }

        val formatArgs = getFormatArgs(throwable)

        return if (formatArgs == NO_ARGS_CONSTANT) context.getString(errorMessageId)
        else context.getString(errorMessageId, formatArgs)
    }

    open fun getNoAvailabilityUpdatedMessage(): String = context.getString(R.string.no_availabilities_updated)

    companion object {
        /**
         * Returned as the formatArgs value when the message being looked up has no args.
         */
        private const val NO_ARGS_CONSTANT = -1
    }

}
