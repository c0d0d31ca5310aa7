/*
 * Button themed through a wrapped context that can show a drawable before its label, tinted to the
 * current text color. The constructor reads an optional start offset from XML attributes.
 * setIconStart lays a custom ImageSpan over a leading space, and that span uses the offset and the
 * font metrics to size and vertically place the icon.
 */
package com.telvinor.driver.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.drawable.DrawableCompat

import com.telvinor.ui.R

class ScooberButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = androidx.appcompat.R.attr.buttonStyle,
) : AppCompatButton(ContextThemeWrapper(context, R.style.Scoober_ButtonTheme), attrs, defStyle) {
    /**
     * Extra pixels reserved after the icon; getDimension converts the XML dimension to pixels and
     * toInt truncates it, so 8.6 px becomes 8.
     */
    private var iconOffsetStart: Int = 0

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ScooberButton, 0, 0).apply {
            try {
                iconOffsetStart =
                    getDimension(R.styleable.ScooberButton_iconOffsetStart, 0f).toInt()
            } finally {
                recycle()
            }
        }
    }

    fun setIconStart(drawableRes: Int) {
        // The leading space is the placeholder the icon span is drawn over.
        val text = " $text"
        val spannableString = SpannableString(text)
        // The span covers only index 0, the added space, so the label text itself is drawn
        // unchanged after the icon.
        spannableString.setSpan(
            object : ImageSpan(context, drawableRes) {
                // A color of -1 is opaque white as a signed ARGB int and keeps the drawable
                // untinted; any other color tints a mutated wrapped copy.
                private val imageSpanDrawable: Drawable get() {
                    val textColor = currentTextColor

                    return if (textColor == -1) drawable else {
                        DrawableCompat.wrap(drawable).mutate().apply {
                            DrawableCompat.setTint(this, textColor)
                        }
                    }
                }

                override fun draw(
                    canvas: Canvas,
                    text: CharSequence?,
                    start: Int,
                    end: Int,
                    x: Float,
                    top: Int,
                    y: Int,
                    bottom: Int,
                    paint: Paint
                ) {
                    val icon = imageSpanDrawable

                    // Save and restore keep the translate from shifting later text drawn on the
                    // same canvas.
                    canvas.save()

                    val fm = paint.fontMetricsInt
                    // Example: bottom 60, intrinsic height 24, descent 7, ascent -28 and bounds
                    // bottom 24 give 60 + (24 - 7 - 28) / 2 - 24 = 31, since integer division
                    // truncates -11 / 2 to -5.
                    val transY =
                        bottom + (icon.intrinsicHeight - fm.descent + fm.ascent) / 2 - icon.bounds.bottom

                    canvas.translate(x, transY.toFloat())

                    icon.draw(canvas)

                    canvas.restore()
                }

                // Width is the icon's right edge plus the offset, e.g. 24 + 8 = 32 px; fm is left
                // untouched, so line height comes from the text alone.
                override fun getSize(
                    paint: Paint,
                    text: CharSequence,
                    start: Int,
                    end: Int,
                    fm: Paint.FontMetricsInt?
                ) = drawable.bounds.right + iconOffsetStart
            },
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setText(spannableString)
    }
}
