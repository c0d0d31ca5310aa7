/*
 * Callbacks for the job list's floating buttons: live support and navigation drawer.
 */
package com.telvinor.driver.job_list

interface JobListFlowFloatingButtonsClickListener {
    fun openLiveSupportTool()

    fun openNavigationDrawer()
}
