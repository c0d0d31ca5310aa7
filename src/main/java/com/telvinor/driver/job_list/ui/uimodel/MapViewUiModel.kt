/*
 * Collects what a map view draws: pickup and delivery marker positions, optional route polyline
 * segments, and optional duration and distance.
 */
package com.telvinor.driver.job_list.ui.uimodel

import com.google.android.gms.maps.model.LatLng

import com.telvinor.driver.job_list.routes.PolylineSegments

class MapViewUiModel(
    val pickupMarkers: List<LatLng>,
    val deliveryMarkers: List<LatLng>,
    val polylineSegments: List<PolylineSegments>?,
    val duration: String?,
    val distance: Int?,
)
