/*
 * Lets a screen edit one availability: it checks a proposed start or end time, forwards edits and
 * deletions to AvailabilitiesController, and builds a next-day version of a shift. Edit and delete
 * results arrive asynchronously through the controller's event LiveData, which is re-exposed here,
 * so callers observe addOrDeleteEventsLiveData instead of reading return values. The controller
 * receives this view model's scope during construction, before any edit or delete call can reach
 * it.
 */
package com.telvinor.driver.shiftplanning.v2.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.util.convertToPastMidnight
import com.telvinor.driver.commons.util.getDurationInMinutes
import com.telvinor.driver.shiftplanning.v2.controllers.AvailabilitiesController
import com.telvinor.driver.shiftplanning.v2.controllers.events.AvailabilitiesControllerEvent
import com.telvinor.driver.shiftplanning.v2.model.AlterAvailabilityInput
import com.telvinor.driver.shiftplanning.v2.model.enums.AvailabilityPeriod
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AddOrDeleteAvailabilityViewModel @Inject constructor(
    private val availabilitiesController: AvailabilitiesController
) : ViewModel() {

    val addOrDeleteEventsLiveData: LiveData<AvailabilitiesControllerEvent> = availabilitiesController.availabilitiesControllerEvents

    init {
        availabilitiesController.setViewModelScope(viewModelScope)
    }

    fun applyChangesToAvailability(availabilities: List<Availability>) {
        availabilitiesController.editAvailability(
            AlterAvailabilityInput(
                availabilityList = availabilities,
                isSuggestion = false,
                showProgress = false
            )
        )
    }

    /**
     * Only the fields chosen by period are replaced, on a copy, so selectedAvailability itself is
     * unchanged. For example, END_TIME with 18 and 30 sets toHour 18 and toMinute 30 and keeps the
     * from fields. A duration of zero or less returns false.
     */
    fun checkValidTime(selectedAvailability: Availability, hours: Int, minutes: Int, period: AvailabilityPeriod): Boolean {
        val timeAvailability = when (period) {
            AvailabilityPeriod.START_TIME -> selectedAvailability.copy(fromHour = hours, fromMinute = minutes)
            AvailabilityPeriod.END_TIME -> selectedAvailability.copy(toHour = hours, toMinute = minutes)
        }

        val durationInMinutes = timeAvailability.getDurationInMinutes()
        return durationInMinutes > 0
    }

    fun handleDeleteAvailability(availability: Availability) {
        availabilitiesController.deleteAvailability(availability)
    }

    fun makeShiftEndNextDay(availability: Availability): Availability {
        val moveAvailabilityToNextDay = availability.convertToPastMidnight()
        // The id is set to null on the object that convertToPastMidnight returned, and that same
        // object is returned to the caller.
        return moveAvailabilityToNextDay.apply { id = null }
    }
}
