/*
 * Maps action strings to CTA actions. fromAction needs an exact, case-sensitive match and throws
 * IllegalArgumentException for any unknown string.
 */
package com.telvinor.driver.upcomingshift.ui.model

enum class CtaActionUI(val action: String) {
    CLOCK_ON("clock-on");

    companion object {
        fun fromAction(action: String): CtaActionUI {
            return CtaActionUI.values().find { it.action == action }
                ?: throw IllegalArgumentException("Unknown cta button action: $action")
        }
    }
}
