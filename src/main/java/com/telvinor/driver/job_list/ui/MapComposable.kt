/*
 * Shows a display-only Google navigation map in Compose that redraws pins and route lines from the
 * view model's route state, and keeps the native view's lifecycle in step with the screen's.
 * MapComposable gets one remembered NavigationView from rememberNavigationViewWithLifecycle,
 * embeds it through AndroidView and asks for its GoogleMap asynchronously. Only once that map is
 * held does it collect mapViewUiModelFlow and pass each value to DrawRoute, which clears and
 * redraws using addMarkers, bitmapDescriptorFromVector and drawPolyline. The accessibility
 * description follows the camera target read after each draw.
 */
package com.telvinor.driver.job_list.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver

import com.google.android.gms.maps.GoogleMap

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

import com.google.android.libraries.navigation.NavigationView
import com.telvinor.driver.commons.compose.theme.MapViewPolylineColorSecondary
import com.telvinor.driver.job_list.MapScreenViewModel
import com.telvinor.driver.job_list.R.drawable
import com.telvinor.driver.job_list.routes.RouteOverviewFlowState
import com.telvinor.driver.job_list.util.getCameraUpdate
import com.telvinor.driver.job_list.util.getCameraUpdateForDeliveries
import com.telvinor.driver.localization.R.string
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.AssignmentType

@Composable
fun MapComposable(modifier: Modifier = Modifier, viewModel: MapScreenViewModel) {
    // In preview or inspection mode nothing is composed, so no NavigationView is created there.
    if (LocalInspectionMode.current) {
        return
    } else {
        val context = LocalContext.current
        val navigationMapView = rememberNavigationViewWithLifecycle(context)
        // Stays null until getMapAsync delivers the map; all drawing below waits for it.
        var googleMap by remember { mutableStateOf<GoogleMap?>(null) }
        // Camera target read after the last draw; while null, the plain map description is used.
        var centerLatLng by remember { mutableStateOf<LatLng?>(null) }
        val semanticsMapView = stringResource(id = string.semantics_map_view)
        val center = centerLatLng
        // With a center of 52.1, 4.3, both numbers are formatted into the coordinates string; with
        // no center yet, the generic text is used.
        val locationAwareContentDescription = if (center != null) {
            stringResource(
                id = string.semantics_map_centered_at_coordinates,
                center.latitude,
                center.longitude
            )
        } else {
            semanticsMapView
        }
        // factory hands back the remembered view, so the same NavigationView is embedded rather
        // than a new one.
        AndroidView(
            factory = {
                navigationMapView
            },
            modifier = modifier
                .testTag(semanticsMapView)
                .semantics(mergeDescendants = false) {
                    this.contentDescription = locationAwareContentDescription
                }
        )
        // Keyed on Unit, so the map is requested once while this composable stays in composition.
        LaunchedEffect(Unit) {
            navigationMapView.getMapAsync { GoogleMap ->
                googleMap = GoogleMap
            }
        }
        googleMap?.let { map ->
            val routeState = viewModel.mapViewUiModelFlow.collectAsState()
            // Keyed on the map: the listener is registered once per map instance and removed when
            // the map changes or the composable leaves.
            DisposableEffect(map) {
                val navigationUiListener = NavigationView.OnNavigationUiChangedListener { navigationUiEnabled ->
                    if (navigationUiEnabled) {
                        // if the navigation ui is enabled, we disable it
                        navigationMapView.setNavigationUiEnabled(false)
                    }
                }
                navigationMapView.addOnNavigationUiChangedListener(navigationUiListener)
                onDispose { navigationMapView.removeOnNavigationUiChangedListener(navigationUiListener) }
            }
            // Set on every recomposition, so the navigation UI is off even before the listener
            // ever fires.
            navigationMapView.setNavigationUiEnabled(false)
            // The map only displays; with gestures off, the camera stays where DrawRoute placed
            // it.
            map.uiSettings.setAllGesturesEnabled(false)
            DrawRoute(
                map = map,
                state = routeState.value,
                context = context
            )
            // Read after DrawRoute moved the camera, so the description matches what was drawn.
            centerLatLng = map.cameraPosition.target
        }
    }
}

