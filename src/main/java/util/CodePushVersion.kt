/*
 * Keeps a code-push label in a string preference, where "IBG-CPV-NOT-SET" means none, and appends
 * it to app version strings. setCodePushVersion resets to that marker on null or blank input,
 * logging unless showMessage is false. Otherwise it trims whitespace and caps the label at 30
 * characters before storing it.
 */
package util

import preferences.ContextUtils

internal object CodePushVersion {

    internal var storedCodePushVersion: String by ContextUtils.stringPreference(
        "ib_code_push_version",
        "IBG-CPV-NOT-SET"
    )

    @JvmStatic
    internal fun setCodePushVersion(
        codePushString: String?,
        showMessage: Boolean = true
    ) {
        if (codePushString == null || !isValidCodePush(codePushString)) {
            resetCodePushVersion(showMessage)
            return
        }

        // Blank input was already rejected, so the trimmed label is never empty.
        val trimmedCodePush = trimCodePushVersion(codePushString)
        storeCodePushVersion(trimmedCodePush)
    }

    @JvmStatic
    internal fun appendCodePushVersion(appVersion: String): String {
        val codePushVersion = storedCodePushVersion
        // With "1.2.0" and a stored "beta-3", the result is "1.2.0+codepush:beta-3".
        return when (codePushVersion) {
            "IBG-CPV-NOT-SET" -> appVersion
            else -> "%s+codepush:%s".format(appVersion, codePushVersion)
        }
    }

    private fun resetCodePushVersion(showMessage: Boolean) {
        if (showMessage)
            SdkLogger.log(
                "IBG-Core",
                "Code push string is empty. All sessions and reports will be sent with the default app version."
            )
        storedCodePushVersion = "IBG-CPV-NOT-SET"
    }

    private fun isValidCodePush(value: String?): Boolean = !value.isNullOrBlank()

    private fun storeCodePushVersion(codePushVersion: String) {
        storedCodePushVersion = codePushVersion
    }

    private fun trimCodePushVersion(codePushVersion: String): String {
        var trimmed = codePushVersion.trim()

        if (trimmed.length > 30) {
            SdkLogger.log(
                "IBG-Core",
                "Code push string exceeds the 30 character limit. Extra trailing characters will be trimmed."
            )
            // A 40-character label keeps only its first 30 characters.
            trimmed = trimmed.substring(0, 30)
        }

        return trimmed
    }
}
