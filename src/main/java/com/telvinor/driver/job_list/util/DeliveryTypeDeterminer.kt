/*
 * Sorts a list of order details into a single order, pooling from one partner, or pooling across
 * partners; an empty list throws IllegalArgumentException.
 */
package com.telvinor.driver.job_list.util

import com.telvinor.driver.job_list.DeliveryType
import com.telvinor.driver.job_list.ui.uimodel.OrderDetailsUiModel

object DeliveryTypeDeterminer {
    fun determineDeliveryType(orderDetailsUiModelList: List<OrderDetailsUiModel>): DeliveryType = when {
        orderDetailsUiModelList.isEmpty() ->
            throw IllegalArgumentException("A non-empty OrderDetailsUiModel list is required")

        orderDetailsUiModelList.size == 1 ->
            DeliveryType.SINGLE_ORDER

        // The orders count as one partner only if every item matches the last item in location,
        // restaurant name and full address; with three items where the second differs, the loop
        // stops there and the result is MULTI_PARTNER_POOLING.
        orderDetailsUiModelList.run {
            var isSingleCustomer = true
            val lastItem = this.last()

            for (item in this) {
                isSingleCustomer = item.location == lastItem.location &&
                    item.restaurantName == lastItem.restaurantName &&
                    item.fullAddress == lastItem.fullAddress
                if (!isSingleCustomer) break
            }
            isSingleCustomer
        } -> DeliveryType.SINGLE_PARTNER_POOLING

        else -> DeliveryType.MULTI_PARTNER_POOLING
    }
}
