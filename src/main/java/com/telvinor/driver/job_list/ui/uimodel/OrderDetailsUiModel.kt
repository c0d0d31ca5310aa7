/*
 * Holds the details shown for one job's order: restaurant and customer names, addresses, ETA text,
 * phone and coordinates, with nullable notes, order id text and place id.
 */
package com.telvinor.driver.job_list.ui.uimodel

import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Coordinates
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Phone

/**
 * As a data class it compares by all fields, while sameRestaurantDelivery matches only
 * restaurantName and location.
 */
data class OrderDetailsUiModel(
    val jobId: String,
    val jobTrackingId: String,
    val restaurantName: String,
    val etaText: String,
    val fullAddress: String,
    val shortAddress: String,
    val additionalInfo: String?,
    val parkingInfo: String?,
    val customerName: String,
    val customerFullAddress: String,
    val orderIdText: String?,
    val location: Coordinates,
    val phone: Phone,
    val googlePlaceId: String?,
    val showAlcoholInfoBanner: Boolean,
)
