package com.telvinor.driver.job_list.ui.uimodel

import maps.MapMarker

import com.telvinor.driver.job_list.routes.PolylineSegments

/**
 * Marker lists are never null. Polyline segments, duration and distance may be null.
 */
internal class MapViewUiModel(
    val pickupMarkers: List<MapMarker>,
    val deliveryMarkers: List<MapMarker>,
    val polylineSegments: List<PolylineSegments>?,
    val duration: String?,
    val distance: Int?,
)
