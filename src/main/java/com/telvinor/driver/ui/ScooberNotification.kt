/*
 * Layout that inflates its notification binding into itself and shows one description line whose
 * trailing action phrase is underlined and bold.
 */
package com.telvinor.driver.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.telvinor.ui.R
import com.telvinor.ui.databinding.ScooberNotificationBinding

class ScooberNotification @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.style.Scoober_Notification,
) : ConstraintLayout(context, attrs, 0, defStyle) {

    private val binding = ScooberNotificationBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ScooberNotification, 0, 0).recycle()
    }

    fun addText(descriptionText: String,
                actionText:String) {
        // Joined with one space, so the action starts at descriptionText.length + 1: "Late" and
        // "Retry" give "Late Retry", with both spans covering indices 5 to 10.
        val text = "$descriptionText $actionText"
        val spannableString = SpannableStringBuilder(text)

        val clickableSpan = UnderlineSpan()
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(clickableSpan, descriptionText.length + 1, descriptionText.length + actionText.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(boldSpan, descriptionText.length + 1, descriptionText.length + actionText.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Each call replaces the whole description text rather than appending to it.
        binding.notificationDescriptionText.text = spannableString
    }

}
