/*
 * Builds a feedback row of four buttons from an inflated layout and keeps them in step with a
 * rating. Construction inflates the binding, applies backgrounds from styled attributes or
 * defaults, wires the two primary buttons to the rating listener and starts with no rating.
 * Callers push the stored state back through updateButtonStates after each choice. Each secondary
 * button shares the enabled and selected flags of its primary counterpart.
 */
package com.sendbird.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.sendbird.uikit.b_2
import com.sendbird.uikit.e_2
import com.sendbird.uikit.i_2
import com.sendbird.uikit.j_2
import com.sendbird.uikit.s_2

import databinding.FeedbackLayoutBinding

import ui.FeedbackRating
import ui.FeedbackState

/**
 * Defines a view with positive and negative feedback buttons.
 */
class FeedbackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = b_2.T) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block, which reads it, so the layout is already inflated and
     * attached to this view when backgrounds and listeners are set.
     */
    val binding: FeedbackLayoutBinding = FeedbackLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Gets Positive or Negative when the matching primary button is tapped; while null, taps do
     * nothing, and a tap never changes the buttons by itself.
     */
    var onFeedbackRatingClickListener: ((FeedbackRating) -> Unit)? = null

    init {
        // Values come from the XML attrs, then the defStyleAttr theme attribute, then the i_2.i0
        // style; getResourceId uses its second argument only when none of these set the attribute.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            j_2.A1,
            defStyleAttr,
            i_2.i0
        )
        try {
            // This boolean picks which of two default drawables each button gets when its
            // attribute is unset.
            val isDarkTheme = s_2.H()
            val positiveBackgroundResId = a.getResourceId(
                j_2.D1,
                if (isDarkTheme) e_2.b0 else e_2.c0
            )
            val negativeBackgroundResId = a.getResourceId(
                j_2.B1,
                if (isDarkTheme) e_2.b0 else e_2.c0
            )
            val positiveSecondaryBackgroundResId = a.getResourceId(
                j_2.E1,
                if (isDarkTheme) e_2.a1 else e_2.b1
            )
            val negativeSecondaryBackgroundResId = a.getResourceId(
                j_2.C1,
                if (isDarkTheme) e_2.Y0 else e_2.Z0
            )
            binding.positiveButton.setBackgroundResource(positiveBackgroundResId)
            binding.negativeButton.setBackgroundResource(negativeBackgroundResId)
            binding.positiveSecondaryButton.setBackgroundResource(positiveSecondaryBackgroundResId)
            binding.negativeSecondaryButton.setBackgroundResource(negativeSecondaryBackgroundResId)
        } finally {
            // Inside finally, so the TypedArray is recycled even if a lookup or
            // setBackgroundResource throws.
            a.recycle()
        }
        // Only the primary buttons get listeners; the secondary ones just mirror state.
        binding.positiveButton.setOnClickListener { onPositiveFeedbackClicked(this, it) }
        binding.negativeButton.setOnClickListener { onNegativeFeedbackClicked(this, it) }
        // Null means no rating yet, so both sides start enabled and unselected.
        updateButtonStates(null)
    }

    private fun onPositiveFeedbackClicked(feedbackView: FeedbackView, view: View?) {
        onFeedbackRatingClickListener?.invoke(FeedbackRating.Positive)
    }

    private fun onNegativeFeedbackClicked(feedbackView: FeedbackView, view: View?) {
        onFeedbackRatingClickListener?.invoke(FeedbackRating.Negative)
    }

    /**
     * Example: rating Positive leaves positive enabled and selected and negative disabled and
     * unselected; Negative is the mirror; null state or rating enables both and selects neither.
     */
    fun updateButtonStates(feedbackState: FeedbackState?) {
        val (isPositiveEnabled, isPositiveActive) = when (feedbackState?.rating) {
            null -> true to false
            FeedbackRating.Positive -> true to true
            FeedbackRating.Negative -> false to false
        }
        val (isNegativeEnabled, isNegativeActive) = when (feedbackState?.rating) {
            null -> true to false
            FeedbackRating.Positive -> false to false
            FeedbackRating.Negative -> true to true
        }
        binding.positiveButton.isEnabled = isPositiveEnabled
        binding.positiveButton.isSelected = isPositiveActive
        binding.positiveSecondaryButton.isEnabled = isPositiveEnabled
        binding.positiveSecondaryButton.isSelected = isPositiveActive
        binding.negativeButton.isEnabled = isNegativeEnabled
        binding.negativeButton.isSelected = isNegativeActive
        binding.negativeSecondaryButton.isEnabled = isNegativeEnabled
        binding.negativeSecondaryButton.isSelected = isNegativeActive
    }
}
