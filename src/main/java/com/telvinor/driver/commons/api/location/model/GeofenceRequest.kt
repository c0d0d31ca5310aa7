/*
 * Pairs a job id with a geofence type string, both null by default.
 */
package com.telvinor.driver.commons.api.location.model

data class GeofenceRequest(
    var jobId: String? = null,
    var geofenceType: String? = null,
) {

    companion object {
        const val GF_TYPE_JOB_READY_FOR_KITCHEN = "JOB_READY_FOR_KITCHEN"
    }
}
