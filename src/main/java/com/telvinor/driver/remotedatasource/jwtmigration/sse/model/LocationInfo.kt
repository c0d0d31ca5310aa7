/*
 * Gson-mapped place record with getters for all nine fields and value equality over them;
 * Coordinates and Phone compare by their own equals.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import com.google.gson.annotations.SerializedName

class LocationInfo {
    /**
     * name, coordinates, address, city and phone are lateinit: if missing or null in the JSON,
     * their getters, equals, hashCode and toString throw UninitializedPropertyAccessException.
     */
    @SerializedName("name")
    private lateinit var name: String

    @SerializedName("coordinates")
    private lateinit var coordinates: Coordinates

    @SerializedName("address")
    private lateinit var address: String

    /**
     * Nullable fields stay null when absent, since Gson keeps the initializer's value from the
     * no-argument constructor.
     */
    @SerializedName("zipcode")
    private var zipcode: String? = null

    @SerializedName("city")
    private lateinit var city: String

    @SerializedName("googlePlaceId")
    private var googlePlaceId: String? = null

    @SerializedName("phone")
    private lateinit var phone: Phone

    @SerializedName("parking")
    private var parking: String? = null

    @SerializedName("additionalInfo")
    private var additionalInfo: String? = null

    fun getAdditionalInfo(): String? = additionalInfo

    fun getAddress(): String = address

    fun getCity(): String = city

    fun getCoordinates(): Coordinates = coordinates

    fun getGooglePlaceId(): String? = googlePlaceId

    fun getName(): String = name

    fun getParking(): String? = parking

    fun getPhone(): Phone = phone

    fun getZipcode(): String? = zipcode

    /**
     * Checks fields in declaration order and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationInfo) return false

        if (name != other.name) return false
        if (coordinates != other.coordinates) return false
        if (address != other.address) return false
        if (zipcode != other.zipcode) return false
        if (city != other.city) return false
        if (googlePlaceId != other.googlePlaceId) return false
        if (phone != other.phone) return false
        if (parking != other.parking) return false
        if (additionalInfo != other.additionalInfo) return false

        return true
    }

    /**
     * Uses the same fields and order as equals, so equal objects hash equal; a null optional field
     * contributes 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + coordinates.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + (zipcode?.hashCode() ?: 0)
        result = 31 * result + city.hashCode()
        result = 31 * result + (googlePlaceId?.hashCode() ?: 0)
        result = 31 * result + phone.hashCode()
        result = 31 * result + (parking?.hashCode() ?: 0)
        result = 31 * result + (additionalInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Reads every lateinit field, so it throws on an object missing any of them, just like equals.
     */
    override fun toString(): String =
        "LocationInfo(name=$name, coordinates=$coordinates, address=$address, zipcode=$zipcode, city=$city, googlePlaceId=$googlePlaceId, phone=$phone, parking=$parking, additionalInfo=$additionalInfo)"
}
