package com.telvinor.driver.commons.ui

/**
 * Shares the IBaseView marker with ErrorView, so one view can implement both.
 */
interface ProgressView : IBaseView {
    fun showProgress()
    fun hideProgress()
}
