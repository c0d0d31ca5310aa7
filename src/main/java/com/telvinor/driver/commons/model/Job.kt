package com.telvinor.driver.commons.model

import android.os.Parcelable
import com.telvinor.driver.commons.api.JobStatus
import com.telvinor.driver.commons.util.CallUtil
import kotlinx.parcelize.Parcelize

/**
 * One stop of the legacy (v1) route: a pickup or a delivery of a job, or a plain route node
 * (jobId 0). Built from the route's JobData by JobListSuccessResultToJobModelMapper. eventType
 * is JOB_FETCHED for a pickup and JOB_DELIVERED for a delivery, as JobDetailsViewModel reads it.
 * customerFullAddress (set on pickups from their delivery) and isAlcoholDeliveryVerified (null
 * until the customer's age was checked) are filled in on the device.
 */
@Parcelize
data class Job(
    var nodeId: Int = 0,
    var lat: Float = 0f,
    var lon: Float = 0f,
    var jobId: Int = 0,
    var jobTrackingId: String? = null,
    var eventType: String? = null,
    var additionalInfo: String? = null,
    var location: String? = null,
    var parking: String? = null,
    var district: String? = null,
    var pickupTime: Long? = null,
    var estimatedPickupTime: Long? = null,
    var deliveryTime: Long? = null,
    var estimatedDeliveryTime: Long? = null,
    var address: String? = null,
    var zipCode: String? = null,
    var name: String? = null,
    var deliveryName: String? = null,
    var pickupName: String? = null,
    var distance: Int = 0,
    var orderFlow: String? = null,
    var orderStatus: String? = null,
    var googlePlaceId: String? = null,
    var assigned: Boolean? = null,
    var partnerOrderReference: String? = null,
    var realPhoneNumber: String? = null,
    var maskedPhoneNumber: String? = null,
    var maskedPhoneVerificationCode: String? = null,
    var containsAlcoholicItems: Boolean = false,
    var minimumAgeRequired: Int? = null,
    var customerFullAddress: String? = null,
    var isAlcoholDeliveryVerified: Boolean? = null
) : Parcelable {

    val isFetch: Boolean get() = eventType == EVENT_TYPE_FETCH

    val isDelivery: Boolean get() = eventType == EVENT_TYPE_DELIVERY

    /** The path value for v2/job/status/{status} that finishes this stop. */
    val status: String get() = (if (isFetch) JobStatus.JOB_FETCHED else JobStatus.JOB_DELIVERED).value

    /** The masked number with its verification code where the backend gives both, else the real one. */
    val phoneNumber: String?
        get() = CallUtil.formPhoneNumberForCalling(realPhoneNumber, maskedPhoneNumber, maskedPhoneVerificationCode)

    val isFastFood: Boolean get() = orderFlow == ORDER_FLOW_FAST_FOOD

    val isFastFoodPickup: Boolean get() = isFetch && isFastFood

    /** A fast-food pickup whose order the courier still has to send to the kitchen. */
    val isFastFoodPickupOrderReceived: Boolean get() = isFastFoodPickup && orderStatus == ORDER_STATUS_RECEIVED

    val isFastFoodPickupReadyForKitchen: Boolean get() = isFastFoodPickup && orderStatus == ORDER_STATUS_READY_FOR_KITCHEN

    val isTranslatable: Boolean get() = hasInfo()

    fun hasInfo(): Boolean = !additionalInfo.isNullOrEmpty() || !location.isNullOrEmpty() || !parking.isNullOrEmpty()

    companion object {
        const val EVENT_TYPE_FETCH = "JOB_FETCHED"
        const val EVENT_TYPE_DELIVERY = "JOB_DELIVERED"
        const val ORDER_FLOW_FAST_FOOD = "FAST_FOOD"
        const val ORDER_STATUS_RECEIVED = "RECEIVED"
        const val ORDER_STATUS_READY_FOR_KITCHEN = "READY_FOR_KITCHEN"
    }
}
