/*
 * Gson-mapped route reply whose Body wraps a nullable list of JobData; equality compares the
 * lists.
 */
package com.telvinor.driver.commons.api.joblist.model

import com.google.gson.annotations.SerializedName

import com.telvinor.driver.commons.api.model.DispatcherResponse

class RouteResponse : DispatcherResponse<RouteResponse.Body>() {
    class Body(
        @SerializedName("route")
        val route: ArrayList<JobData>? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Body) return false

            if (route != other.route) return false

            return true
        }

        /**
         * A null route hashes to 0 through Kotlin's nullable hashCode extension.
         */
        override fun hashCode(): Int {
            return route.hashCode()
        }

        override fun toString(): String {
            return "Body(route=$route)"
        }
    }
}
