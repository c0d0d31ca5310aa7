/*
 * Gson-mapped job record with value equality over all eight fields, of which only the id, the
 * alcohol flag and the partner reference are readable from outside.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import com.google.gson.annotations.SerializedName

class JobDetails {
    /**
     * lateinit: if the JSON has no id or a null one, getJobId, equals, hashCode and toString throw
     * UninitializedPropertyAccessException; the same holds for orderFlow and orderStatus.
     */
    @SerializedName("id")
    private lateinit var jobId: String

    @SerializedName("partnerOrderReference")
    private var partnerOrderReference: String? = null

    /**
     * Gson builds the object through the no-argument constructor, so an absent price stays 0, as
     * does googleDistance.
     */
    @SerializedName("price")
    private var price: Int = 0

    @SerializedName("orderFlow")
    private lateinit var orderFlow: String

    @SerializedName("orderStatus")
    private lateinit var orderStatus: String

    @SerializedName("googleDistance")
    private var googleDistance: Int = 0

    @SerializedName("containsAlcoholicItems")
    private var containsAlcoholicItems: Boolean = false

    /**
     * Nullable, unlike price, so an absent value stays null rather than 0.
     */
    @SerializedName("minimumAgeRequired")
    private var minimumAgeRequired: Int? = null

    fun getJobId(): String = jobId

    fun getContainsAlcoholicItems(): Boolean = containsAlcoholicItems

    fun getPartnerOrderReference(): String? = partnerOrderReference

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobDetails) return false

        if (jobId != other.jobId) return false
        if (partnerOrderReference != other.partnerOrderReference) return false
        if (price != other.price) return false
        if (orderFlow != other.orderFlow) return false
        if (orderStatus != other.orderStatus) return false
        if (googleDistance != other.googleDistance) return false
        if (containsAlcoholicItems != other.containsAlcoholicItems) return false
        if (minimumAgeRequired != other.minimumAgeRequired) return false

        return true
    }

    /**
     * Mixes the fields with the 31 multiplier in the same set and order as equals, so equal
     * objects hash equal, and Int overflow just wraps. A false alcohol flag contributes 1237, a
     * true one 1231.
     */
    override fun hashCode(): Int {
        var result = jobId.hashCode()
        result = 31 * result + (partnerOrderReference?.hashCode() ?: 0)
        result = 31 * result + price
        result = 31 * result + orderFlow.hashCode()
        result = 31 * result + orderStatus.hashCode()
        result = 31 * result + googleDistance
        result = 31 * result + containsAlcoholicItems.hashCode()
        result = 31 * result + (minimumAgeRequired?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "JobDetails(jobId=$jobId, partnerOrderReference=$partnerOrderReference, price=$price, orderFlow=$orderFlow, orderStatus=$orderStatus, googleDistance=$googleDistance, containsAlcoholicItems=$containsAlcoholicItems, minimumAgeRequired=$minimumAgeRequired)"
}
