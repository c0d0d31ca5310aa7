/*
 * Gathers the itinerary screen state: a list of rows, an optional header, the job ids, the
 * delivery type and a string resource for the action button.
 */
package com.telvinor.driver.job_list.ui.uimodel

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.telvinor.driver.job_list.DeliveryType

@Immutable
data class RouteItineraryUiModel(
    val itineraryItems: List<RouteItineraryItem>,
    val routeItineraryScreenHeader: String?,
    val jobIds: List<String>,
    val deliveryType: DeliveryType,
    @StringRes val actionButtonText: Int,
)
