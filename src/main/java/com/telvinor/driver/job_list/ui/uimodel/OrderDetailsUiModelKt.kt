@file:JvmName("OrderDetailsUiModelKt")

package com.telvinor.driver.job_list.ui.uimodel

/**
 * Checks if two deliveries are from the same restaurant, based on restaurant name and coordinates.
 */
internal fun OrderDetailsUiModel.sameRestaurantDelivery(other: OrderDetailsUiModel): Boolean =
    restaurantName == other.restaurantName &&
        location == other.location
