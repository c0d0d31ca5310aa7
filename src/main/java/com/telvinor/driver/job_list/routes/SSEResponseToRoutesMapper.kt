package com.telvinor.driver.job_list.routes

import com.google.android.gms.maps.model.LatLng
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.AssignmentType
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Coordinates
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.NewJLResponse
import javax.inject.Inject

/**
 * Mapper class for mapping SSE response to routes request wrapper
 *
 */
class SSEResponseToRoutesMapper @Inject constructor() {

  /**
   * Process the route steps in case the response is a job assigned message
   */
  private fun processJobAssignedRouteSteps(
    response: NewJLResponse,
    coordinates: MutableList<Coordinates>,
    pickupMarkers: MutableList<LatLng>,
    deliveryMarkers: MutableList<LatLng>,
    eventTypeList: MutableList<AssignmentType>,
  ) {
    response.routeSteps.forEach { routeStep ->
      when (routeStep.eventType) {
        AssignmentType.PICKUP -> {
          // Event types are appended per step in the same order as the coordinates, including the
          // destination step.
          eventTypeList.add(AssignmentType.PICKUP)
          setCoordinates(routeStep.locationInfo.getCoordinates(), coordinates, pickupMarkers)
        }

        AssignmentType.DELIVERY -> {
          eventTypeList.add(AssignmentType.DELIVERY)
          setCoordinates(routeStep.locationInfo.getCoordinates(), coordinates, deliveryMarkers)
        }
      }
    }
  }

  /**
   * Process the route steps in case the response is a job offer message
   */
  private fun processJobOfferRouteSteps(
    response: NewJLResponse,
    coordinates: MutableList<Coordinates>,
    pickupMarkers: MutableList<LatLng>,
    deliveryMarkers: MutableList<LatLng>,
    eventTypeList: MutableList<AssignmentType>,
  ) {
    response.offer?.offerRouteSteps?.forEach { routeStep ->
      setCoordinates(
        routeStep.coordinates,
        coordinates,
        when (routeStep.assignmentType) {
          // Exhaustive over AssignmentType, so each step lands in exactly one marker list.
          AssignmentType.PICKUP -> pickupMarkers
          AssignmentType.DELIVERY -> deliveryMarkers
        },
      )
      eventTypeList.add(routeStep.assignmentType)
    }
  }

  /**
   * Adds the route coordinates and markers to the given lists.
   */
  private fun setCoordinates(
    locationInfo: Coordinates,
    coordinates: MutableList<Coordinates>,
    markers: MutableList<LatLng>,
  ) {
    val lat = locationInfo.latitude
    val lng = locationInfo.longitude

    val newMarker = LatLng(
      lat,
      lng,
    )

    // Every step goes into coordinates in arrival order regardless of type, so its order matches
    // eventTypeList; only the markers are split by type.
    coordinates.add(
      Coordinates(
        latitude = lat,
        longitude = lng,
      ),
    )
    markers.add(newMarker)
  }

  /**
   * Maps the given SSE response to a routes request wrapper
   *
   * @param input the input to be mapped
   * @return the routes request wrapper
   *
   */
  fun map(
    input: NewJLResponse,
  ): RoutesRequestWrapper {
    val coordinates = mutableListOf<Coordinates>()
    val pickupMarkers = mutableListOf<LatLng>()
    val deliveryMarkers = mutableListOf<LatLng>()
    val eventTypeList = mutableListOf<AssignmentType>()
    // A null offer marks a job-assigned message read from routeSteps; otherwise the offer's
    // offerRouteSteps are used. If neither yields a step, coordinates stays empty and removing the
    // destination below throws.
    if (input.offer == null) {
      processJobAssignedRouteSteps(
        response = input,
        coordinates = coordinates,
        pickupMarkers = pickupMarkers,
        deliveryMarkers = deliveryMarkers,
        eventTypeList = eventTypeList,
      )
    } else {
      processJobOfferRouteSteps(
        response = input,
        coordinates = coordinates,
        pickupMarkers = pickupMarkers,
        deliveryMarkers = deliveryMarkers,
        eventTypeList = eventTypeList,
      )
    }

    // The last point is the destination, the remaining points are passed along with it
    val destination = coordinates.removeAt(coordinates.lastIndex)
    // This is the same list with the destination removed. Example: steps P1, D1, D2 give
    // destination D2 and intermediates P1, D1.
    val intermediates = coordinates

    return RoutesRequestWrapper(
      pickupMarkers = pickupMarkers,
      deliveryMarkers = deliveryMarkers,
      eventTypeList = eventTypeList,
      routesRequestParameters = RoutesRequestParameters(
        destination = destination,
        intermediates = intermediates,
      ),
    )
  }
}
