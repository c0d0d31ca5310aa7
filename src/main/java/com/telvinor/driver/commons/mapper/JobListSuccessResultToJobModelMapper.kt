/*
 * Converts a route response from the network into the app's list of Job models. The public map
 * call first requires a success result. It then walks the route list inside the response body and
 * copies each JobData entry into a Job.
 */
package com.telvinor.driver.commons.mapper

import com.telvinor.driver.commons.api.joblist.model.JobData
import com.telvinor.driver.commons.api.joblist.model.RouteResponse
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.model.Job
import javax.inject.Inject

class JobListSuccessResultToJobModelMapper @Inject constructor() {

    /**
     * Each Job field takes the JobData field of the same name, with no conversion, so a field is
     * carried over only once it is listed here.
     */
    private fun transformJobDataToJobModel(jobData: JobData): Job = Job(
        nodeId = jobData.nodeId,
        lat = jobData.lat,
        lon = jobData.lon,
        jobId = jobData.jobId,
        jobTrackingId = jobData.jobTrackingId,
        eventType = jobData.eventType,
        additionalInfo = jobData.additionalInfo,
        location = jobData.location,
        parking = jobData.parking,
        district = jobData.district,
        pickupTime = jobData.pickupTime,
        estimatedPickupTime = jobData.estimatedPickupTime,
        deliveryTime = jobData.deliveryTime,
        estimatedDeliveryTime = jobData.estimatedDeliveryTime,
        address = jobData.address,
        zipCode = jobData.zipCode,
        name = jobData.name,
        deliveryName = jobData.deliveryName,
        pickupName = jobData.pickupName,
        distance = jobData.distance,
        orderFlow = jobData.orderFlow,
        orderStatus = jobData.orderStatus,
        googlePlaceId = jobData.googlePlaceId,
        assigned = jobData.assigned,
        partnerOrderReference = jobData.partnerOrderReference,
        realPhoneNumber = jobData.realPhoneNumber,
        maskedPhoneNumber = jobData.maskedPhoneNumber,
        maskedPhoneVerificationCode = jobData.maskedPhoneVerificationCode,
        containsAlcoholicItems = jobData.containsAlcoholicItems,
        minimumAgeRequired = jobData.minimumAgeRequired
    )

    fun map(input: RequestResult<RouteResponse, Throwable>): List<Job> {
        // Callers must pass only a Success; any other result makes require throw
        // IllegalArgumentException.
        require(input is RequestResult.Success)
        // A missing body or a missing route yields an empty list instead of null, and so does an
        // empty route.
        return input.data.body?.route?.map { transformJobDataToJobModel(it) } ?: emptyList()
    }
}
