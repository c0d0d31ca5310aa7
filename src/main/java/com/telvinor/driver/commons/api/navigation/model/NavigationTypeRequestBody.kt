/*
 * Request body for NavigationApi naming a job's navigation and location types.
 */
package com.telvinor.driver.commons.api.navigation.model

data class NavigationTypeRequestBody(
    val jobTrackingId: String,
    val navType: String,
    val locationType: String
)
