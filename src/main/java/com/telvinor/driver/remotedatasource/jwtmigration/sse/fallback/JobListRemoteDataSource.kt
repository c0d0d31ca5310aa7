/*
 * Turns one job list response into a synthetic SSE event, or null. fetchLatestSSEEvent fetches the
 * list, skips an idle active shift, and stores a fresh event id. It then picks an EventType from
 * shift status, offer steps and route steps in that order, using onlyDeliverySteps for the route
 * shape. HTTP and I/O failures are logged and also yield null.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.fallback

import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.JobListApiV2
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventIdLocalStorageManager
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.AssignmentType
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSource
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventType
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.RouteStep
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.SSEEventId
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.ShiftStatus
import java.io.IOException
import retrofit2.HttpException
import javax.inject.Inject

class JobListRemoteDataSource @Inject constructor(
    private val jobListApi: JobListApiV2,
    private val eventIdLocalStorageManager: EventIdLocalStorageManager,
    private val preferencesManager: PreferencesManager,
) : JobListFallbackDatasource {

    /**
     * Also true for an empty list, so an empty route counts as delivery-only.
     */
    private fun onlyDeliverySteps(routeSteps: ArrayList<RouteStep>): Boolean {
        return if (routeSteps.isNotEmpty()) {
            routeSteps.all { it.eventType == AssignmentType.DELIVERY }
        } else {
            true
        }
    }

    override suspend fun fetchLatestSSEEvent(): EventSourceEvent.SSEEvent? {
        ScooberLog.i(
            "RemoteDS",
            "Server",
            "SSE_DEBUG",
            "Invocation of the SSE fallback endpoint",
        )

        // Only HttpException and IOException are caught; other exceptions propagate to the caller.
        return try {
            val response = jobListApi.fetchJobList()
            val shiftOff = response.shiftInfo.status == ShiftStatus.OFF
            val shiftPause = response.shiftInfo.status == ShiftStatus.PAUSED
            val shiftActive = response.shiftInfo.status == ShiftStatus.ACTIVE
            val routeSteps = response.routeSteps
            val offerRouteSteps = response.offer?.offerRouteSteps

            // Runs before id generation, so an idle active shift leaves the stored latest id
            // unchanged.
            if (routeSteps.isEmpty() && offerRouteSteps.isNullOrEmpty() && shiftActive) {
                return null
            }

            // Requires a stored driver; otherwise `!!` throws a NullPointerException that neither
            // catch block handles.
            val newId =
                SSEEventId.generateNewId(
                    preferencesManager.driver!!.id.toString(),
                )
            eventIdLocalStorageManager.storeLatestEventId(newId)

            // The first match wins, so shift state beats offers and offers beat route steps. With
            // an active shift and no offer, steps PICKUP, DELIVERY give JOB_ASSIGNED, four steps
            // give JOB_ASSIGNED_POOLED, and a single DELIVERY gives JOB_PICKED_UP.
            val eventType =
                when {
                    shiftOff -> EventType.SHIFT_CLOCKED_OFF
                    // A paused shift with route steps left falls through to the checks below.
                    shiftPause && response.routeSteps.isEmpty() -> EventType.SHIFT_PAUSED
                    !offerRouteSteps.isNullOrEmpty() -> EventType.OFFER_MADE
                    onlyDeliverySteps(routeSteps) -> EventType.JOB_PICKED_UP
                    routeSteps.size > 2 -> EventType.JOB_ASSIGNED_POOLED
                    else -> EventType.JOB_ASSIGNED
                }

            EventSourceEvent.SSEEvent(
                newId,
                eventType,
                response,
                EventSource.FallbackEndpoint,
            )
        } catch (httpException: HttpException) {
            // HttpException is not an IOException, so it needs its own catch; both paths log and
            // return null.
            ScooberLog.wtf(
                "RemoteDS",
                "Server",
                "SSE_DEBUG",
                "Error fetching the latest SSE event through the fallback endpoint",
                httpException,
            )
            null
        } catch (ioException: IOException) {
            ScooberLog.wtf(
                "RemoteDS",
                "Server",
                "SSE_DEBUG",
                "Error fetching the latest SSE event through the fallback endpoint",
                ioException,
            )
            null
        }
    }
}
