/*
 * Holds display-ready route texts and a remaining-time color; the two nullable flags also allow an
 * unset value.
 */
package com.telvinor.driver.navigation

import androidx.annotation.ColorInt

data class RouteViewInfo(
    val remainingDistanceText: String,
    val remainingTimeText: String,
    val etaText: String,
    @ColorInt val remainingTimeColor: Int,
    val shouldEnlargeAddress: Boolean?,
    val shouldShowHeader: Boolean?
)
