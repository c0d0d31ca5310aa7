/*
 * Holds a driver's profile as plain values; every field except isFlexCourier may be null, so
 * readers must handle absent data.
 */
package com.telvinor.driver.commons.model

data class Driver(
    val id: Int?,
    val status: Int?,
    val countryCode: String?,
    val city: String?,
    val email: String?,
    val jobFilter: Int?,
    val firstname: String?,
    val lastname: String?,
    val vehicleType: Int?,
    val datevId: Int?,
    val mobilePhoneNumber: String?,
    val landlinePhoneNumber: String?,
    val salutation: String?,
    val agent: String?,
    val isFlexCourier: Boolean
)
