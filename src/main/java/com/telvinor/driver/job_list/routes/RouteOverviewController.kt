/*
 * Turns job and offer server-sent events into states for the route overview map, published through
 * mapViewUiModelFlow, which starts as Idle. consumeEvent either clears the map when the event
 * carries no route steps, or launches a coroutine that maps the event to request parameters and
 * markers, fetches routes, maps them and publishes DrawPolyline. ensureRouteOverviewIsInitialized
 * publishes ConfigureMap with the current location, but only while no polyline is shown. Both
 * methods write the same flow from coroutines on the injected scope, so each write checks or
 * replaces the current value.
 */
package com.telvinor.driver.job_list.routes

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.api.joblist.routes.model.Route
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.job_list.ui.uimodel.MapViewUiModel
import com.telvinor.driver.job_list.util.MapViewUiModelProvider
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventType
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Offer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class RouteOverviewController @Inject constructor(
    private val routesUseCase: RoutesUseCase,
    private val coroutineScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val mapViewUiModelProvider: MapViewUiModelProvider,
    private val sSEResponseToRoutesMapper: SSEResponseToRoutesMapper,
    private val routesResponseMapper: RoutesResponseMapper
) {
    /**
     * Shared by both public methods; the UI observes it, and the only writers are the update calls
     * in this class.
     */
    val mapViewUiModelFlow: MutableStateFlow<RouteOverviewFlowState> =
        MutableStateFlow(RouteOverviewFlowState.Idle)

    /**
     * True for JOB_DELIVERED or any type for which isOfferCountDecreasingEvent holds.
     */
    private fun EventType.isJobDeliveredOrOfferRejected(): Boolean {
        return this == EventType.JOB_DELIVERED ||
            this.isOfferCountDecreasingEvent()
    }

    /**
     * A null offer counts as empty, as does one whose offerRouteSteps list has no entries.
     */
    private fun Offer?.isOfferEmptyOrNull(): Boolean {
        return this == null || (this.offerRouteSteps.isEmpty())
    }

    fun consumeEvent(eventSourceEvent: EventSourceEvent.SSEEvent) {
        ScooberLog.d(
            "JobList",
            "User",
            ACTION,
            "${eventSourceEvent.type} event consumed"
        )

        // For offer-made and OFFER_SCOPE_REDUCED events, both the offer's steps and the model's
        // routeSteps must be empty. For example, OFFER_SCOPE_REDUCED with three offer steps and no
        // routeSteps gives false, so a route is fetched.
        val offerStepsNullOrEmpty =
            if (eventSourceEvent.type.isOfferMadeEvent() || eventSourceEvent.type == EventType.OFFER_SCOPE_REDUCED) {
                eventSourceEvent.model.offer.isOfferEmptyOrNull() &&
                    eventSourceEvent.model.routeSteps.isEmpty()
            } else {
                eventSourceEvent.model.routeSteps.isEmpty()
            }
        // The branch is taken exactly when offerStepsNullOrEmpty is true, whatever the event type.
        if ((eventSourceEvent.type.isJobDeliveredOrOfferRejected() && offerStepsNullOrEmpty) ||
            offerStepsNullOrEmpty
        ) {
            ScooberLog.d("JobList", "User", ACTION, "Route steps null or empty")
            mapViewUiModelFlow.update { RouteOverviewFlowState.ClearMap }
            // The flow now holds ClearMap, not DrawPolyline, so this call goes on to publish
            // ConfigureMap with the current location.
            ensureRouteOverviewIsInitialized()
        } else {
            // Runs on the injected scope's own context; unlike the location read below, nothing
            // here switches to the io context.
            coroutineScope.launch {
                // The wrapper supplies the request parameters, the event type list passed on to
                // the response mapper, and the pickup and delivery markers.
                val wrapper: RoutesRequestWrapper = sSEResponseToRoutesMapper.map(eventSourceEvent.model)
                val routesRequestParameters = wrapper.routesRequestParameters
                val routesResponse = when (val result = routesUseCase.execute(routesRequestParameters)) {
                    is Result.Error -> {
                        ScooberLog.wtf(
                            "JobList",
                            "Server",
                            ACTION,
                            "routesUseCase execution failed",
                            result.error
                        )
                        // A failed call leaves routesResponse null, but markers are still built
                        // and DrawPolyline is still published.
                        null
                    }
                    is Result.Success -> {
                        val routes: List<Route>? = result.data.routes
                        // Both a null and an empty route list give a null response.
                        if (routes.isNullOrEmpty()) {
                            ScooberLog.d("JobList", "User", ACTION, "no routes returned")
                            null
                        } else {
                            ScooberLog.d(
                                "JobList",
                                "User",
                                ACTION,
                                "routesUseCase.execute success: ${result.data}",
                            )
                            // Map the returned routes to the domain model `RoutesResponseModel`
                            val routesResponseWrapper: RoutesResponseWrapper =
                                RoutesResponseWrapper(wrapper.eventTypeList, routes)
                            val mapped: RoutesResponseModel =
                                routesResponseMapper.map(routesResponseWrapper)
                            ScooberLog.d(
                                "JobList",
                                "User",
                                ACTION,
                                "routesUseCase mapped: $mapped"
                            )
                            mapped
                        }
                    }

                    else -> null
                }
                val mapViewUIModel: MapViewUiModel = mapViewUiModelProvider.getMapViewUIModel(
                    wrapper.pickupMarkers,
                    wrapper.deliveryMarkers,
                    routesResponse
                )
                mapViewUiModelFlow.update {
                    RouteOverviewFlowState.DrawPolyline(
                        mapViewUiModel = mapViewUIModel,
                        currentLocationInfo = mapViewUiModelProvider.retrieveMyLocationInfo()
                    )
                }
            }
        }
    }

    fun ensureRouteOverviewIsInitialized() {
        // Idle, ClearMap and ConfigureMap all go on to reconfigure; only an existing polyline is
        // kept.
        if (mapViewUiModelFlow.value is RouteOverviewFlowState.DrawPolyline) {
            ScooberLog.d(
                "JobList",
                "User",
                ACTION,
                "Skip initializing route overview since it already displays a polyline"
            )
        } else {
            coroutineScope.launch {
                // The location lookup runs on the io context before the state is touched.
                val locationInfo = withContext(coroutineContextProvider.io) {
                    mapViewUiModelProvider.retrieveMyLocationInfo()
                }
                // Checks again inside update, because a consumeEvent coroutine may have published
                // DrawPolyline while the location was being read.
                mapViewUiModelFlow.update { current ->
                    if (current is RouteOverviewFlowState.DrawPolyline) {
                        current
                    } else {
                        RouteOverviewFlowState.ConfigureMap(
                            currentLocationInfo = locationInfo
                        )
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Passed as the third tag argument of every log call in this class.
         */
        private const val ACTION: String = "RouteOverview"
    }
}
