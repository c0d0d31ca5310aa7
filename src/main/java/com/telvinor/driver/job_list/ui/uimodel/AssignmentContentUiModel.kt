/*
 * Carries the texts and flags for an assignment content card; callers can build it only through
 * the companion factory, which derives the chevron flag.
 */
package com.telvinor.driver.job_list.ui.uimodel

import androidx.compose.runtime.Stable

@Stable
class AssignmentContentUiModel private constructor(
    val primaryText: String,
    val secondaryText: String,
    val buttonText: String,
    val showChevron: Boolean,
    val showTopIndicator: Boolean,
) {
    companion object {
        /**
         * Sets showChevron to the inverse of showTopIndicator, so exactly one of the two is shown:
         * passing true gives an indicator and no chevron. titleText becomes primaryText.
         */
        fun create(
            titleText: String,
            secondaryText: String,
            buttonText: String,
            showTopIndicator: Boolean,
        ): AssignmentContentUiModel = AssignmentContentUiModel(
            primaryText = titleText,
            secondaryText = secondaryText,
            buttonText = buttonText,
            showChevron = !showTopIndicator,
            showTopIndicator = showTopIndicator,
        )
    }
}
