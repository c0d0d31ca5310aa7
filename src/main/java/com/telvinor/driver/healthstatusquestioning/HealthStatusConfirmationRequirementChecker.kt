package com.telvinor.driver.healthstatusquestioning

import com.telvinor.driver.commons.model.CountryCode
import com.telvinor.driver.commons.persistence.PreferencesManager
import java.util.Locale

class HealthStatusConfirmationRequirementChecker(private val preferencesManager: PreferencesManager) {

    /**
     * Read on every access, so a later change to the stored country takes effect. A null code
     * matches no case and yields false.
     */
    private val countryCode get() = preferencesManager.countryCode?.toLowerCase(Locale.getDefault())

    fun isHealthStatusConfirmationRequiredLegally(): Boolean = when (countryCode) {
        CountryCode.BULGARIA.value,
        CountryCode.ROMANIA.value,
        CountryCode.ISRAEL.value -> true
        else -> false
    }

}
