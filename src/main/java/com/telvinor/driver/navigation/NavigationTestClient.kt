/*
 * Reports navigation events for a job to the backend. Config and both APIs arrive through field
 * injection, so any method called before Dagger injects them throws
 * UninitializedPropertyAccessException. sendNavigationType is a suspending call whose outcome
 * safeInvoke wraps into a RequestResult. The route-change and arrival-time methods return
 * dispatcher Rx streams that subscribe on the IO scheduler and deliver on the main thread.
 */
package com.telvinor.driver.navigation

import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.api.DispatcherApi
import com.telvinor.driver.commons.api.NavigationApi
import com.telvinor.driver.commons.api.model.DispatcherDefaultResponse
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.api.navigation.model.ArrivalTimeRequestBody
import com.telvinor.driver.commons.api.navigation.model.NavigationTypeRequestBody
import com.telvinor.driver.commons.api.navigation.model.RouteChangedRequestBody
import com.telvinor.driver.commons.api.toRequestResult
import com.telvinor.driver.commons.api.safeInvoke
import com.telvinor.driver.commons.model.Job
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class NavigationTestClient @Inject constructor() {
    @Inject
    lateinit var config: Config

    @Inject
    lateinit var dispatcherApi: DispatcherApi

    @Inject
    lateinit var navigationApi: NavigationApi

    /**
     * The reset to NONE happens before the request, so it takes effect even if the call fails. A
     * second call for the same job therefore reports NONE. A null tracking id makes requireNotNull
     * throw IllegalArgumentException inside the safeInvoke block.
     */
    open suspend fun sendNavigationType(job: Job): RequestResult<DispatcherDefaultResponse, Throwable> {
        // The type is reported for this job and set back to NONE for the next one.
        val navigationType = config.navigationType
        config.navigationType = Config.NavigationType.NONE
        return safeInvoke {
            navigationApi.sendNavigationTypeAsync(
                NavigationTypeRequestBody(
                    jobTrackingId = requireNotNull(job.jobTrackingId),
                    navType = navigationType.text,
                    locationType = config.locationType.text
                ),
                job.status
            ).toRequestResult()
        }
    }

    /**
     * A null jobTrackingId makes the !! throw NullPointerException on the calling thread while the
     * body is built, before any scheduler is involved. The job's status is passed alongside the
     * body to the API.
     */
    fun sendRouteChangedEvent(job: Job) = dispatcherApi.sendRouteChangedEvent(
        RouteChangedRequestBody(job.jobTrackingId!!),
        job.status
    ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun updateEstimatedTimeOfArrival(job: Job, eta: Long) = dispatcherApi.updateEstimatedTimeOfArrival(
        ArrivalTimeRequestBody(job.jobTrackingId!!, eta),
        job.status
    ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * This uses the same body type as the estimated-time update, and only the dispatcher call
     * differs.
     */
    fun updateActualTimeOfArrival(job: Job, eta: Long) = dispatcherApi.updateActualTimeOfArrival(
        ArrivalTimeRequestBody(job.jobTrackingId!!, eta),
        job.status
    ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
