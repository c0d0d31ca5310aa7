/*
 * Tells whether the stored country is one where a health declaration is legally required; only the
 * Bulgaria, Romania and Israel CountryCode values return true.
 */
package com.telvinor.driver.healthstatusquestioning

import com.telvinor.driver.commons.model.CountryCode
import com.telvinor.driver.commons.persistence.PreferencesManager
import java.util.Locale
import javax.inject.Inject

class HealthStatusConfirmationRequirementChecker @Inject constructor(private val preferencesManager: PreferencesManager) {

    /**
     * Re-read on every call, so a changed country takes effect; a null code falls to the else
     * branch and gives false, and matches succeed only against lowercase CountryCode values.
     */
    private val countryCode get() = preferencesManager.countryCode?.lowercase(Locale.ROOT)

    fun isHealthStatusConfirmationRequiredLegally(): Boolean = when (countryCode) {
        CountryCode.BULGARIA.value,
        CountryCode.ROMANIA.value,
        CountryCode.ISRAEL.value -> true
        else -> false
    }

}
