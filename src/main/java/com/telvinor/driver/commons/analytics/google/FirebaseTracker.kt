/*
 * Wraps a FirebaseAnalytics instance so that screen views and events are logged only while a local
 * enabled flag is set. setAnalyticsCollectionEnabled keeps that flag and the SDK's own collection
 * setting in step. The user-property setters work even when collection is off: they switch SDK
 * collection on just around their writes and off again afterwards. Driver properties also take an
 * encrypted user id from the UserPlugin.
 */
package com.telvinor.driver.commons.analytics.google

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.telvinor.driver.commons.analytics.AnalyticsScreen
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Driver
import com.telvinor.driver.commons.persistence.UserPlugin

class FirebaseTracker constructor(private val firebaseAnalytics: FirebaseAnalytics, private val userPlugin: UserPlugin)
{
    companion object
    {
        private const val FIREBASE_USER_PROPERTY_TAG = "firebaseUserProperties"
    }

    /**
     * Volatile so a change made on one thread is seen by tracking calls on other threads; it
     * starts false, so nothing is logged before setAnalyticsCollectionEnabled(true) is called.
     */
    @Volatile
    private var isAnalyticsTrackingEnabled: Boolean = false

    fun recordScreenView(analyticsScreen: AnalyticsScreen)
    {
        if (isAnalyticsTrackingEnabled)
        {
            // Screen views go out as the standard SCREEN_VIEW event, with the screen's name under
            // the SCREEN_NAME parameter.
            val firebaseScreenName = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, analyticsScreen.screenName)
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseScreenName)
        }
    }

    fun setAnalyticsCollectionEnabled(isAnalyticsTrackingEnabled: Boolean)
    {
        // The local flag gates logging in this class, while the SDK call controls collection
        // itself, so both are set together to stay in agreement.
        this.isAnalyticsTrackingEnabled = isAnalyticsTrackingEnabled
        firebaseAnalytics.setAnalyticsCollectionEnabled(isAnalyticsTrackingEnabled)
    }

    fun setUserId(userId: String)
    {
        // Not gated by the flag: the id is passed to the SDK whatever the collection state.
        firebaseAnalytics.setUserId(userId)
    }

    fun setUserProperty(key: String, value: String)
    {
        if (isAnalyticsTrackingEnabled.not())
        {
            ScooberLog.d("Commons", "User", FIREBASE_USER_PROPERTY_TAG,
                "enabling analytics collection temporarily to set user properties")

            firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        }

        firebaseAnalytics.setUserProperty(key, value)

        // Restores the off state only if collection was off beforehand, so an enabled tracker
        // stays enabled.
        if (isAnalyticsTrackingEnabled.not())
        {
            ScooberLog.d("Commons", "User", FIREBASE_USER_PROPERTY_TAG, "disabling analytics collection")

            firebaseAnalytics.setAnalyticsCollectionEnabled(false)
        }
    }

    fun setUserProperty(driver: Driver)
    {
        // A null id counts as 0, so a driver without a positive id sets no properties and
        // collection is not toggled.
        if ((driver.id ?: 0) > 0)
        {
            if (isAnalyticsTrackingEnabled.not())
            {
                ScooberLog.d("Commons", "User", FIREBASE_USER_PROPERTY_TAG,
                    "enabling analytics collection temporarily to set user properties")

                firebaseAnalytics.setAnalyticsCollectionEnabled(true)
            }

            // Uses the id in UserPlugin's encrypted form rather than driver.id.
            firebaseAnalytics.setUserProperty("user_id", userPlugin.getEncryptedUserId())
            firebaseAnalytics.setUserProperty("android_version_code", "10338000")
            // Each value is the field's toString(); a nullable field that is null is stored as the
            // text null.
            firebaseAnalytics.setUserProperty("vehicle_type", driver.vehicleType.toString())
            firebaseAnalytics.setUserProperty("city", driver.city.toString())
            firebaseAnalytics.setUserProperty("countryCode", driver.countryCode.toString())
            firebaseAnalytics.setUserProperty("salutation", driver.salutation.toString())
            firebaseAnalytics.setUserProperty("job_filter", driver.jobFilter.toString())
            firebaseAnalytics.setUserProperty("status", driver.status.toString())
            firebaseAnalytics.setUserProperty("agent", driver.agent.toString())

            if (isAnalyticsTrackingEnabled.not())
            {
                ScooberLog.d("Commons", "User", FIREBASE_USER_PROPERTY_TAG, "disabling analytics collection")

                firebaseAnalytics.setAnalyticsCollectionEnabled(false)
            }
        }
    }

    fun trackEvent(eventName: String, parameters: Bundle)
    {
        if (isAnalyticsTrackingEnabled)
        {
            firebaseAnalytics.logEvent(eventName, parameters)
        }
    }

    /**
     * Updates the consent user property in Firebase Analytics.
     *
     * @param consent The consent value to be set as the user property.
     * If `true`, the user property will be set to "true". If `false`, the user property will be set to "false".
     */
    fun updateConsentUserProperty(consent: Boolean)
    {
        // Goes through the temporary-enable path, so consent is recorded even while collection is
        // off.
        setUserProperty("consent_status", consent.toString())
    }
}
