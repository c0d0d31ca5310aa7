/*
 * Contract through which a chosen end date is passed back as a DateContainer.
 */
package com.telvinor.driver.shiftplanning.v2.callback

import com.telvinor.driver.shiftplanning.v2.view.DateContainer

interface SelectDateCallback {
    fun onEndDateSelected(dateContainer: DateContainer)
}
