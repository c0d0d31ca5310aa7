/*
 * Parses hidden-state filter strings: current values match in any case, then the short forms
 * "unhidden" and "hidden", and anything else, null included, becomes UNHIDDEN.
 */
package sendbird.channel.query

enum class GroupChannelHiddenFilter(val value: String) {
    ALL("all"),
    UNHIDDEN("unhidden_only"),
    HIDDEN("hidden_only"),
    HIDDEN_ALLOW_AUTO_UNHIDE("hidden_allow_auto_unhide"),
    HIDDEN_PREVENT_AUTO_UNHIDE("hidden_prevent_auto_unhide");

    companion object {
        private fun fromLegacyValue(value: String?): GroupChannelHiddenFilter? = when (value) {
            "unhidden" -> UNHIDDEN
            "hidden" -> HIDDEN
            else -> null
        }

        fun fromValue(value: String?): GroupChannelHiddenFilter {
            for (filter in values()) {
                if (filter.value.equals(value, ignoreCase = true)) return filter
            }
            // The short forms match only in exact lowercase, so "HIDDEN" fails both checks and
            // yields UNHIDDEN.
            return fromLegacyValue(value) ?: UNHIDDEN
        }
    }
}
