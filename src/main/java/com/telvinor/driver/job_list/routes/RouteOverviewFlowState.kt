package com.telvinor.driver.job_list.routes

import com.telvinor.driver.commons.LocationInfo
import com.telvinor.driver.job_list.ui.uimodel.MapViewUiModel

/**
 * Sealed interface representing the states of the route overview flow.
 */
sealed interface RouteOverviewFlowState {
    /**
     * Instructs the map to be cleared.
     */
    object ClearMap : RouteOverviewFlowState

    /**
     * Initial state.
     */
    object Idle : RouteOverviewFlowState

    /**
     * Represents the configuration when the map is initially set up.
     * Contains the user's current location information.
     *
     * @property currentLocationInfo The current location information of the user.
     */
    class ConfigureMap(
        val currentLocationInfo: LocationInfo
    ) : RouteOverviewFlowState {
        /**
         * Value equality on the location means repeated ConfigureMap updates with the same
         * location do not re-emit through the StateFlow.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConfigureMap) return false
            if (currentLocationInfo != other.currentLocationInfo) return false
            return true
        }

        /**
         * Must use the same field as equals so equal states hash the same.
         */
        override fun hashCode(): Int {
            val result = currentLocationInfo.hashCode()
            return result
        }

        override fun toString(): String {
            return "ConfigureMap(currentLocationInfo=$currentLocationInfo)"
        }
    }

    /**
     * Represents the configuration when a polyline is drawn on the map.
     * Includes both map view UI data and the user's current location information.
     *
     * @property mapViewUiModel UI model used to draw the polyline on the map.
     * @property currentLocationInfo The current location information of the user.
     */
    class DrawPolyline(
        val mapViewUiModel: MapViewUiModel,
        val currentLocationInfo: LocationInfo
    ) : RouteOverviewFlowState {
        /**
         * Two polylines are equal only when both the UI model and the location match. A change in
         * either one re-emits the state.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DrawPolyline) return false
            if (mapViewUiModel != other.mapViewUiModel) return false
            if (currentLocationInfo != other.currentLocationInfo) return false
            return true
        }

        override fun hashCode(): Int {
            var result = mapViewUiModel.hashCode()
            // This is the usual 31-multiplier combine, so swapping the two field hashes gives a
            // different result.
            result = 31 * result + currentLocationInfo.hashCode()
            return result
        }

        override fun toString(): String {
            return "DrawPolyline(mapViewUiModel=$mapViewUiModel, currentLocationInfo=$currentLocationInfo)"
        }
    }
}
