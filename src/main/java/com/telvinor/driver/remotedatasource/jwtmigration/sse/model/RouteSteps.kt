/*
 * Gson model of one route step event. Gson fills the fields, and their private setters mean
 * nothing outside the class can change them afterwards. equals, hashCode and toString all cover
 * the same five fields.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import com.google.gson.annotations.SerializedName

class RouteSteps {
    @SerializedName("eventType")
    lateinit var eventType: AssignmentType
        private set
    @SerializedName("jobTrackingId")
    lateinit var jobTrackingId: String
        private set
    @SerializedName("estimatedTime")
    lateinit var estimatedTime: String
        private set
    /**
     * This field is the only nullable one. It has no public getter, but it still counts toward
     * equality and hashing.
     */
    @SerializedName("scheduledTime")
    private var scheduledTime: String? = null
    @SerializedName("locationInfo")
    lateinit var locationInfo: LocationInfo
        private set

    /**
     * Compares field by field; two steps with null scheduledTime match on that field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteSteps) return false

        if (eventType != other.eventType) return false
        if (jobTrackingId != other.jobTrackingId) return false
        if (estimatedTime != other.estimatedTime) return false
        if (scheduledTime != other.scheduledTime) return false
        if (locationInfo != other.locationInfo) return false

        return true
    }

    /**
     * Reads the lateinit fields, so it throws if Gson left any of them unset. Each step multiplies
     * by 31 and adds the next hash, so with hashes 1, 2, 3, 0 (null scheduledTime) and 4 the
     * result is ((((1*31+2)*31+3)*31+0)*31+4).
     */
    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + jobTrackingId.hashCode()
        result = 31 * result + estimatedTime.hashCode()
        result = 31 * result + (scheduledTime?.hashCode() ?: 0)
        result = 31 * result + locationInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "RouteSteps(eventType=$eventType, jobTrackingId=$jobTrackingId, estimatedTime=$estimatedTime, scheduledTime=$scheduledTime, locationInfo=$locationInfo)"
    }
}
