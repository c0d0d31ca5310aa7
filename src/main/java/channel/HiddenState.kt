/*
 * Names each channel hidden state by the string value it carries.
 */
package channel

enum class HiddenState(val value: String) {
    UNHIDDEN("unhidden"),
    HIDDEN_ALLOW_AUTO_UNHIDE("hidden_allow_auto_unhide"),
    HIDDEN_PREVENT_AUTO_UNHIDE("hidden_prevent_auto_unhide");

    companion object {
        /**
         * Matching ignores case and falls back to UNHIDDEN, so any unknown string gives UNHIDDEN.
         */
        fun fromValue(value: String): HiddenState {
            return values().firstOrNull { it.value.equals(value, true) } ?: UNHIDDEN
        }
    }
}
