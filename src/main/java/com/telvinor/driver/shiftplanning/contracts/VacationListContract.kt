/*
 * Declares the vacation list view, which shows progress and errors and receives the loaded
 * absences in a single callback.
 */
package com.telvinor.driver.shiftplanning.contracts

import com.telvinor.driver.commons.api.availability.model.Absence
import com.telvinor.driver.commons.ui.ErrorView
import com.telvinor.driver.commons.ui.ProgressView

internal interface VacationListContract {
    interface View : ProgressView, ErrorView {

        fun onVacationsLoaded(vacations: List<Absence>)
    }
}
