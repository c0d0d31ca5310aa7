package com.telvinor.driver.job_list.ui.mapper

import com.telvinor.driver.job_list.DeliveryType
import com.telvinor.driver.job_list.ui.uimodel.NewJobAssignedUiModel
import com.telvinor.driver.job_list.ui.uimodel.OrderDetailsUiModel
import javax.inject.Inject

/**
 * Mapper class for converting [OrderDetailsUiModel] assigned jobs to [NewJobAssignedUiModel].
 */
class NewJobAssignedUiModelMapper @Inject constructor() {

    /**
     * @param input List of assigned [OrderDetailsUiModel].
     * @param deliveryType Delivery type for the job. Must be greater than [DeliveryType.JOB_UNASSIGNED].
     * @throws IllegalArgumentException if [deliveryType] is invalid.
     * @return [NewJobAssignedUiModel] containing unique restaurant names and their job IDs.
     */
    fun map(
        input: List<OrderDetailsUiModel>,
        deliveryType: DeliveryType
    ): NewJobAssignedUiModel {
        // Checks enum declaration order: constants declared at or before JOB_UNASSIGNED are
        // rejected, so reordering DeliveryType changes what passes.
        if (deliveryType.ordinal <= DeliveryType.JOB_UNASSIGNED.ordinal) {
            throw IllegalArgumentException("DeliveryType must be greater than JOB_UNASSIGNED")
        }

        // Keeps first-seen order without duplicates, while job IDs keep every entry: restaurants
        // A, B, A give names [A, B] and three IDs.
        val restaurantNames = LinkedHashSet<String>()
        val jobIds = ArrayList<String>()
        input.forEach {
            restaurantNames.add(it.restaurantName)
            jobIds.add(it.jobTrackingId)
        }
        return NewJobAssignedUiModel(jobIds = jobIds, restaurantNames = restaurantNames.toList(), deliveryType = deliveryType)
    }
}
