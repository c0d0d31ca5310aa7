/*
 * A view model built by injection from a vacation-loading use case and an error-message helper. It
 * holds a private event LiveData of Any and an ACTION tag, and it declares no public members.
 */
package com.telvinor.driver.shiftplanning.v2.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvinor.driver.shiftplanning.v2.usecase.LoadVacationsUseCase
import com.telvinor.driver.shiftplanning.v2.utils.ErrorMessageHelper
import javax.inject.Inject

class VacationListViewModel @Inject constructor(
    private val loadVacationsUseCase: LoadVacationsUseCase,
    private val errorMessageHelper: ErrorMessageHelper
) : ViewModel() {

    private val vacationListEvents : MutableLiveData<Any> = MutableLiveData()

    companion object {
        private const val ACTION = "VacationList"
    }
}
