/*
 * Handles vacation requests and availability additions for the vacations screen. Apply, update and
 * delete each wrap their input in a use case call that runs in viewModelScope. Progress events
 * surround each call, which ends in either a success notification or an error message. These
 * events go into a private LiveData merged with the availabilities controller's events, so the UI
 * observes one stream, typed Any, for both sources. The controller gets this scope in init, before
 * any addAvailability call can reach it.
 */
package com.telvinor.driver.shiftplanning.v2.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.api.availability.model.Absence
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.mediatorLiveDataOf
import com.telvinor.driver.shiftplanning.v2.controllers.AvailabilitiesController
import com.telvinor.driver.shiftplanning.v2.controllers.events.VacationsLiveEvent
import com.telvinor.driver.shiftplanning.v2.model.AlterAvailabilityInput
import com.telvinor.driver.shiftplanning.v2.model.ApplyForVacationInput
import com.telvinor.driver.shiftplanning.v2.model.DeleteVacationInput
import com.telvinor.driver.shiftplanning.v2.model.UpdateVacationInput
import com.telvinor.driver.shiftplanning.v2.usecase.ApplyForVacationUseCase
import com.telvinor.driver.shiftplanning.v2.usecase.DeleteVacationUseCase
import com.telvinor.driver.shiftplanning.v2.usecase.UpdateVacationUseCase
import com.telvinor.driver.shiftplanning.v2.utils.ErrorMessageHelper
import kotlinx.coroutines.launch
import dagger.Lazy
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class VacationsViewModel @Inject constructor(
    private val applyForVacationUseCase: ApplyForVacationUseCase,
    private val deleteVacationUseCase: DeleteVacationUseCase,
    private val updateVacationUseCase: UpdateVacationUseCase,
    private val errorMessageHelper: Lazy<ErrorMessageHelper>,
    private val availabilitiesController: AvailabilitiesController
    ) : ViewModel() {

    /**
     * Only this class writes here, by assigning value, which must happen on the main thread. An
     * observer that is not active sees only the latest event.
     */
    private val vacationsControllerEvents: MutableLiveData<VacationsLiveEvent> = MutableLiveData()

    val vacationsEventsLiveData: MediatorLiveData<Any> = mediatorLiveDataOf(
        vacationsControllerEvents,
        availabilitiesController.availabilitiesControllerEvents
    )


    init {
        availabilitiesController.setViewModelScope(viewModelScope)
    }

    /**
     * Progress is switched on before launching and off as soon as execute returns, before the
     * success or error event, so the UI receives ShowProgress(false) first. viewModelScope runs on
     * the main dispatcher, so the value assignments inside launch happen on the main thread.
     */
    private fun <T, R> executeUseCase(useCase: UseCase<T, R>, useCaseInput: T, onSuccessAction: () -> Unit) {
        showProgress(true)
        viewModelScope.launch {
            val result = useCase.execute(useCaseInput)
            showProgress(false)

            when(result) {
                is Result.Success -> onSuccessAction.invoke()
                is Result.Error -> handleError(result.error)
            }
        }
    }

    internal fun handleError(e: Exception) {
        ScooberLog.e("ShiftPlanning", "Error", "Vacations", "Handle vacation error: ${e.message}", e)
        // Lazy creates the helper on the first get and reuses it afterwards, so it is only built
        // once an error occurs.
        val errorMessage = errorMessageHelper.get().getErrorMessage(e, ErrorMessageHelper.ErrorSource.VACATIONS)
        vacationsControllerEvents.value = VacationsLiveEvent.ShowError(errorMessage)
    }

    internal fun notifyAppliedForVacations() {
        ScooberLog.d("ShiftPlanning", "User", "Vacations", "Successfully applied for vacations")
        vacationsControllerEvents.value = VacationsLiveEvent.NotifyAppliedForVacations
    }

    internal fun notifyVacationDeleted() {
        ScooberLog.d("ShiftPlanning", "User", "Vacations", "Vacation has been successfully deleted")
        vacationsControllerEvents.value = VacationsLiveEvent.NotifyVacationDeleted
    }

    internal fun notifyVacationUpdated() {
        ScooberLog.d("ShiftPlanning", "User", "Vacations", "Vacation has been successfully updated")
        vacationsControllerEvents.value = VacationsLiveEvent.NotifyVacationUpdated
    }

    internal fun showProgress(show: Boolean) {
        vacationsControllerEvents.value = VacationsLiveEvent.ShowProgress(show)
    }

    /**
     * Forwards the input unchanged. The overload below builds the input from a list instead.
     */
    fun addAvailability(input: AlterAvailabilityInput) {
        availabilitiesController.addAvailability(input)
    }

    fun applyForVacation(vacation: Absence) {
        executeUseCase(applyForVacationUseCase, ApplyForVacationInput(vacation), ::notifyAppliedForVacations)
    }

    /**
     * On success only NotifyVacationDeleted is posted; no list is reloaded here.
     */
    fun deleteVacation(vacationId: String) {
        executeUseCase(deleteVacationUseCase, DeleteVacationInput(vacationId), ::notifyVacationDeleted)
    }

    fun updateVacation(vacationId: String, vacation: Absence) {
        executeUseCase(updateVacationUseCase, UpdateVacationInput(vacationId, vacation), ::notifyVacationUpdated)
    }

    fun addAvailability(availabilityList: List<Availability>, shouldOverwrite: Boolean) {
        // The third argument sets showProgress to true. shouldOverwrite fills
        // isSuggestion.
        addAvailability(AlterAvailabilityInput(availabilityList, shouldOverwrite, true))
    }

    companion object {
        private const val ACTION = "Vacations"
    }
}
