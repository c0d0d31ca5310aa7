package util

import com.instabug.library.c_2
import com.instabug.library.h_2
import com.instabug.library.model.State
import sdkstate.ExtraAttachments
import state.CrashReport

/**
 * Extension functions for mapping CrashReport to State.
 */

// ============================================================================
// HELPER FUNCTIONS - Private implementation details
// ============================================================================

/**
 * Add console logs to the state.
 */
private fun State.addConsoleLogs(report: CrashReport) {
    // Only the line text of each entry is kept.
    p(report.consoleLog.map { it.line })
}

/**
 * Add tags to the state.
 */
private fun State.addTags(report: CrashReport) {
    val tagsString = report.tags.joinToString(separator = ", ")
    val existingTags = p0()
    w1(
        when (!existingTags.isNullOrBlank()) {
            // New tags are appended after the existing ones, e.g. existing "a" with tags [b, c]
            // gives "a, b, c".
            true -> if (tagsString.isEmpty()) "$existingTags" else "$existingTags, $tagsString"
            else -> tagsString
        }
    )
}

/**
 * Add user attributes to the state.
 */
private fun State.addUserAttributes(report: CrashReport) {
    D1(
        report.userAttributes.toJson()
    )
}

/**
 * Add user data to the state if feature flag is enabled.
 */
private fun State.addUserData(report: CrashReport) {
    report.userData?.let {
        // User data is attached only when "USER_DATA" is c_2.ENABLED. A null userData leaves the
        // state untouched.
        when (ExtraAttachments.getFeatureState("USER_DATA") != c_2.ENABLED) {
            true -> null
            else -> it
        }
    }?.let { userData ->
        E1(userData)
    }
}

/**
 * Attach files to logs.
 */
private fun addFilesToLogs(report: CrashReport) = report.fileAttachments.forEach { entry ->
    h_2.h(entry.key, entry.value)
}

// ============================================================================
// PUBLIC API - Main extension functions
// ============================================================================

/**
 * Add crash-specific data from CrashReport to State.
 * This includes console logs, user data, and file attachments.
 */
fun State.addReportData(report: CrashReport) {
    // The file step does not touch this State. It passes each attachment entry to h_2.h.
    addConsoleLogs(report)
    addUserData(report)
    addFilesToLogs(report)
}

/**
 * Add session/user context (tags and attributes) to State.
 */
fun State.addTagsAndAttributes(report: CrashReport) {
    // Not idempotent: calling this twice appends the report tags twice.
    addTags(report)
    addUserAttributes(report)
}
