/*
 * Request body pairing a job tracking id with a time as a Long.
 */
package com.telvinor.driver.commons.api.navigation.model

data class ArrivalTimeRequestBody(var jobTrackingId: String, var time: Long)
