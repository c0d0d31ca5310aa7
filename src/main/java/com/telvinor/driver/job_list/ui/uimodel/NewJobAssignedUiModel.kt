package com.telvinor.driver.job_list.ui.uimodel

import com.telvinor.driver.job_list.DeliveryType

/**
 * Mapped data model class holding the restaurant names, job IDs and delivery type of newly assigned jobs.
 */
data class NewJobAssignedUiModel(
    val restaurantNames: List<String>,
    val jobIds: List<String>,
    val deliveryType: DeliveryType
)
