/*
 * Models one job node as a mutable, Gson-mapped record of its map position, job ids, pickup and
 * delivery times, addresses, contact numbers and alcohol or minimum-age rules. Every property has
 * a default, so the data class also gets a no-argument constructor, and a field missing from the
 * JSON keeps zero, false or null.
 */
package com.telvinor.driver.commons.api.joblist.model

import com.google.gson.annotations.SerializedName

data class JobData(

    @SerializedName("nodeId") var nodeId: Int = 0,
    @SerializedName("lat") var lat: Float = 0f,
    @SerializedName("lon") var lon: Float = 0f,
    @SerializedName("jobId") var jobId: Int = 0,
    @SerializedName("jobTrackingId") var jobTrackingId: String? = null,
    @SerializedName("eventType") var eventType: String? = null,
    @SerializedName("additionalInfo") var additionalInfo: String? = null,
    @SerializedName("location") var location: String? = null,
    @SerializedName("parking") var parking: String? = null,
    @SerializedName("district") var district: String? = null,
    @SerializedName("pickupTime") var pickupTime: Long? = null,
    @SerializedName("estimatedPickupTime") var estimatedPickupTime: Long? = null,
    @SerializedName("deliveryTime") var deliveryTime: Long? = null,
    @SerializedName("estimatedDeliveryTime") var estimatedDeliveryTime: Long? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("zipCode") var zipCode: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("deliveryName") var deliveryName: String? = null,
    @SerializedName("pickupName") var pickupName: String? = null,
    @SerializedName("distance") var distance: Int = 0,
    @SerializedName("orderFlow") var orderFlow: String? = null,
    @SerializedName("orderStatus") var orderStatus: String? = null,
    @SerializedName("googlePlaceId") var googlePlaceId: String? = null,
    @SerializedName("assigned") var assigned: Boolean? = null,
    @SerializedName("partnerOrderReference") var partnerOrderReference: String? = null,
    @SerializedName("phoneNumber") var realPhoneNumber: String? = null,
    @SerializedName("maskedPhoneNumber") var maskedPhoneNumber: String? = null,
    @SerializedName("maskedPhoneVerificationCode") var maskedPhoneVerificationCode: String? = null,

    @SerializedName("containsAlcoholicItems") var containsAlcoholicItems: Boolean = false,

    @SerializedName("minimumAgeRequired") var minimumAgeRequired: Int? = null

)
