/*
 * Request body for a route computation: origin and destination are required, intermediates may be
 * null, and the rest fall back to the companion defaults. Being a data class, its equals,
 * hashCode, toString and copy cover all eleven parameters, so two requests with the same waypoints
 * and options compare equal.
 */
package com.telvinor.driver.commons.api.joblist.routes.model

/** Request body for the Routes API. */
data class RoutesRequestBody(
    /**
     * Required. Origin waypoint.
     */
    val origin: Waypoint,
    /**
     * Optional. Waypoints along the route between origin and destination.
     */
    val intermediates: List<Waypoint>?,
    /**
     * Required. Destination waypoint.
     */
    val destination: Waypoint,
    /**
     * Optional.
     */
    val travelMode: String = TRAVEL_MODE,
    /**
     * Optional.
     */
    @Suppress("unused")
    val routingPreference: String? = ROUTING_PREFERENCES,
    /**
     * Optional.
     */
    @Suppress("unused")
    val languageCode: String = LANGUAGE_CODE,
    /**
     * Optional.
     */
    @Suppress("unused")
    val units: String = UNITS,
    /**
     * Optional.
     */
    @Suppress("unused")
    val computeAlternativeRoutes: Boolean = COMPUTE_ALTERNATIVE_ROUTES,
    /**
     * Optional.
     */
    val routeModifiers: Map<String, Boolean>? = ROUTE_MODIFIERS,
    /**
     * Optional.
     */
    val extraComputations: List<String>? = null
) {
    /**
     * Private, so these defaults can only be changed here, yet callers still get them whenever
     * they omit an argument.
     */
    private companion object {

        /**
         * The enum constant's name, "TRAVEL_MODE_UNSPECIFIED", since enum toString returns the
         * name.
         */
        private val TRAVEL_MODE = RouteTravelMode.TRAVEL_MODE_UNSPECIFIED.toString()

        /**
         * By default the request asks to avoid tolls, highways and ferries; passing null or
         * another map replaces all three.
         */
        private val ROUTE_MODIFIERS = mapOf(
            "avoidTolls" to true,
            "avoidHighways" to true,
            "avoidFerries" to true
        )

        const val ROUTING_PREFERENCES = "TRAFFIC_AWARE"

        const val LANGUAGE_CODE = "en-US"

        const val UNITS = "METRIC"

        const val COMPUTE_ALTERNATIVE_ROUTES = false
    }
}
