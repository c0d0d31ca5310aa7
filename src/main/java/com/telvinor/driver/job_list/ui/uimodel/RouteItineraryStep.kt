/*
 * Holds one itinerary stop with title, address, ETA text and a tag color; icon and showDivider
 * pass up to the parent.
 */
package com.telvinor.driver.job_list.ui.uimodel

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import pie.components.TagColor

@Immutable
internal data class RouteItineraryStep(
    val title: String,
    val address: String,
    val etaString: String,
    @DrawableRes val icon: Int,
    val showDivider: Boolean,
    val tagVariant: TagColor,
) : RouteItineraryItem(icon, showDivider)
