/*
 * String resource ids for one health dialog; -1 marks an absent part, and negativeButtonText
 * defaults to absent.
 */
package com.telvinor.driver.healthstatusquestioning

import androidx.annotation.StringRes

data class HealthStatusQuestioningUiModel(
    @StringRes val headerText: Int,
    @StringRes val contentText: Int,
    @StringRes val positiveButtonText: Int,
    @StringRes val negativeButtonText: Int = -1
)
