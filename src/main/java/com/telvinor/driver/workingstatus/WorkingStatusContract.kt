/*
 * Declares the view side of the working-status feature, adding working-state callbacks to the
 * error and location view contracts.
 */
package com.telvinor.driver.workingstatus

import com.telvinor.driver.commons.ui.ErrorView
import com.telvinor.driver.location.LocationView

interface WorkingStatusContract {

    interface View : ErrorView, LocationView {
        fun showWorking(working: Boolean)
        /**
         * Receives both the old and new values so the view can respond to the change itself.
         */
        fun switchedWorking(previousWorking: Boolean, working: Boolean)
    }
}
