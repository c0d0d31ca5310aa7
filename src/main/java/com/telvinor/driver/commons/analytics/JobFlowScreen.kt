/*
 * Lists job flow screens, where each screenName is the string reported, so dialog screens start
 * with "joblist" and contain spaces, for example JOB_DETAILS_DIALOG reports "joblist jobdetail".
 */
package com.telvinor.driver.commons.analytics

enum class JobFlowScreen(override val screenName: String) : AnalyticsScreen {
    JOB_LIST("joblist"),
    JOB_DETAILS_DIALOG("joblist jobdetail"),
    JOB_LIST_FINISH_DELIVERY_DIALOG("joblist finishdelivery dialog"),
    JOB_LIST_FINISH_PICKUP_DIALOG("joblist finishpickup dialog"),
    JOB_LIST_AGE_VERIFICATION("joblist ageverification"),
    JOB_LIST_NEW_JOB_DIALOG("joblist newjob dialog"),
    NAVIGATION("navigation"),
    MAP_VIEW("mapview"),
    JOB_REASSIGNED_DIALOG("joblist reassigned dialog")
}
