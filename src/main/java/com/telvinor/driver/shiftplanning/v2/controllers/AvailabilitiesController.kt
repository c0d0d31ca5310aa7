/*
 * Runs adding, editing and deleting of availabilities through their use cases in viewModelScope
 * coroutines, and reports each outcome as an event on one LiveData the screen observes. Add and
 * edit share performAvailabilityAltering, which sends the Result to the success or failure
 * handler. Delete has its own path with a fixed error message. Progress events bracket the work,
 * and errors are turned into text by an ErrorMessageHelper that is fetched lazily on first use.
 */
package com.telvinor.driver.shiftplanning.v2.controllers

import dagger.Lazy

import androidx.lifecycle.MutableLiveData

import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.analytics.UpcomingShiftEvent
import com.telvinor.driver.commons.analytics.upcoming_shift.UpcomingShiftAnalyticsTracker
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.shiftplanning.v2.controllers.events.AvailabilitiesControllerEvent
import com.telvinor.driver.shiftplanning.v2.model.AlterAvailabilityInput
import com.telvinor.driver.shiftplanning.v2.usecase.availability.AddAvailabilityUseCase
import com.telvinor.driver.shiftplanning.v2.usecase.availability.DeleteAvailabilityUseCase
import com.telvinor.driver.shiftplanning.v2.usecase.availability.EditAvailabilityUseCase
import com.telvinor.driver.shiftplanning.v2.utils.ErrorMessageHelper

import kotlinx.coroutines.launch
import javax.inject.Inject

class AvailabilitiesController @Inject constructor(
    private val addAvailabilityUseCase: AddAvailabilityUseCase,
    private val deleteAvailabilityUseCase: DeleteAvailabilityUseCase,
    private val editAvailabilityUseCase: EditAvailabilityUseCase,
    private val errorMessageHelper: Lazy<ErrorMessageHelper>
) : ViewModelScopeOwner() {
    /**
     * Every event goes out by setting this value, which LiveData permits only on the main thread.
     */
    val availabilitiesControllerEvents = MutableLiveData<AvailabilitiesControllerEvent>()

    fun addAvailability(input: AlterAvailabilityInput) {
        performAvailabilityAltering(addAvailabilityUseCase, input)
    }

    fun editAvailability(input: AlterAvailabilityInput) {
        performAvailabilityAltering(editAvailabilityUseCase, input)
    }

    fun deleteAvailability(availability: Availability) {
        viewModelScope.launch {
            showProgress(true)
            val result = deleteAvailabilityUseCase.execute(availability)
            // Only a Success holding true counts as deleted; an Error or a Success(false) both end
            // in the generic no-update message.
            val availabilityDeleted = result is Result.Success && result.data
            // Progress is hidden before the result event, so observers get progress on, then
            // progress off, then the outcome.
            showProgress(false)
            handleDeleteAvailabilityResult(availabilityDeleted)
        }
    }

    internal fun showProgress(showProgress: Boolean) {
        availabilitiesControllerEvents.value = AvailabilitiesControllerEvent.UpdateProgressView(showProgress)
    }

    private fun handleDeleteAvailabilityResult(availabilityDeleted: Boolean) {
        availabilitiesControllerEvents.value = if (availabilityDeleted) {
            AvailabilitiesControllerEvent.NotifyAvailabilityDeleted
        } else {
            AvailabilitiesControllerEvent.ShowErrorMessage(
                errorMessageHelper.get().getNoAvailabilityUpdatedMessage()
            )
        }
    }

    /**
     * Shared by add and edit, with the flags read from the input up front. A Result that is
     * neither Success nor Error emits nothing besides the progress events.
     */
    private fun performAvailabilityAltering(useCase: UseCase<AlterAvailabilityInput, List<Availability>>, input: AlterAvailabilityInput) {
        viewModelScope.launch {
            val isSuggestion = input.isSuggestion
            if (input.showProgress) {
                showProgress(true)
            }
            val result = useCase.execute(input)
            if (result is Result.Success) {
                handleAddAvailabilitySuccess(result.data, isSuggestion)
            } else if (result is Result.Error) {
                handleAddAvailabilityFailure(input.availabilityList, isSuggestion, result.error)
            }
            if (input.showProgress) {
                showProgress(false)
            }
        }
    }

    internal fun handleAddAvailabilityFailure(
        availabilityList: List<Availability>,
        isSuggestion: Boolean = false,
        errorReceived: Exception? = null
    ) {
        // A failed suggestion reports the last entry of the input list, so [a, b] gives b. An
        // empty list or a non-suggestion skips this event.
        if (isSuggestion && availabilityList.isNotEmpty()) {
            availabilitiesControllerEvents.value =
                AvailabilitiesControllerEvent.OnAddSuggestedAvailabilityFailed(
                    availabilityList.last()
                )
        }
        // Without an exception no message is shown, so a call from the empty-success path emits no
        // event at all.
        errorReceived?.let { error ->
            showErrorMessage(error)
        }
    }

    private fun showErrorMessage(error: Exception) {
        // Lazy.get() creates the helper on the first error, and later calls reuse that same
        // helper.
        val errorMessage = errorMessageHelper.get().getErrorMessage(error)
        availabilitiesControllerEvents.value =
            AvailabilitiesControllerEvent.ShowErrorMessage(errorMessage)
    }

    internal fun handleAddAvailabilitySuccess(availabilityList: List<Availability>, isSuggestion: Boolean) {
        // An empty list on success is handled as a failure, but with no error to show.
        if (availabilityList.isEmpty()) {
            handleAddAvailabilityFailure(availabilityList, isSuggestion)
        } else {
            val results = AvailabilitiesControllerEvent.HandleAvailabilityResults(availabilityList, isSuggestion)
            // Analytics is recorded only for a non-empty result, and before the results event is
            // emitted.
            trackEvent()
            availabilitiesControllerEvents.value = results
        }
    }

    private fun trackEvent() {
        UpcomingShiftAnalyticsTracker.trackEvent(
            upcomingShiftEvent = UpcomingShiftEvent.SHIFT_PLANNING_ADD,
            componentAction = "availability added"
        )
    }
}
