/*
 * Turns foreground remote-message events into dialogs, notification sounds or nothing, depending
 * on the event and on whether the job list fragment is present in the given FragmentManager.
 * observeRemoteMessageInput collects events from RemoteMessageInputSupplier and hands each to
 * showDialog, which dispatches by ForegroundViewType to a private show method. Dialogs come from
 * AppDialogFactory and are shown under DialogType tags, which later lookups use to skip
 * duplicates. The only state kept across events is whether the last new-delivery dialog shown was
 * a single-order one.
 */
package com.telvinor.driver.commons.dialog

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.notification.ForegroundRemoteMessageView
import com.telvinor.driver.commons.notification.JobNotification
import com.telvinor.driver.commons.notification.MediaPlayerManager
import com.telvinor.driver.commons.notification.getNotificationSoundUri
import com.telvinor.driver.commons.persistence.SettingsPreferences
import com.telvinor.driver.commons.suppliers.ForegroundViewType
import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier
import javax.inject.Inject

class AppGenericDialogDelegate @Inject constructor(
    private val remoteMessageInputSupplier: RemoteMessageInputSupplier,
    private val settingsPreferences: SettingsPreferences,
    private val mediaPlayerManager: MediaPlayerManager
) {

    /**
     * Set after each new-delivery dialog is shown: true for single-order, false for multi-order.
     * It is never reset on dismissal, so it reflects the last dialog shown, not one still on
     * screen.
     */
    private var isSingleOrderDialogShown = false

    /**
     * True when a fragment tagged "JobListFragmentV2" is found; several events then play a sound
     * instead of showing a dialog.
     */
    private fun isJobListFragment(fragmentManager: FragmentManager): Boolean {
        return fragmentManager.findFragmentByTag("JobListFragmentV2") != null
    }

    /**
     * No sound plays when getNotificationSoundUri returns null.
     */
    private fun playSound(context: Context) {
        context.getNotificationSoundUri(settingsPreferences)?.let {
            mediaPlayerManager.playSound(it)
        }
    }

    private fun showCourierOfferExpiredDialog(fragmentManager: FragmentManager) {
        AppDialogFactory.createDialog(DialogType.OFFER_EXPIRED)
            .show(
                fragmentManager,
                DialogType.OFFER_EXPIRED.tag
            )
    }

    private fun showCourierOfferRevokedDialog(fragmentManager: FragmentManager) {
        AppDialogFactory.createDialog(DialogType.OFFER_REVOKED)
            .show(
                fragmentManager,
                DialogType.OFFER_REVOKED.tag
            )
    }

    private fun showCourierPausedDialog(
        fragmentManager: FragmentManager,
        hasActiveJobs: Boolean
    ) {
        // Skips the dialog only when the job list is present and the courier has no active jobs.
        // Example: job list present with hasActiveJobs false gives no dialog; job list present
        // with active jobs, or job list absent, shows it.
        if (!(isJobListFragment(fragmentManager) && !hasActiveJobs)) {
            AppDialogFactory.createDialog(DialogType.COURIER_PAUSED)
                .show(
                    fragmentManager,
                    DialogType.COURIER_PAUSED.tag
                )
        }
    }

    private fun showCourierUnPausedDialog(fragmentManager: FragmentManager) {
        AppDialogFactory.createDialog(DialogType.COURIER_UNPAUSED)
            .show(
                fragmentManager,
                DialogType.COURIER_UNPAUSED.tag
            )
    }

    private fun showDeliveryRemovedDialog(fragmentManager: FragmentManager) {
        AppDialogFactory.createDialog(DialogType.JOB_REMOVED)
            .show(
                fragmentManager,
                DialogType.JOB_REMOVED.tag
            )
    }

    private fun showForegroundRemoteMessageView(
        fragmentManager: FragmentManager,
        model: ForegroundRemoteMessageView.InputModel,
        callback: ((JobNotification?) -> Unit)?
    ) {
        // A view already tagged "ForegroundRemoteMessageView" turns the new event into a logged
        // no-op, and the callback is not invoked.
        when {
            fragmentManager.findFragmentByTag("ForegroundRemoteMessageView") != null -> {
                ScooberLog.d(
                    "Commons",
                    "User",
                    "ForegroundRemoteMessageView",
                    "showJobNotificationDialog > full time job notification fragment is already shown, don't take action."
                )
            }
            else -> {
                // The callback receives the notification before the view is shown, and only when a
                // new view is actually shown.
                callback?.invoke(model.jobNotification)
                ForegroundRemoteMessageView.newInstance(model).show(
                    fragmentManager, "ForegroundRemoteMessageView"
                )
            }
        }
    }

    private fun showNewDeliveryDialog(
        context: Context,
        fragmentManager: FragmentManager,
        isMultiOrder: Boolean = false
    ) {
        // Branches are checked in order. Single orders on the job list only play a sound.
        // Otherwise an existing multi-order-tagged dialog blocks the new one unless the last one
        // shown was single-order. Trace: a pooled job with nothing shown gives a multi-order
        // dialog and flag false; a second pooled job finds the tag with flag false and is dropped;
        // a single order shown first sets the flag true, so a following pooled job is shown on
        // top.
        when {
            isJobListFragment(fragmentManager) && !isMultiOrder -> { playSound(context) }

            !isSingleOrderDialogShown && fragmentManager.findFragmentByTag(DialogType.MULTI_ORDER.tag) != null -> {
                ScooberLog.d(
                    "Commons",
                    "User",
                    DialogType.MULTI_ORDER.tag,
                    "showNewDeliveryDialog > multi-order job notification is already shown, don't take action."
                )
            }

            else -> {
                // Single and multi order dialogs are both shown under the multi-order tag.
                AppDialogFactory.createDialog(if (isMultiOrder) DialogType.MULTI_ORDER else DialogType.SINGLE_ORDER)
                    .show(
                        fragmentManager,
                        DialogType.MULTI_ORDER.tag
                    )
                isSingleOrderDialogShown = !isMultiOrder
            }
        }
    }

    private fun showOfferMadeDialog(context: Context, fragmentManager: FragmentManager) {
        // On the job list the offer only plays a sound; elsewhere the offer-made dialog is shown,
        // with no duplicate check.
        when {
            isJobListFragment(fragmentManager) -> { playSound(context) }
            else -> AppDialogFactory.createDialog(DialogType.OFFER_MADE)
                .show(fragmentManager, DialogType.OFFER_MADE.tag)
        }
    }

    /**
     * Outside the job list this event does nothing; the same holds for the scope-expanded and
     * scope-reduced events below.
     */
    private fun showOfferMadePooledDialog(context: Context, fragmentManager: FragmentManager) {
        if (isJobListFragment(fragmentManager)) {
            playSound(context)
        }
    }

    private fun showOfferScopeExpandedDialog(context: Context, fragmentManager: FragmentManager) {
        if (isJobListFragment(fragmentManager)) {
            playSound(context)
        }
    }

    private fun showOfferScopeReducedDialog(context: Context, fragmentManager: FragmentManager) {
        if (isJobListFragment(fragmentManager)) {
            playSound(context)
        }
    }

    /**
     * Suspends while collecting; each emitted ForegroundViewType is passed to showDialog with the
     * same context, manager and callback.
     */
    suspend fun observeRemoteMessageInput(
        context: Context,
        supportFragmentManager: FragmentManager,
        callback: ((JobNotification?) -> Unit)? = null
    ) {
        remoteMessageInputSupplier
            .remoteMessageInputModel.collect { viewType ->
                showDialog(context, viewType, supportFragmentManager, callback)
            }
    }

    /**
     * Can also be called directly with a single event. The callback is used only for
     * DialogOldJobList; every other type ignores it.
     */
    fun showDialog(
        context: Context,
        viewType: ForegroundViewType,
        supportFragmentManager: FragmentManager,
        callback: ((JobNotification?) -> Unit)?
    ) {
        when (viewType) {
            ForegroundViewType.JobAssigned ->
                showNewDeliveryDialog(context, supportFragmentManager)

            ForegroundViewType.JobAssignedPooled ->
                showNewDeliveryDialog(context, supportFragmentManager, true)

            ForegroundViewType.JobRemoved ->
                showDeliveryRemovedDialog(supportFragmentManager)

            ForegroundViewType.CourierUnPaused ->
                showCourierUnPausedDialog(supportFragmentManager)

            is ForegroundViewType.CourierPaused ->
                showCourierPausedDialog(
                    supportFragmentManager,
                    viewType.hasActiveJobs
                )

            is ForegroundViewType.OfferMade ->
                showOfferMadeDialog(context, supportFragmentManager)

            is ForegroundViewType.OfferMadePooled ->
                showOfferMadePooledDialog(context, supportFragmentManager)

            is ForegroundViewType.OfferScopeExpanded ->
                showOfferScopeExpandedDialog(context, supportFragmentManager)

            is ForegroundViewType.OfferScopeReduced ->
                showOfferScopeReducedDialog(context, supportFragmentManager)

            is ForegroundViewType.OfferRevoked ->
                showCourierOfferRevokedDialog(supportFragmentManager)

            is ForegroundViewType.OfferExpired ->
                showCourierOfferExpiredDialog(supportFragmentManager)

            is ForegroundViewType.DialogOldJobList ->
                showForegroundRemoteMessageView(
                    supportFragmentManager,
                    viewType.inputModel, callback
                )
        }
    }
}
