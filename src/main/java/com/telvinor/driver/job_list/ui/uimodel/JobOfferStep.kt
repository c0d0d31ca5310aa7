/*
 * Holds a job offer row for the itinerary, with offer id, version and countdown duration; icon and
 * showDivider pass up to the parent.
 */
package com.telvinor.driver.job_list.ui.uimodel

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
internal data class JobOfferStep(
    val offerId: String,
    val offerVersion: Int,
    val title: String,
    val address: String,
    @DrawableRes val icon: Int,
    val showDivider: Boolean,
    val countDownDuration: Long,
) : RouteItineraryItem(icon, showDivider)
