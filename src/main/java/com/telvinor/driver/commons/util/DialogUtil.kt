/*
 * Builds and immediately shows the app's AlertDialogs: confirmations for age restriction, logout
 * and accepting an open shift, plus an update prompt. Each public method takes a Context and,
 * apart from the update dialog, a caller listener that runs on the positive button. The update
 * dialog's button calls navigateToPlaystore, which opens the store listing only when some activity
 * resolves the intent.
 */
package com.telvinor.driver.commons.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.telvinor.driver.commons.R.color
import com.telvinor.driver.commons.api.plannings.model.OpenPlanning
import com.telvinor.driver.localization.R
import org.threeten.bp.format.DateTimeFormatter

object DialogUtil {

	/**
	 * Navigate to Playstore (Google Play app)
	 */
	private fun navigateToPlaystore(context: Context, applicationId: String) {
		Intent(Intent.ACTION_VIEW).apply {
			data = Uri.parse("https://play.google.com/store/apps/details?id=$applicationId")
			// Pins the intent to the Play Store app package instead of letting any browser handle
			// the https link.
			setPackage("com.android.vending")
			// resolveActivity is null when no installed activity handles the intent, so nothing
			// starts and startActivity cannot throw ActivityNotFoundException.
			resolveActivity(context.packageManager)?.let {
				context.startActivity(this)
			}
		}
	}

	fun showAgeRestrictionWarningDialog(
		context: Context,
		positiveButtonListener: DialogInterface.OnClickListener
	) {
		AlertDialog.Builder(context)
			.setMessage(R.string.age_restriction_message)
			.setPositiveButton(R.string.yes, positiveButtonListener)
			.setNegativeButton(R.string.no, null)
			.show()
	}

	fun showLogoutDialog(
		context: Context,
		positiveButtonClick: (dialog: DialogInterface, which: Int) -> Unit,
	) {
		AlertDialog.Builder(context)
			.setMessage(R.string.profile_log_out_confirmation_dialog_body)
			.setPositiveButton(R.string.logout) { dialog, which -> positiveButtonClick(dialog, which) }
			.setNegativeButton(R.string.cancel, null)
			.setCancelable(true)
			.show()
	}

	fun showOpenShiftConfirmationDialog(
		context: Context,
		openShift: OpenPlanning,
		positiveButtonListener: DialogInterface.OnClickListener
	) {
		val title = SpannableString(context.getString(R.string.work_this_shift)).apply {
			setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		// startTimeLocal and endTimeLocal must be non-null; the !! operators throw otherwise. The
		// pattern yields text like "Monday, Mar 04".
		val date = openShift.startTimeLocal!!.format(DateTimeFormatter.ofPattern("EEEE, MMM dd"))
		val time = TimeUtil.getFormattedTime(openShift.startTimeLocal!!) + " - " +
				TimeUtil.getFormattedTime(openShift.endTimeLocal!!)
		val message = SpannableString(
			date
					+ "\n" +
					time
		).apply {
			// The whole message takes the dark text colour first; the bold span below then
			// overlaps only part of it.
			setSpan(ForegroundColorSpan(ResourceUtil.getColor(color.text_dark_opaque)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
			// The message is date + "\n" + time, so length - time.length is the first index after
			// the newline. With a 14-character date and a 15-character time, length is 30 and bold
			// covers 15 to 30.
			setSpan(StyleSpan(Typeface.BOLD), length - time.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		val dialog = AlertDialog.Builder(context)
			.setTitle(title)
			.setMessage(message)
			.setCancelable(true)
			.setPositiveButton(R.string.accept, positiveButtonListener)
			.setNegativeButton(android.R.string.cancel, null)
			.show()

		// AlertDialog creates its buttons only once shown, so this styling must follow show().
		val positiveButton: TextView = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
		val negativeButton: TextView = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
		positiveButton.setTextColor(ResourceUtil.getColor(color.main_color))
		positiveButton.setTypeface(positiveButton.typeface, Typeface.BOLD)
		negativeButton.setTextColor(ResourceUtil.getColor(color.main_color))
		negativeButton.setTypeface(negativeButton.typeface, Typeface.BOLD)
	}

	/**
	 * Show an "Update required" dialog.
	 *
	 * @param forceUpdate - Whether an update is required or recommended.
	 * @return The dialog that was created.
	 */
	fun showUpdateDialog(context: Context, forceUpdate: Boolean, applicationId: String): AlertDialog {
		// A forced update is non-cancelable and has no negative button, leaving update as the only
		// action. The dialog is returned so the caller can dismiss it.
		return AlertDialog.Builder(context)
			.setTitle(R.string.force_update_dialog_title)
			.setMessage(
				if (forceUpdate) R.string.force_update_dialog_text
				else R.string.should_update_dialog_text
			)
			.setPositiveButton(R.string.force_update_dialog_update_button) { _, _ ->
				navigateToPlaystore(context, applicationId)
			}
			.setCancelable(!forceUpdate)
			.let { builder ->
				if (forceUpdate) { builder } else { builder.setNegativeButton(R.string.cancel, null) }
			}.show()
	}
}
