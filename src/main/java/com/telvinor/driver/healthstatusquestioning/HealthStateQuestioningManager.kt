/*
 * Decides whether the driver must declare a health state and shows the declaration dialog.
 * requiresHealthStatusConfirmation checks the remote flag first, then that the driver is not
 * working, then the country rule in HealthStatusConfirmationRequirementChecker.
 * showCoronaConditionalQuestioning reuses a dialog fragment already registered under its tag, so
 * repeated calls do not stack dialogs. Activities implement the nested callback to hear a healthy
 * declaration.
 */
package com.telvinor.driver.healthstatusquestioning

import androidx.fragment.app.FragmentActivity
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.persistence.PreferencesManager
import javax.inject.Inject

class HealthStateQuestioningManager @Inject constructor(
    private val healthStatusConfirmationChecker: HealthStatusConfirmationRequirementChecker,
    private val preferencesManager: PreferencesManager,
    private val remoteConfiguration: Config
) {

    /**
     * True only when the feature is enabled remotely, isWorking is false and the country is
     * listed; for example, the flag on and not working in a listed country gives true.
     */
    fun requiresHealthStatusConfirmation(): Boolean {
        if (!remoteConfiguration.isHealthStatusQuestioningEnabled) {
            return false
        }
        if (preferencesManager.isWorking) {
            return false
        }
        return healthStatusConfirmationChecker.isHealthStatusConfirmationRequiredLegally()
    }

    fun showCoronaConditionalQuestioning(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        val dialog = (fragmentManager.findFragmentByTag(HealthSafeDeclarationDialogFragment.TAG)
                as? HealthSafeDeclarationDialogFragment
            ?: HealthSafeDeclarationDialogFragment.newInstance())
        // A found fragment that is already added is left untouched; otherwise the fragment is
        // shown under TAG.
        if (!dialog.isAdded) dialog.show(fragmentManager, HealthSafeDeclarationDialogFragment.TAG)
    }

    interface HealthSafeDeclarationCallback {
        fun onDeclareFeelHealthy()
    }
}
