/*
 * Builds the parameter Bundle for job list events, either from a Job or from its separate fields,
 * and stores every value as a string.
 */
package com.telvinor.driver.commons.analytics

import android.os.Bundle
import com.telvinor.driver.commons.model.Job

object AnalyticsParameterUtils {
    /**
     * Reads jobId, containsAlcoholicItems and isFastFood from the job and hands them to the
     * overload below.
     */
    fun getJobListEventParameters(job: Job, screen: AnalyticsScreen): Bundle =
        getJobListEventParameters(
            screen = screen,
            jobId = job.jobId,
            isAlcoholDelivery = job.containsAlcoholicItems,
            isFastJob = job.isFastFood
        )

    fun getJobListEventParameters(
        screen: AnalyticsScreen,
        jobId: Int,
        isAlcoholDelivery: Boolean,
        isFastJob: Boolean
    ): Bundle =
        Bundle().apply {
            putString("screen_name", screen.screenName)
            putString(AnalyticsParameter.JOB_ID.toString(), jobId.toString())
            // For example, jobId 42 on a fast, non-alcoholic job gives job_id "42", job_flow "fast
            // flow" and alcohol_delivery "false".
            putString(
                AnalyticsParameter.JOB_FLOW.toString(),
                (if (isFastJob) JobFlowType.FAST_FLOW else JobFlowType.NORMAL_FLOW).toString()
            )
            putString(AnalyticsParameter.ALCOHOL_DELIVERY.toString(), isAlcoholDelivery.toString())
        }
}
