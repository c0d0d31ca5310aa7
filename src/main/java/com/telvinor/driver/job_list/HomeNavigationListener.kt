/*
 * Callbacks a hosting context implements to carry out navigation requests.
 */
package com.telvinor.driver.job_list

interface HomeNavigationListener {

    fun openNavigationDrawer()

    fun requestLocationPermissions()

    fun openShiftPlanning()

    fun openLiveSupportTool()

}