@Composable
private fun DrawRoute(map: GoogleMap, state: RouteOverviewFlowState, context: Context) {
    // Every state except Idle begins with map.clear(), so pins and lines never pile up across
    // states; Idle leaves the map untouched.
    when (state) {
        is RouteOverviewFlowState.ConfigureMap -> {
            // ClearMap makes only this same map.clear() call, so each drawing state starts from that
            // result.
            map.clear()
            map.moveCamera(
                getCameraUpdate(state.currentLocationInfo)
            )
        }
        is RouteOverviewFlowState.DrawPolyline -> {
            map.clear()
            // Pickups and deliveries get different pin images.
            addMarkers(
                map = map,
                context = context,
                markers = state.mapViewUiModel.pickupMarkers,
                resourceId = drawable.ic_map_pin_restaurant_light
            )
            addMarkers(
                map = map,
                context = context,
                markers = state.mapViewUiModel.deliveryMarkers,
                resourceId = drawable.ic_map_pin_home_light
            )
            // A null list draws no lines; segments of any other assignment type are skipped, and
            // both handled types use the same color.
            state.mapViewUiModel.polylineSegments?.forEach { segment ->
                when (segment.assignmentType) {
                    AssignmentType.PICKUP -> {
                        drawPolyline(map = map, points = segment.segments, color = MapViewPolylineColorSecondary)
                    }
                    AssignmentType.DELIVERY -> {
                        drawPolyline(map = map, points = segment.segments, color = MapViewPolylineColorSecondary)
                    }
                    else -> {}
                }
            }
            // Frames the current location together with all pins after they are drawn.
            map.moveCamera(
                getCameraUpdateForDeliveries(
                    state.currentLocationInfo.latLng,
                    state.mapViewUiModel.pickupMarkers,
                    state.mapViewUiModel.deliveryMarkers
                )
            )
        }
        RouteOverviewFlowState.ClearMap -> {
            map.clear()
        }
        RouteOverviewFlowState.Idle -> {}
    }
}


/**
 * Each position gets its own marker and its own icon conversion; an empty list adds nothing.
 */
private fun addMarkers(map: GoogleMap, context: Context, markers: List<LatLng>, resourceId: Int) {
    markers.forEach { marker ->
        map.addMarker(MarkerOptions().position(marker).icon(bitmapDescriptorFromVector(context = context, resourceId = resourceId)))
    }
}

/**
 * Rasterizes the drawable at its intrinsic size into an ARGB_8888 bitmap; if the drawable can't be
 * loaded the result is null.
 */
private fun bitmapDescriptorFromVector(context: Context, resourceId: Int): BitmapDescriptor? {
    return ContextCompat.getDrawable(context, resourceId)?.let { vectorDrawable ->
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}

private fun drawPolyline(map: GoogleMap, points: List<LatLng>, color: Color) {
    // Geodesic lines follow the earth's curvature; width and color are set on the returned
    // polyline after it is added.
    map.addPolyline(
        PolylineOptions().geodesic(true).addAll(points)
    ).apply {
        setWidth(14f)
        setColor(color.toArgb())
    }
}

@Composable
private fun rememberNavigationViewLifecycleObserver(
    navigationView: NavigationView,
    onNewLifecycleEventReceived: (Event)->Unit
): LifecycleEventObserver {
    // Built once with no keys, so it stays bound to the first NavigationView passed in.
    return remember {
        // Forwards each event to the matching NavigationView callback, then reports it. ON_CREATE
        // passes an empty Bundle, so no saved state is restored, and ON_ANY throws.
        LifecycleEventObserver { _, event ->
            when(event) {
                Event.ON_CREATE -> navigationView.onCreate(Bundle())
                Event.ON_START -> navigationView.onStart()
                Event.ON_RESUME -> navigationView.onResume()
                Event.ON_PAUSE -> navigationView.onPause()
                Event.ON_STOP -> navigationView.onStop()
                Event.ON_DESTROY -> navigationView.onDestroy()
                else -> throw IllegalStateException("lifecycle event is not handled")
            }
            onNewLifecycleEventReceived(event)
        }
    }
}

/**
 * Creates the NavigationView once and forwards the lifecycle events of the current owner to it.
 */
@Composable
private fun rememberNavigationViewWithLifecycle(context: Context): NavigationView{
    val navigationView = remember { NavigationView(context) }
    // Updated on every forwarded event so onDispose can tell whether the view is still resumed.
    var latestLifecycleState by remember { mutableStateOf(Event.ON_CREATE) }
    val lifecycleObserver = rememberNavigationViewLifecycleObserver(
        navigationView = navigationView,
        onNewLifecycleEventReceived = { lifecycleState -> latestLifecycleState = lifecycleState }
    )
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Adding the observer makes the lifecycle replay the events up to its current state, so a
    // late-composed view is still created, started and resumed.
    DisposableEffect(context) {
        lifecycle.addObserver(lifecycleObserver)
        onDispose {
            // a still resumed view is torn down before the observer is removed
            if (latestLifecycleState == Event.ON_RESUME) {
                // If the last event was anything else, such as ON_STOP, this teardown is skipped.
                navigationView.onPause()
                navigationView.onStop()
                navigationView.onDestroy()
            }
            // Removed after the manual calls so no further lifecycle events reach the torn-down
            // view.
            lifecycle.removeObserver(lifecycleObserver)
        }
    }
    return navigationView
}
