/*
 * Gathers shift planning navigation: it starts the availability, vacation, statistics and
 * add-or-delete screens from an activity, and shows the two availability dialogs on a given
 * FragmentManager. It holds no state. Dialogs are found by fixed tags, so repeated calls reuse an
 * existing instance instead of stacking copies.
 */
package com.telvinor.driver.shiftplanning

import android.app.Activity

import androidx.fragment.app.FragmentManager

import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.shiftplanning.v2.model.AvailabilityMenuUiModel
import com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityActivity
import com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityDialogFragment
import com.telvinor.driver.shiftplanning.v2.view.DeleteAvailabilityConfirmationFragment
import com.telvinor.driver.shiftplanning.view.AddAvailabilityVacationActivity
import com.telvinor.driver.shiftplanning.view.ShiftPlanningStatisticsActivity
import com.telvinor.driver.shiftplanning.view.VacationsActivity
import javax.inject.Inject

class ShiftPlanningNavigator @Inject constructor() {
    fun openAddAvailability(activity: Activity) {
        // Uses request code 111, the same code as openVacations, so the result handler receives
        // the same code from either screen.
        activity.startActivityForResult(AddAvailabilityVacationActivity.newIntentAvailability(activity),
                111)
    }

    fun openVacations(activity: Activity) {
        activity.startActivityForResult(VacationsActivity.createIntent(activity),
                111)
    }

    fun openStatistics(activity: Activity) {
        // Started without a result request, so nothing comes back to the calling activity.
        activity.startActivity(ShiftPlanningStatisticsActivity.createIntent(activity))
    }

    fun openAddAvailabilityDialogFragment(fragmentManager: FragmentManager, data: Availability, editable: Boolean) {
        val fragTag = "AddOrDeleteAvailabilityDialogFragment"
        // If a dialog is already registered under the tag, it is reused as is, and the new data
        // and editable values are not applied to it. The isAdded check then stops a second show
        // call.
        val dialog = fragmentManager.findFragmentByTag(fragTag) as? AddOrDeleteAvailabilityDialogFragment
                ?: AddOrDeleteAvailabilityDialogFragment.newInstance(data, editable)
        if (!dialog.isAdded)
            dialog.show(fragmentManager, fragTag)
    }

    fun openDeleteAvailabilityConfirmationDialog(fragmentManager: FragmentManager) {
        val fragTag = "DeleteAvailabilityConfirmationFragment"
        // Same reuse rule as the availability dialog: an existing fragment under this tag is kept,
        // and it is only shown if it is not already added.
        val dialog = fragmentManager.findFragmentByTag(fragTag) as? DeleteAvailabilityConfirmationFragment
                ?: DeleteAvailabilityConfirmationFragment.newInstance()
        if (!dialog.isAdded)
            dialog.show(fragmentManager, fragTag)
    }

    fun openAddOrDeleteAvailability(activity: Activity, availabilityMenuUiModel: AvailabilityMenuUiModel) {
        activity.startActivity(AddOrDeleteAvailabilityActivity.newIntent(availabilityMenuUiModel))
    }
}
