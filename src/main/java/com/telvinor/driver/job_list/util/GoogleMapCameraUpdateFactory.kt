/*
 * Builds Google Maps camera updates. One centres on a single location and zooms by whether it is a
 * default location. The other fits the current position, pickups and deliveries into a viewport
 * half the screen's height.
 */
package com.telvinor.driver.job_list.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.telvinor.driver.commons.LocationInfo

private const val CAMERA_CONTINENT_VIEW_ZOOM_LEVEL = 4f
private const val CAMERA_DEFAULT_ZOOM_LEVEL = 16f

/**
 * Halves the screen height passed as the bounds viewport.
 */
private const val HEIGHT_DIVIDER = 2
/**
 * Pixel padding that newLatLngBounds keeps between the bounds and the viewport edges.
 */
private const val BOUNDARY_PADDING = 100

const val POLYLINE_WIDTH = 14f

fun getCameraUpdate(
    locationInfo: LocationInfo,
): CameraUpdate = locationInfo.latLng.run {
    CameraUpdateFactory.newCameraPosition(
        CameraPosition.Builder()
            .target(LatLng(latitude, longitude))
            .zoom(
                if (locationInfo.isDefaultLocation) {
                    CAMERA_CONTINENT_VIEW_ZOOM_LEVEL
                } else {
                    CAMERA_DEFAULT_ZOOM_LEVEL
                },
            )
            .build(),
    )
}

@Composable
fun getCameraUpdateForDeliveries(
    currentLatLng: LatLng?,
    pickupLatLngList: List<LatLng>,
    deliveryLatLngList: List<LatLng>,
): CameraUpdate {
    val allLatLng = mutableListOf<LatLng>()

    currentLatLng?.let { allLatLng.add(it) }
    allLatLng.addAll(pickupLatLngList)
    allLatLng.addAll(deliveryLatLngList)

    // LatLngBounds.Builder.build throws if nothing was included, so callers must supply a current
    // position or at least one pickup or delivery.
    val builder = LatLngBounds.Builder().let {
        allLatLng.forEach { pack ->
            it.include(pack)
        }
        return@let it
    }

    // Must run in composition because it reads LocalContext. On a 1080×2340 screen, the bounds fit
    // 1080×1170 pixels with 100 pixels of padding.
    val (width, height) = getScreenSize()

    val update = CameraUpdateFactory.newLatLngBounds(
        builder.build(),
        width,
        height / HEIGHT_DIVIDER,
        BOUNDARY_PADDING
    )
    return update
}

@Composable
private fun getScreenSize(): Pair<Int, Int> {
    val density = LocalContext.current.resources.displayMetrics
    return Pair(density.widthPixels, density.heightPixels)
}
