/*
 * Callbacks from a job card; the send-order, navigate and finish actions get the optional next job
 * and the analytics source.
 */
package com.telvinor.driver.joblist

import com.telvinor.driver.commons.analytics.AnalyticsScreen
import com.telvinor.driver.commons.model.Job

interface JobCardListener {
    fun onSendOrderClicked(job: Job, nextJob: Job?, source: AnalyticsScreen)

    fun onNavigateClicked(job: Job, nextJob: Job?, source: AnalyticsScreen)

    fun onJobDetailsClicked(job: Job)

    fun onJobFinishClicked(job: Job, nextJob: Job?, source: AnalyticsScreen)
}
