/*
 * Builds a long-duration Snackbar at construction, gives it a default background and allows up to
 * five text lines. The setters then restyle that same Snackbar and return the builder, so calls
 * can be chained before show.
 */
package com.telvinor.driver.commons.util

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.snackbar.Snackbar

class SnackbarBuilder(view: View, message: String) {

    private val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    private val snackBarView = snackbar.view
    private val textView = snackBarView.findViewById(com.google.android.material.R.id.snackbar_text) as TextView

    data class Action(
        val message: String,
        @ColorInt val textColor: Int,
        val onClickListener: View.OnClickListener,
    )

    init {
        /**
         * The default background comes from ResourceUtil, so ResourceUtil.init must have run
         * before a builder is constructed.
         */
        snackBarView.setBackgroundColor(ResourceUtil.getColor(com.telvinor.driver.commons.R.color.green_card))
        textView.maxLines = 5
    }

    fun setAction(action: Action): SnackbarBuilder {
        snackbar.setAction(action.message, action.onClickListener)
        snackbar.setActionTextColor(action.textColor)
        return this
    }

    fun setBackgroundColor(@ColorInt backgroundColor: Int): SnackbarBuilder {
        snackBarView.setBackgroundColor(backgroundColor)
        return this
    }

    fun setTextColor(color: Int): SnackbarBuilder {
        textView.setTextColor(color)
        return this
    }

    fun show(): Snackbar {
        // Skips showing when the Snackbar is already shown or queued, so a second call does not
        // queue it again; the same Snackbar is returned either way.
        if (snackbar.isShownOrQueued.not()) {
            snackbar.show()
        }
        return snackbar
    }
}
