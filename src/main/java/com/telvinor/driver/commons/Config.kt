/*
 * Exposes remote feature toggles and config values as typed properties. Most getters go to
 * FeatureToggleService on every access instead of caching, so they follow its current state.
 * Numeric strings are parsed on read. Only geofenceMeters and minimumWorkingHoursFactor fall back
 * to a default and log a warning, while the other parsed values throw on bad input. Version checks
 * compare the fixed string "3.19.0" with remote values through VersionUtil. navigationType and
 * isDistanceInHistoryEnabled are plain in-memory fields that the service never fills.
 */
package com.telvinor.driver.commons

import com.telvinor.driver.commons.config.FeatureToggleService
import com.telvinor.driver.commons.config.RemoteConfig
import com.telvinor.driver.commons.config.RemoteToggle
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.commons.util.VersionUtil
import java.math.BigDecimal
import java.util.Locale
import org.threeten.bp.LocalTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class Config @Inject constructor(private val featureToggleService: FeatureToggleService) {

    /**
     * Set by callers at runtime; it starts as NONE and nothing from remote config changes it.
     */
    open var navigationType = NavigationType.NONE
    open var isDistanceInHistoryEnabled = true

    /**
     * text is the wire form, and for OTHER it differs from the name because an identifier cannot
     * begin with a digit.
     */
    enum class NavigationType(val text: String) {
        NONE("NONE"),
        IN_APP(text = "IN_APP"),
        OTHER(text = "3RD_PARTY");
    }

    /** The location source in use: the navigation SDK's road-snapped provider or the plain one. */
    open val locationType: LocationType
        get() = if (isSnappedLocationEnabled) LocationType.SNAPPED else LocationType.GPS

    enum class LocationType(val text: String) { GPS("GPS"), SNAPPED("SNAPPED") }

    open val announcementURL: String
        get() = featureToggleService.getConfigValue(RemoteConfig.AnnouncementUrl)

    open val areInlineTranslationsEnabled: Boolean
        get() = featureToggleService.getToggleValue(RemoteToggle.InlineTranslations)

    /**
     * toInt throws NumberFormatException on a non-numeric value, and nothing here catches it.
     */
    open val etaMinuteDifferenceToNotify: Int
        get() = featureToggleService.getConfigValue(RemoteConfig.EtaMinuteDifferenceToNotify).toInt()

    open val geofenceMeters: Double
        get() {
            // Kept when parsing fails: for example, a remote value of "abc" yields 200.0 plus a
            // warning log.
            var result = "200".toDouble() // Default value
            try {
                result = featureToggleService.getConfigValue(RemoteConfig.GeofenceMeters).toDouble()
            } catch (e: NumberFormatException) {
                ScooberLog.w("Commons", "Error", ACTION, "Unable to format Geofence: ${e.message}")
            }
            return result
        }

    /**
     * Has no fallback, so a non-integer remote value throws to the caller.
     */
    open val locationUploadIntervalSeconds: Int
        get() = featureToggleService.getConfigValue(RemoteConfig.LocationUploadIntervalSeconds).toInt()

    open val messagingService: MessagingService
        get() {
            val chatTool = featureToggleService.getConfigValue(RemoteConfig.ChatTool)
            // Uppercasing with Locale.ROOT avoids locale-specific case rules. For example,
            // "sendbird" becomes SENDBIRD, and an unknown tool becomes NONE.
            return asMessagingServiceOrDefault(chatTool.uppercase(Locale.ROOT))
        }

    open val minimumWorkingHoursFactor: BigDecimal
        get() {
            return try {
                // BigDecimal keeps the decimal string exact. Its constructor throws
                // NumberFormatException on malformed or empty input, which leads to the 1.5
                // fallback below.
                BigDecimal(featureToggleService.getConfigValue(RemoteConfig.MinimumWorkingHoursFactor))
            } catch (e: NumberFormatException) {
                ScooberLog.w("Commons", "Error", ACTION, "Failed to parse minimumWorkingHoursFactor: ${e.message}")
                BigDecimal("1.5")
            }
        }

    open val pastMidnightMaxTime: LocalTime
        get() {
            // Parsing, and what happens on a malformed string, is left entirely to TimeUtil.
            return TimeUtil.parseMidnightMaxTimeToLocalTime(featureToggleService.getConfigValue(RemoteConfig.PastMidnightMaxTime))
        }

    open val shouldDisplayEtaInCardHeader: Boolean
        get() {
            return featureToggleService.getToggleValue(RemoteToggle.ShouldDisplayEtaInCardHeader)
        }

    open val showShiftPlanningStatistics: Boolean
        get() = featureToggleService.getToggleValue(RemoteToggle.ShiftPlanningStatistics)

    open val usesSendbirdService: Boolean
        get() {
            // Resolves messagingService again on each call, so an unparsable chat tool logs a
            // warning every time this is read.
            return MessagingService.SENDBIRD == messagingService
        }

    open fun hasForceUpdate(): Boolean {
        // The first argument is the fixed build version and the second is the remote minimum;
        // which order means "greater" is set by VersionUtil.
        return VersionUtil.isVersionGreater(
            "3.19.0",
            featureToggleService.getConfigValue(RemoteConfig.MinSupportedVersion)
        )
    }

    open val isAlcoholFlowEnabled: Boolean
        get() = featureToggleService.getToggleValue(RemoteToggle.AlcoholFlowEnabled)

    open val isBackgroundNavigationEnabled: Boolean
        get() {
            // Hard-wired off; no remote toggle affects it.
            return false
        }

    open val isBonusEnabled: Boolean
        get() = featureToggleService.getToggleValue(RemoteToggle.Bonus)

    open val isCallDispositionFeatureEnabled: Boolean
        get() {
            return featureToggleService.getToggleValue(RemoteToggle.CallDispo)
        }

    open val isChatFeatureEnabled: Boolean
        get() {
            // Any chat tool string that matches no enum entry resolves to NONE, so a typo in
            // remote config turns chat off.
            return MessagingService.NONE != messagingService
        }

    open val isContactFormEnabled: Boolean
        get() = featureToggleService.getToggleValue(RemoteToggle.ContactForm)

    open val isCourierWorkingStatusV2Enabled: Boolean
        get() = featureToggleService.getToggleValue(RemoteToggle.CourierWorkingStatusV2Enabled)

    open val isDeliveryFlowCustomerAddressOnPickupEnabled: Boolean
        get() {
            return featureToggleService.getToggleValue(RemoteToggle.DeliveryFlowCustomerAddressOnPickupEnabled)
        }


    open val isDeliveryFlowEnabled: Boolean
        get() {
            return featureToggleService.getToggleValue(RemoteToggle.DeliveryFlowEnabled)
        }

    open val isDetailedAddressInRouteItineraryScreenEnabled: Boolean
        get() {
            return featureToggleService.getToggleValue(RemoteToggle.DetailedAddressInRouteItineraryScreenEnabled)
        }

    open val isFirebasePerformanceEnabled: Boolean
        get() = featureToggleService.getToggleValue(RemoteToggle.FirebasePerformanceEnabled)

    open val isHealthStatusQuestioningEnabled: Boolean
        get() {
            return featureToggleService.getToggleValue(RemoteToggle.HealthStatusQuestioning)
        }

    open val isInAppNavigationEnabled: Boolean
        get() {
            return featureToggleService.getToggleValue(RemoteToggle.InAppNavigation)
        }

    open val isInstabugEnabled: Boolean
        get() = featureToggleService.getToggleValue(RemoteToggle.InstaBug)

    open val isJobSeenV2Enabled: Boolean
        get() = featureToggleService.getToggleValue(RemoteToggle.JobSeenV2Enabled)

    open val isLogoutV2Enabled: Boolean
        get() = featureToggleService.getToggleValue(RemoteToggle.LogoutV2Enabled)

    open val isMinimumWorkingHoursEnabled: Boolean
        get() {
            return featureToggleService.getToggleValue(RemoteToggle.MinimumWorkingHours)
        }

    open val isNDFNavigationWithAddressEnabled: Boolean
        get() {
            return featureToggleService.getToggleValue(RemoteToggle.DeliveryFlowNavigationWithAddressEnabled)
        }

    open val isNewAnalyticsTrackingEnabled: Boolean
        get() = featureToggleService.getToggleValue(RemoteToggle.NewAnalyticsTrackingEnabled)

    open val isNewSendbirdMessageHistoryUIKit: Boolean
        get() {
            return featureToggleService.getToggleValue(RemoteToggle.NewSendbirdMessageHistoryUIKit)
        }

    open val isNewVersionAvailable: Boolean
        get() = VersionUtil.isVersionGreater("3.19.0", featureToggleService.getConfigValue(RemoteConfig.LatestVersion))

    open val isNonDeliveryShiftEnabled: Boolean
        get() {
            return featureToggleService.getToggleValue(RemoteToggle.NonDeliveryShiftType)
        }

    open val isSendbirdAttachmentsEnabled: Boolean
        get() {
            return featureToggleService.getToggleValue(RemoteToggle.SendbirdAttachmentsEnabled)
        }

    open val isSSEEventsLoggingEnabled: Boolean
        get() = featureToggleService.getToggleValue(RemoteToggle.SSEEventsLoggingEnabled)

    open val isShiftOverviewClockOnEnabled: Boolean
        get() {
            return featureToggleService.getToggleValue(RemoteToggle.ShiftOverviewClockOnButtonEnabled)
        }

    open val isShiftPauseResumeEnabled: Boolean
        get() {
            return featureToggleService.getToggleValue(RemoteToggle.ShiftPauseResumeEnabled)
        }

    open val isSnappedLocationEnabled: Boolean
        get() {
            // Also chooses locationType, so turning this toggle changes the reported location
            // source.
            return featureToggleService.getToggleValue(RemoteToggle.SnappedLocation)
        }


    open val isUpcomingShiftEnabled: Boolean
        get() {
            return featureToggleService.getToggleValue(RemoteToggle.UpcomingShiftEnabled)
        }

    // region private stuff
    private fun asMessagingServiceOrDefault(chatTool: String): MessagingService {
        // Linear, case-insensitive scan of the enum entries; an empty string matches nothing.
        val service = MessagingService.entries.firstOrNull {
            it.name.equals(
                chatTool,
                ignoreCase = true
            )
        }
        // Falls back to NONE and logs, so callers never get null or an exception.
        return service ?: MessagingService.NONE.also {
            ScooberLog.w(
                "Commons",
                "Error",
                "MessagingService",
                "Unable to parse chat tool: $chatTool to Messaging Service"
            )
        }
    }

    // endregion
    enum class MessagingService {
        /**
         * The names are matched against the remote ChatTool value, so renaming an entry changes
         * which remote strings resolve to it.
         */
        NONE,
        SENDBIRD
    }

    private companion object {
        /**
         * Used as the action tag in this class's warning logs.
         */
        private const val ACTION = "ConfigValues"
    }
}
