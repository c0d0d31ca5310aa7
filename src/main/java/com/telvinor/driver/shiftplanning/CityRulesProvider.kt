/*
 * Fetches city rules through the shift planning client and stores them in preferences as a
 * fire-and-forget sync. syncCityRules subscribes without handlers, so the outer Single only serves
 * to start the inner request.
 */
package com.telvinor.driver.shiftplanning

import com.telvinor.driver.commons.api.availability.model.CityRules
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.persistence.setCityRules

import io.reactivex.Single
import javax.inject.Inject

class CityRulesProvider @Inject constructor(private val shiftPlanningClient: ShiftPlanningClient,
                        private val preferencesManager: PreferencesManager) {

    fun syncCityRules() {
        getCityRules().subscribe()
    }

    private fun getCityRules(): Single<CityRules> {
        return  Single.create<CityRules> {
                shiftPlanningClient.getCityRules()
                    .subscribe({ cityRules: CityRules ->
                        preferencesManager.setCityRules(cityRules)
                        // The rules are saved to preferences before the outer Single emits, so any
                        // subscriber finds them already cached.
                        it.onSuccess(cityRules)
                    }, {
                        // On failure the error is only logged, and the outer Single emits nothing.
                        ScooberLog.e("ShiftPlanning", "Server", "CityRulesProvider",
                            "getCityRules failed: ${it.message}", it)
                    })
            }
    }
}
