/*
 * Maps state strings to CTA button states. fromState needs an exact, case-sensitive match and
 * throws IllegalArgumentException for anything else.
 */
package com.telvinor.driver.upcomingshift.ui.model

enum class CtaButtonStateUI(val state: String) {
    ENABLED("enabled"),

    DISABLED("disabled"),

    LOADING("loading");

    companion object {
        fun fromState(state: String): CtaButtonStateUI {
            return CtaButtonStateUI.values().find { it.state == state }
                ?: throw IllegalArgumentException("Unknown cta button state: $state")
        }
    }
}
