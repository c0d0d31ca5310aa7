/*
 * Connects the consent screen and the stored consent choice for the rest of the app. Showing
 * consent starts the consent activity from the injected context. Tracking a choice maps the
 * Boolean to a tracking type and stores it in a coroutine on the application scope, so the call
 * returns before storing finishes. The consent flow is delegated straight to the gatekeeper.
 */
package com.telvinor.driver.analyticsconsent

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.telvinor.driver.analyticsconsent.domain.AnalyticsConsentGatekeeper
import com.telvinor.driver.analyticsconsent.domain.RecordAnalyticsConsentDataHelper
import com.telvinor.driver.analyticsconsent.presentation.AnalyticsConsentActivity
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.model.AnalyticsTrackingType
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AnalyticsConsentFeatureImpl(
    private val context: Context,
    private val analyticsConsentGatekeeper: AnalyticsConsentGatekeeper,
    private val recordAnalyticsConsentDataHelper: Lazy<RecordAnalyticsConsentDataHelper>,
    private val applicationScope: Lazy<CoroutineScope>,
) : AnalyticsConsentFeature {
    override fun showAnalyticsConsent() {
        val intent = Intent(context, AnalyticsConsentActivity::class.java).apply {
            // The injected context is a plain Context rather than an activity, and starting an
            // activity from a non-activity context needs a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * Emits the gatekeeper's consent-required state, not whether analytics is allowed.
     */
    override val analyticsConsentFlow: Flow<Boolean>
        get() = analyticsConsentGatekeeper.isAnalyticsConsentRequired()

    override fun trackPreferencesChange(analyticsAllowed: Boolean) {
        // True means full analytics tracking; false means essential-only tracking.
        val analyticsTrackingType = when (analyticsAllowed) {
            true -> AnalyticsTrackingType.ANALYTICS
            false -> AnalyticsTrackingType.ESSENTIAL
        }

        // Running on the application scope means storing is not cancelled with the caller.
        applicationScope.get().launch {
            recordAnalyticsConsentDataHelper.get()
                .storeConsentData(analyticsTrackingType)
        }
    }
}
