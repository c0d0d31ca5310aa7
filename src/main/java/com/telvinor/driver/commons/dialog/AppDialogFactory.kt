/*
 * Builds each in-app dialog as a GenericDialog from an AppDialogContentUiModel that names its text
 * resources, image and cancel behaviour. Callers pick a dialog through createDialog with a
 * DialogType, which dispatches to one private builder per type. Each builder makes a new instance
 * on every call, so no dialog object is shared between callers. Only the ticket-closed dialog
 * takes the listener passed to createDialog.
 */
package com.telvinor.driver.commons.dialog

import com.telvinor.driver.commons.GenericDialogListener
import com.telvinor.driver.commons.R.drawable
import com.telvinor.driver.commons.notification.GenericDialog
import com.telvinor.driver.commons.util.uiModel.AppDialogContentUiModel
import com.telvinor.driver.localization.R.string

object AppDialogFactory {

    /**
     * The paused and unpaused dialogs are the only ones here that set isCancelable explicitly to
     * true; the rest leave it at whatever the model defaults to.
     */
    private fun createCourierPausedDialog(): GenericDialog =
        GenericDialog.newInstance(
            AppDialogContentUiModel(
                primaryTextId = string.jl_courier_paused_primary_text,
                buttonTextId = string.jl_delivery_removed_confirmation_button_text,
                secondaryTextId = string.jl_courier_paused_secondary_text,
                imageSrc = drawable.ic_courier_paused,
                isCancelable = true
            )
        )

    private fun createCourierUnPausedDialog(): GenericDialog =
        GenericDialog.newInstance(
            AppDialogContentUiModel(
                primaryTextId = string.jl_courier_unpaused_primary_text,
                buttonTextId = string.jl_delivery_removed_confirmation_button_text,
                secondaryTextId = string.jl_courier_unpaused_secondary_text,
                imageSrc = drawable.ic_courier_resumed,
                isCancelable = true
            )
        )

    /**
     * Title, button and icon only; no secondary text is set.
     */
    private fun createJobRemovedDialog(): GenericDialog =
        GenericDialog.newInstance(
            AppDialogContentUiModel(
                primaryTextId = string.jl_delivery_removed_confirmation_title,
                buttonTextId = string.jl_delivery_removed_confirmation_button_text,
                imageSrc = drawable.ic_delivery_removed_icon
            )
        )

    private fun createMultiOrderDialog(): GenericDialog =
        GenericDialog.newInstance(
            AppDialogContentUiModel(
                primaryTextId = string.jl_multi_order_added_confirmation_title,
                buttonTextId = string.jl_delivery_removed_confirmation_button_text,
                secondaryTextId = string.jl_multi_order_added_confirmation_description,
                imageSrc = drawable.ic_job_list_new_job_assigned_state
            )
        )

    /**
     * Offer dialogs share the multi-order confirmation button label, while the order, removal and
     * pause dialogs use the delivery-removed label. The expired offer reuses the paused-courier
     * image.
     */
    private fun createOfferExpiredDialog(): GenericDialog =
        GenericDialog.newInstance(
            AppDialogContentUiModel(
                primaryTextId = string.jl_flex_model_offer_expired_title,
                buttonTextId = string.jl_multi_order_added_confirmation_button_text,
                secondaryTextId = string.jl_flex_model_offer_expired_body,
                imageSrc = drawable.ic_courier_paused
            )
        )

    /**
     * Text-only: no secondary line and no image are set, as with the single-order dialog below.
     */
    private fun createOfferMadeDialog(): GenericDialog =
        GenericDialog.newInstance(
            AppDialogContentUiModel(
                primaryTextId = string.jl_flex_model_you_have_a_new_offer_header_text,
                buttonTextId = string.jl_multi_order_added_confirmation_button_text
            )
        )

    private fun createOfferRevokedDialog(): GenericDialog =
        GenericDialog.newInstance(
            AppDialogContentUiModel(
                primaryTextId = string.jl_flex_model_offer_revoked_title,
                buttonTextId = string.jl_multi_order_added_confirmation_button_text,
                secondaryTextId = string.jl_flex_model_offer_revoked_body,
                imageSrc = drawable.ic_delivery_removed_icon
            )
        )

    private fun createSingleOrderDialog(): GenericDialog =
        GenericDialog.newInstance(
            AppDialogContentUiModel(
                primaryTextId = string.jl_new_job_assignment_header_single_order,
                buttonTextId = string.jl_delivery_removed_confirmation_button_text
            )
        )

    /**
     * The listener may be null and is attached after the instance is built. isSubMessageLink is
     * set explicitly to false here.
     */
    private fun createTicketClosedDialog(listener: GenericDialogListener?): GenericDialog =
        GenericDialog.newInstance(
            AppDialogContentUiModel(
                primaryTextId = string.sendbird_chat_message_history_chat_closed_dialog_header,
                buttonTextId = string.jl_delivery_removed_confirmation_button_text,
                secondaryTextId = string.sendbird_chat_message_history_chat_closed_dialog_body,
                imageSrc = drawable.ic_communicate,
                isSubMessageLink = false
            )
        ).apply { setGenericDialogListener(listener) }

    /**
     * Entry point for all dialog creation. The when is an expression over the enum, so adding a
     * DialogType constant will not compile until a branch is added here. The listener defaults to
     * null and is ignored by every type except TICKET_CLOSED.
     */
    fun createDialog(
        dialogType: DialogType,
        listener: GenericDialogListener? = null
    ): GenericDialog =
        when (dialogType) {
            // A fresh dialog is returned on each call; showing it and choosing its fragment tag is
            // left to the caller.
            DialogType.SINGLE_ORDER -> createSingleOrderDialog()
            DialogType.MULTI_ORDER -> createMultiOrderDialog()
            DialogType.JOB_REMOVED -> createJobRemovedDialog()
            DialogType.TICKET_CLOSED -> createTicketClosedDialog(listener)
            DialogType.COURIER_PAUSED -> createCourierPausedDialog()
            DialogType.COURIER_UNPAUSED -> createCourierUnPausedDialog()
            DialogType.OFFER_MADE -> createOfferMadeDialog()
            DialogType.OFFER_REVOKED -> createOfferRevokedDialog()
            DialogType.OFFER_EXPIRED -> createOfferExpiredDialog()
        }
}
