/*
 * As an Initializer, passes PreferencesManager's driver live data to WorkLocale.init, so the work
 * locale is set up from that driver data.
 */
package com.telvinor.driver.initializers

import javax.inject.Inject

import com.telvinor.driver.commons.initializers.Initializer
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.WorkLocale

class WorkLocaleInitializer @Inject constructor(
    private val preferencesManager: PreferencesManager
) : Initializer {

    override fun initialize() {
        WorkLocale.init(preferencesManager.driverLiveData)
    }

}
