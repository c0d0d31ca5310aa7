/*
 * A vertical banner that shows one of four preset age verification states, each a fixed bundle of
 * string, color and drawable resources. applyAgeVerificationStatus is the single entry point: it
 * paints the background, then fills the header and the secondary line from the same payload. Every
 * optional payload field uses RES_ID_UNSPECIFIED to mean "absent". An absent header or secondary
 * text hides that view, an absent tint leaves the icon as drawn, and absent action text leaves the
 * secondary line plain. Calling it again with another status overwrites the earlier state,
 * including visibility.
 */
package com.telvinor.driver.joblist.ageverification

import android.content.Context
import android.graphics.Typeface.BOLD
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import com.telvinor.driver.R
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.databinding.VerificationStatusViewBinding

class VerificationStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Passing this as the parent puts the inflated views inside this layout, so the vertical
     * orientation set in init stacks the header above the secondary text.
     */
    private val binding = VerificationStatusViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    /**
     * Each constant fixes one banner look. PICKUP_BANNER has no actionText, so its secondary line
     * carries no emphasised action. CUSTOMER_VERIFIED leaves iconTintColor unset, so the check
     * icon keeps its own colors.
     */
    enum class AgeVerificationStatus(val payload: AgeVerificationStatusPayload) {
        PICKUP_BANNER(
            AgeVerificationStatusPayload(
                headerText = R.string.active_job_list_age_verification_status_not_verified_title,
                secondaryText = R.string.active_job_list_age_verification_status_not_verified_title_reason_secondary,
                textColor = R.color.white_100,
                headerTextIcon = R.drawable.ic_exclamation_mark,
                backgroundColor = R.color.fog_100,
                iconTintColor = R.color.white_100
            )
        ),
        DELIVERY_BANNER(
            AgeVerificationStatusPayload(
                headerText = R.string.active_job_list_age_verification_status_not_verified_title,
                secondaryText = R.string.active_job_list_age_verification_status_not_verified_title_reason_delivery,
                actionText = R.string.active_job_list_age_verification_status_delivery_action,
                textColor = R.color.white_100,
                headerTextIcon = R.drawable.ic_exclamation_mark,
                backgroundColor = R.color.fog_100,
                iconTintColor = R.color.white_100
            )
        ),
        CUSTOMER_VERIFIED(
            AgeVerificationStatusPayload(
                headerText = R.string.active_job_list_age_verification_status_verified_title,
                secondaryText = R.string.active_job_list_age_verification_status_verified_title_reason,
                actionText = R.string.active_job_list_age_verification_status_customer_action,
                textColor = R.color.black_100,
                headerTextIcon = R.drawable.ic_check,
                backgroundColor = R.color.celery_full
                // icon not tinted
            )
        ),
        CUSTOMER_NOT_VERIFIED(
            AgeVerificationStatusPayload(
                headerText = R.string.active_job_list_age_verification_status_customer_not_verified_title,
                secondaryText = R.string.active_job_list_age_verification_status_not_verified_title_reason_delivery,
                actionText = R.string.active_job_list_age_verification_status_customer_action,
                textColor = R.color.black_100,
                headerTextIcon = R.drawable.ic_exclamation_mark,
                backgroundColor = R.color.fog_fill,
                iconTintColor = R.color.black_100
            )
        );
    }

    /**
     * Joins the two strings with one space and styles only the action part. For text "Abc" (length
     * 3) and action "Go" (length 2), content is "Abc Go" and both spans cover indexes 4 to 6. That
     * is exactly "Go", leaving the space at index 3 unstyled. Exclusive flags keep the spans from
     * growing if text is later inserted at either edge.
     */
    private fun appendActionText(text: String, actionText: String): SpannableStringBuilder {
        val content = "$text $actionText"
        return SpannableStringBuilder(content).apply {
            setSpan(
                UnderlineSpan(),
                text.length + 1,
                text.length + actionText.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(BOLD),
                text.length + 1,
                text.length + actionText.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * The background comes straight from the payload. The header and the secondary text are set up
     * independently, each deciding its own visibility.
     */
    fun applyAgeVerificationStatus(status: AgeVerificationStatus) {
        setBackgroundColor(ContextCompat.getColor(context, status.payload.backgroundColor))
        status.payload.run {
            setupHeader(this)
            setupSecondaryTextView(this)
        }
    }

    /**
     * If the drawable cannot be loaded, the header keeps whatever compound drawable it had. mutate
     * gives this drawable its own state, so tinting it does not recolor other uses of the same
     * resource. The drawable is placed at the start edge, which follows layout direction.
     */
    private fun setHeaderIcon(payload: AgeVerificationStatusPayload) {
        var drawable = ContextCompat.getDrawable(context, payload.headerTextIcon) ?: return
        if (payload.iconTintColor != RES_ID_UNSPECIFIED) {
            val color = ContextCompat.getColor(context, payload.iconTintColor)
            val mutated = drawable.mutate()
            DrawableCompat.setTint(mutated, color)
            drawable = DrawableCompat.unwrap<Drawable>(mutated)
        }
        binding.statusViewHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Visibility is applied before the early return, so an unset header hides a header shown by an
     * earlier status. The text appearance is applied last, so any attribute that style defines
     * replaces the value set just above it.
     */
    private fun setupHeader(payload: AgeVerificationStatusPayload) {
        val headerTextSpecified = payload.headerText != RES_ID_UNSPECIFIED
        ViewUtil.setVisibility(binding.statusViewHeader, headerTextSpecified)

        if (headerTextSpecified.not()) return

        val headerText = context.getString(payload.headerText)
        val textColor = ContextCompat.getColor(context, payload.textColor)

        binding.statusViewHeader.apply {
            text = headerText
            setTextColor(textColor)
            setHeaderIcon(payload)
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Title_Fog)
        }
    }

    /**
     * Uses the same textColor as the header. Action text is appended after a space only when set,
     * producing underlined bold trailing text; otherwise the plain string is shown.
     */
    private fun setupSecondaryTextView(payload: AgeVerificationStatusPayload) {
        val secondaryTextSpecified = payload.secondaryText != RES_ID_UNSPECIFIED
        ViewUtil.setVisibility(binding.statusViewecondaryText, secondaryTextSpecified)

        if (secondaryTextSpecified.not()) return

        var resultText: CharSequence = context.getString(payload.secondaryText)
        val actionTextSpecified = payload.actionText != RES_ID_UNSPECIFIED

        binding.statusViewecondaryText.apply {
            setTextColor(ContextCompat.getColor(context, payload.textColor))

            if (actionTextSpecified) {
                val actionText = context.getString(payload.actionText)
                resultText = appendActionText(resultText.toString(), actionText)
            }

            text = resultText
        }
    }

    /**
     * Marker meaning "no resource given", compared against each optional payload field before that
     * field is used.
     */
    private companion object {
        private const val RES_ID_UNSPECIFIED = -1
    }

    /**
     * headerText, textColor and backgroundColor must always be supplied; the other four fields
     * default to the unspecified marker.
     */
    data class AgeVerificationStatusPayload(
        @StringRes val headerText: Int,
        @StringRes val secondaryText: Int = RES_ID_UNSPECIFIED,
        @StringRes val actionText: Int = RES_ID_UNSPECIFIED,
        @ColorRes val textColor: Int,
        @DrawableRes val headerTextIcon: Int = RES_ID_UNSPECIFIED,
        @ColorRes val backgroundColor: Int,
        @ColorRes val iconTintColor: Int = RES_ID_UNSPECIFIED
    )
}
