/*
 * Value holder that pairs an assignment type with the ordered map points of its polyline, with
 * hand-written equality so two instances with the same type and points compare equal.
 */
package com.telvinor.driver.job_list.routes

import com.google.android.gms.maps.model.LatLng
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.AssignmentType

class PolylineSegments(val assignmentType: AssignmentType,
                       val segments: List<LatLng>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PolylineSegments) return false

        if (assignmentType != other.assignmentType) return false
        // List equality is element-wise and in order, so it depends on LatLng's equals.
        if (segments != other.segments) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal instances hash alike; reordering
     * the points changes the hash.
     */
    override fun hashCode(): Int {
        var result = assignmentType.hashCode()
        result = 31 * result + segments.hashCode()
        return result
    }

    override fun toString(): String {
        return "PolylineSegments(assignmentType=$assignmentType, segments=$segments)"
    }
}
