/*
 * Holds an extra itinerary row with two texts and a drawable icon; it passes false, so it never
 * shows the vertical divider.
 */
package com.telvinor.driver.job_list.ui.uimodel

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
internal data class AdditionalRouteStepsItem(
    val primaryText: String,
    val secondaryText: String,
    @DrawableRes val icon: Int,
) : RouteItineraryItem(icon, false)
