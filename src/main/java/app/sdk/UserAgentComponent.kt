package app.sdk

/**
 * Enum constant to define how to compose sdk components of userAgent.
 */
internal enum class UserAgentComponent(private val key: String, private val shortCut: String) {
    None("none", ""),
    Core("core", "c"),
    UIKit("sb_uikit", "u");

    /**
     * Prefixes the short code, e.g. Core with "4.19.0" gives "c4.19.0".
     */
    fun getValue(value: String) = "$shortCut$value"

    companion object {
        /**
         * Case-insensitive key match; unknown keys fall back to None.
         */
        fun fromKey(key: String) =
            values().firstOrNull { it.key.equals(key, ignoreCase = true) } ?: None
    }
}
