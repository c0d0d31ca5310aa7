/*
 * Request body carrying only the job tracking id for a route change.
 */
package com.telvinor.driver.commons.api.navigation.model

data class RouteChangedRequestBody(var jobTrackingId: String)
