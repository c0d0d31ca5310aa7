/*
 * Builds one bulleted text from the age-verification criteria of a request model.
 * getAgeVerificationCriteria parses each criterion string as HTML and passes it to spanLine.
 * spanLine appends the text and a line separator to one shared builder, then marks that range with
 * a new span from getBulletSpan. An empty criteria list gives an empty builder.
 */
package com.telvinor.driver.joblist.ageverification

import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import androidx.core.text.HtmlCompat
import com.telvinor.driver.R
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.joblist.ageverification.model.AgeVerificationRequestModel

class AgeVerificationBulletListHelper {

    companion object {
        private const val BULLET_SPAN_GAP_WIDTH = 24
        private const val BULLET_RADIUS = 8
    }

    private fun getBulletSpan(): BulletSpan {
        // Only API 28 and later offer the constructor that takes a colour and a radius, so older
        // versions get the default bullet with just the gap width.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BulletSpan(
                BULLET_SPAN_GAP_WIDTH,
                ResourceUtil.getColor(R.color.layout_cold_very_dark),
                BULLET_RADIUS
            )
        } else {
            BulletSpan(BULLET_SPAN_GAP_WIDTH)
        }
    }

    private fun SpannableStringBuilder.spanLine(
        spanned: Spanned
    ) {
        // The span starts where the builder ended before this line is appended
        val startIndex = length
        // The end index includes the separator. From start 0, a 5-character line and a 1-character
        // separator give the range 0 to 6, so each paragraph gets exactly one bullet.
        val lastIndex = startIndex + spanned.length + System.lineSeparator().length
        append(spanned).append(System.lineSeparator())
        setSpan(getBulletSpan(), startIndex, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun getAgeVerificationCriteria(
        requestModel: AgeVerificationRequestModel
    ): SpannableStringBuilder {
        val spanneds = requestModel.ageVerificationCriteriaList
            .map { text -> HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        return SpannableStringBuilder().apply {
            spanneds.forEach { spanned -> spanLine(spanned) }
        }
    }
}
