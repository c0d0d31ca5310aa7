/*
 * Holds a CTA button's label together with its parsed state and action.
 */
package com.telvinor.driver.upcomingshift.ui.model

data class CtaButtonUI(
    val text: String,
    val state: CtaButtonStateUI,
    val action: CtaActionUI
)
