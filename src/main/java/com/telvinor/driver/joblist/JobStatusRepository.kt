package com.telvinor.driver.joblist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.driver.commons.api.model.DispatcherDefaultResponse
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.location.geofences.GeoClient
import com.telvinor.driver.navigation.NavigationTestClient
import javax.inject.Singleton
import retrofit2.Response
import javax.inject.Inject

/**
 * Repository that updates job statuses and exposes the last successfully updated job as live data
 */
@Singleton
open class JobStatusRepository @Inject constructor(
    private val jobClient: JobClient,
    private val geofenceClient: GeoClient,
    private val navigationTestClient: NavigationTestClient
) {

    private val mutableJobStatusLiveData = MutableLiveData<Job>()

    val jobStatusLiveData: LiveData<Job>
        get() = mutableJobStatusLiveData

    suspend fun sendFastFoodOrder(job: Job): RequestResult<Response<Void>, Throwable> {
        // Sends the job id as text and leaves the status live data untouched.
        return geofenceClient.sendFastFoodOrder(job.jobId.toString())
    }


    suspend fun updateJobStatus(job: Job): RequestResult<DispatcherDefaultResponse, Throwable> {
        val result = jobClient.updateJobStatus(job)

        if (result is RequestResult.Success) {
            // Only successful updates are published. postValue allows calls off the main thread,
            // and rapid posts may collapse so observers see only the latest job.
            mutableJobStatusLiveData.postValue(job)
            // The way the courier navigated to this stop is reported once it is finished.
            navigationTestClient.sendNavigationType(job)
        }
        return result
    }

}
