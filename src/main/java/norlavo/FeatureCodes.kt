/*
 * Turns a configuration snapshot and an opt-out flag into a set of string codes. A code is added
 * for each flag that is false: "501" when not opted out, and one code per configuration switch
 * that is off. The flags are read once in the constructor, so a new instance is needed to reflect
 * changed configurations.
 */
package norlavo

import config.Configurations

internal class FeatureCodes(
    configurations: Configurations,
    private val optedOut: Boolean
) {
    private val logsEnabled = configurations.isLogsEnabled
    private val networkEnabled = configurations.isNetworkEnabled
    private val userStepsEnabled = configurations.isUserStepsEnabled
    private val metadataEnabled = configurations.isMetadataEnabled
    private val screenshotsEnabled = configurations.isScreenshotsEnabled
    private val samplingEnabled = configurations.isSamplingEnabled
    private val sessionStorageEnabled = configurations.isSessionStorageEnabled
    private val screenshotStorageEnabled = configurations.isScreenshotStorageEnabled
    private val aggregateEnabled = configurations.isAggregateEnabled

    /**
     * buildSet keeps insertion order, so codes come out in the order checked. For example,
     * optedOut=false with every switch on yields just {"501"}, and optedOut=true with logs and
     * network off yields {"511", "512"}.
     */
    fun getEnabledFeatureCodes(): Set<String> {
        return buildSet {
            if (!optedOut) add("501")
            if (!logsEnabled) add("511")
            if (!networkEnabled) add("512")
            if (!userStepsEnabled) add("521")
            if (!metadataEnabled) add("522")
            if (!screenshotsEnabled) add("531")
            if (!samplingEnabled) add("532")
            if (!sessionStorageEnabled) add("541")
            if (!screenshotStorageEnabled) add("542")
            if (!aggregateEnabled) add("543")
        }
    }
}
