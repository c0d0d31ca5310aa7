/*
 * Defines the feature tags used in logging and maps each tag to the name of the team responsible
 * for it. Three private sets split the tags by team, and getResponsibleTeam checks them in the
 * order VST, AMT, core, falling back to the core team for anything unmatched.
 */
package com.telvinor.driver.commons

const val FEATURE =  "Commons"
const val FEATURE_CALL = "Call"
const val FEATURE_UTIL = "Util"
const val FEATURE_ANALYTICS = "Analytics"
const val FEATURE_JOB_LIST = "JobList"
const val FEATURE_GEOFENCE = "Geofence"
const val FEATURE_HISTORY = "History"
const val FEATURE_LOCATION = "Location"
const val FEATURE_TUTORIAL = "Tutorial"
const val FEATURE_NAVIGATION = "Navigation"
const val FEATURE_PERMISSION = "Permission"
const val FEATURE_CHAT = "Chat"
const val FEATURE_MAIN = "Main"
const val FEATURE_NOTIFICATION = "Notification"
const val FEATURE_REMOTE_DS = "RemoteDS"
const val FEATURE_LOGOUT = "Logout"
const val FEATURE_HEALTH = "HealthQuestioning"
const val FEATURE_AGE_VERIFICATION = "AgeVerification"
const val FEATURE_PROFILE = "Profile"
const val FEATURE_SHIFT_PLANNING = "ShiftPlanning"
const val FEATURE_SHIFT_STATUS = "ShiftStatus"
const val FEATURE_UPCOMING_SHIFT = "Upcomingshift"
const val FEATURE_WEBVIEW = "WebView"
const val FEATURE_WORKING_STATUS = "WorkingStatus"

/**
 * Each tag constant above belongs to exactly one of the three sets, so the order of the checks
 * never changes the result for them.
 */
private val VST_TEAM_FEATURES = setOf(
    FEATURE_JOB_LIST,
    FEATURE_LOCATION,
    FEATURE_GEOFENCE,
    FEATURE_ANALYTICS,
    FEATURE_NAVIGATION,
    FEATURE_PERMISSION,
    FEATURE_HEALTH,
    FEATURE_AGE_VERIFICATION
)

private val AMT_TEAM_FEATURES = setOf(
    FEATURE_CHAT,
    FEATURE_HISTORY,
    FEATURE_LOGOUT,
    FEATURE_PROFILE,
    FEATURE_TUTORIAL,
    FEATURE_SHIFT_STATUS,
    FEATURE_UPCOMING_SHIFT,
    FEATURE_SHIFT_PLANNING,
    FEATURE_WORKING_STATUS
)

private val CORE_TEAM_FEATURES = setOf(
    FEATURE_CALL,
    FEATURE_MAIN,
    FEATURE_UTIL,
    FEATURE,
    FEATURE_WEBVIEW,
    FEATURE_REMOTE_DS,
    FEATURE_NOTIFICATION
)

const val TEAM_CORE = "fleet-apps-core"
const val TEAM_AMT = "fleet-apps-amt"
const val TEAM_VST = "fleet-apps-vst"

/**
 * Matching is exact and case-sensitive: "Chat" gives TEAM_AMT, while "chat" or any unknown tag
 * gives TEAM_CORE, because the core branch and the fallback return the same team.
 */
fun getResponsibleTeam(feature: String) = when (feature) {
    in VST_TEAM_FEATURES -> TEAM_VST
    in AMT_TEAM_FEATURES -> TEAM_AMT
    in CORE_TEAM_FEATURES -> TEAM_CORE
    else -> TEAM_CORE
}
