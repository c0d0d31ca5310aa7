/*
 * Turns courier working-status updates and change requests into UI events. From init it collects
 * the manager's working-status flow, drops consecutive repeats, and for each value publishes it on
 * isWorkingFlow and toggles location tracking if needed. changeCourierWorkingStatus sends a user
 * toggle to the manager. On success it starts or stops tracking and emits on
 * switchedWorkingStatusFlow. On failure it logs the error, emits an error message, and republishes
 * the manager's current state so the UI shows the real status again.
 */
package com.telvinor.driver.workingstatus

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.instabug.library.Instabug
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.api.ErrorUtil
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.courierstatus.exception.CourierStatusException
import com.telvinor.driver.courierstatus.exception.WorkingStatusException
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class WorkingStatusViewModel(
  private val locationTrackingHelper: LocationTrackingHelper,
  private val workingStatusManager: WorkingStatusManager,
  private val remoteConfig: Config
) : ViewModel() {

  companion object {
    private const val ACTION = "WorkingStatusVM"
  }

  /**
   * With no replay or buffer, emit suspends until every current subscriber has taken the value,
   * and a value emitted while nobody collects is lost.
   */
  private val _mutableSwitchedWorkingStatusFlow = MutableSharedFlow<Boolean>()
  public val switchedWorkingStatusFlow: SharedFlow<Boolean> =
    _mutableSwitchedWorkingStatusFlow.asSharedFlow()

  private val _mutableIsWorkingFlow = MutableSharedFlow<Boolean>()
  val isWorkingFlow: SharedFlow<Boolean> = _mutableIsWorkingFlow.asSharedFlow()

  private val _mutableWorkingStatusError = MutableSharedFlow<Int>()
  val workingStatusError: SharedFlow<Int> = _mutableWorkingStatusError.asSharedFlow()

  private val _mutableWorkingStatusStringError = MutableSharedFlow<String>()
  val workingStatusStringError: SharedFlow<String> = _mutableWorkingStatusStringError.asSharedFlow()

  init {
    observeCourierWorkingStatus()
  }

  /**
   * Shows the no-connection message when ErrorUtil says the throwable is a network error,
   * otherwise the caller's default; the error is logged in both cases.
   */
  private suspend fun checkForNetworkError(throwable: Throwable, defaultMsgId: Int) {
    val throwableMessage = throwable.message.orEmpty()
    if (ErrorUtil.isNetworkError(throwable)) {
      showError(R.string.no_connection_error)
    } else {
      showError(defaultMsgId)
    }

    ScooberLog.e(
      "WorkingStatus",
      "Error",
      ACTION,
      throwableMessage, throwable
    )
  }

  /**
   * Called for every distinct value from the manager's flow, whether the change came from this
   * view model or elsewhere.
   */
  private fun handleCourierWorkingStatus(isWorking: Boolean) {
    showWorking(isWorking)
    locationTrackingHelper.toggleLocationTrackingServiceIfNeeded(isWorking)
  }

  private suspend fun handleCourierWorkingStatusChangeError(error: Throwable) {
    logWorkingStatusChangeError(error)

    // A CourierStatusException can show its own text, a WorkingStatusException is mapped from its
    // codes, and any other throwable gets the generic request error with a network check.
    when (error) {
      is CourierStatusException -> handleCourierWorkingStatusException(error)

      is WorkingStatusException -> handleWorkingStatusExceptionError(error.errorCodes)
      else -> handleError(error, R.string.request_error)
    }
  }

  /**
   * A message such as null or "" falls back to request_error; any other message is shown word for
   * word.
   */
  private suspend fun handleCourierWorkingStatusException(error: CourierStatusException) {
    val exceptionMessage = error.message
    if (!exceptionMessage.isNullOrEmpty()) {
      showStringError(requireNotNull(error.message))
    } else {
      showError(R.string.request_error)
    }

    showWorking(workingStatusManager.isWorking())
  }

  /**
   * The tracking toggle is requested only by the fetch path; the change path leaves tracking alone
   * on failure.
   */
  private suspend fun handleError(throwable: Throwable, errorMsgResId: Int, isToggleTrackingService: Boolean = false) {
    checkForNetworkError(throwable, errorMsgResId)

    val isCourierWorking = workingStatusManager.isWorking()
    showWorking(isCourierWorking)
    if (isToggleTrackingService) {
      locationTrackingHelper.toggleLocationTrackingServiceIfNeeded(isCourierWorking)
    }
  }

  private suspend fun handleWorkingStatusChangeSuccess(isWorking: Boolean) {
    ScooberLog.i(
      "WorkingStatus", "User",
      ACTION, "Working status is changed by driver. isWorking = $isWorking"
    )

    // Uses the unconditional toggle, unlike the observer path's
    // toggleLocationTrackingServiceIfNeeded.
    locationTrackingHelper.toggleLocationTrackingService(isWorking)
    switchedWorking(isWorking)

    if (remoteConfig.isInstabugEnabled && !isWorking) {
      Instabug.logUserEvent("Working status switched OFF")
    }
  }

  /**
   * Only the first code counts: ["1052", "7"] gives working_status_error_2, while ["abc"], an
   * empty list or null give request_error.
   */
  private suspend fun handleWorkingStatusExceptionError(errorCodes: ArrayList<String>?) {
    // Error code 1052 gets its own message, any other code the generic one
    val errorMsgResId = if (errorCodes?.getOrNull(0)?.toIntOrNull()
            ?.equals(1052) == true
    ) {
      R.string.working_status_error_2
    } else {
      R.string.request_error
    }

    showError(errorMsgResId)
    showWorking(workingStatusManager.isWorking())
  }

  private fun logWorkingStatusChangeError(error: Throwable) =
    ScooberLog.wtf(
      "WorkingStatus",
      "Error",
      ACTION,
      "Courier working status cannot be changed: ${error.javaClass.simpleName}${error.message}", error
    )

  private fun observeCourierWorkingStatus() {
    // Runs in viewModelScope, so collection stops when the view model is cleared.
    viewModelScope.launch {
      workingStatusManager.workingStatusFlow
        .distinctUntilChanged()
        .collect {
          handleCourierWorkingStatus(it)
        }
    }
  }

  private suspend fun showError(@StringRes message: Int) =
    _mutableWorkingStatusError.emit(message)

  /**
   * Emitting in a new coroutine lets the caller carry on without waiting for subscribers.
   */
  private fun showStringError(errorText: String) {
    viewModelScope.launch {
      _mutableWorkingStatusStringError.emit(errorText)
    }
  }

  private fun showWorking(isWorking: Boolean) {
    viewModelScope.launch {
      _mutableIsWorkingFlow.emit(isWorking)
    }
  }

  private suspend fun switchedWorking(isWorking: Boolean) {
    _mutableSwitchedWorkingStatusFlow.emit(isWorking)
  }

  /**
   * Only Success and Error are handled; any other Result does nothing.
   */
  fun changeCourierWorkingStatus(courierWorkingStatus: Boolean) {
    viewModelScope.launch {
      val workingStatusResult = workingStatusManager.updateWorkingStatus(courierWorkingStatus)

      if (workingStatusResult is Result.Success) {
        handleWorkingStatusChangeSuccess(workingStatusResult.data)
      }

      if (workingStatusResult is Result.Error) {
        handleCourierWorkingStatusChangeError(workingStatusResult.error)
      }
    }
  }

  /**
   * A successful fetch emits nothing here; only an error triggers messages, a state republish and
   * a tracking toggle.
   */
  fun fetchCourierWorkingStatus() {
    viewModelScope.launch {
      val courierWorkingResult = workingStatusManager.fetchWorkingStatus()

      if (courierWorkingResult is Result.Error) {
        handleError(courierWorkingResult.error, R.string.request_fetch_error, true)
      }
    }
  }
}
