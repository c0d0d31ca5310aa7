/*
 * Loads the vacation list on each loadVacations call and passes it to the view. Progress shows
 * while the request runs and is hidden whether it succeeds or fails.
 */
package com.telvinor.driver.shiftplanning.presenter

import com.telvinor.driver.commons.ui.BasePresenter
import com.telvinor.driver.shiftplanning.ShiftPlanningClient
import com.telvinor.driver.shiftplanning.contracts.VacationListContract

internal class VacationListPresenter(
    view: VacationListContract.View,
    private val shiftPlanningClient: ShiftPlanningClient
) : BasePresenter<VacationListContract.View>(view) {

    fun loadVacations() {
        val disposable = shiftPlanningClient.getVacations()
            .doOnSubscribe { view.showProgress() }
            .doFinally { hideProgressOnUiThread() }
            .subscribe(
                { vacations ->
                    view.onVacationsLoaded(vacations)
                },
                { throwable ->
                    handleError(throwable)
                }
            )
        // Disposed by unsubscribe, so a closed screen is not called back.
        compositeDisposable.add(disposable)
    }

    /**
     * Every load failure passes through here to BasePresenter's network-error check.
     */
    private fun handleError(throwable: Throwable) {
        checkForNetworkError(throwable)
    }
}
