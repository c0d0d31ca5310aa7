/*
 * Sealed base that gives every itinerary row an icon and a divider flag.
 */
package com.telvinor.driver.job_list.ui.uimodel

import androidx.annotation.DrawableRes

sealed class RouteItineraryItem(
    @DrawableRes val iconId: Int,
    val showVerticalDivider: Boolean,
)
