/*
 * Supplies map screen data: the driver's location, chosen by fine location permission, and a
 * MapViewUiModel that combines marker lists with optional route data.
 */
package com.telvinor.driver.job_list.util

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.telvinor.driver.commons.LocationInfo
import com.telvinor.driver.commons.LocationInfoProvider
import com.telvinor.driver.commons.util.PermissionUtil
import com.telvinor.driver.job_list.routes.RoutesResponseModel
import com.telvinor.driver.job_list.ui.uimodel.MapViewUiModel
import javax.inject.Inject

class MapViewUiModelProvider @Inject constructor(
    private val locationInfoProvider: LocationInfoProvider,
    private val context: Context,
) {
    /**
     * Without fine location permission it returns the last stored location instead of requesting a
     * fresh one.
     */
    suspend fun retrieveMyLocationInfo(): LocationInfo =
        if (PermissionUtil.isFineLocationPermissionGranted(context)) {
            locationInfoProvider.retrieveMyInitialLocationInfo()
        } else {
            locationInfoProvider.getLastStoredLocationInfo()
        }

    /**
     * A null response leaves polyline segments, duration and distance null while the markers are
     * still set.
     */
    fun getMapViewUIModel(
        pickupMarkers: List<LatLng>,
        deliveryMarkers: List<LatLng>,
        response: RoutesResponseModel?,
    ): MapViewUiModel = MapViewUiModel(
        pickupMarkers = pickupMarkers,
        deliveryMarkers = deliveryMarkers,
        polylineSegments = response?.polylineSegments,
        duration = response?.duration,
        distance = response?.distanceMeters,
    )
}
