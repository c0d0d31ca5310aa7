/*
 * Stateless helpers for Android views: count-up number animations on TextViews, converting a
 * Drawable to a Bitmap, finding a ScrollView in a view tree, screen-width and touch-point checks,
 * and recursive enable and visibility switches. The public animate methods differ only in the
 * format string they pass to the one private animator, and getScrollViewChild is the public entry
 * to the private depth-first search.
 */
package com.telvinor.driver.commons.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import java.math.BigDecimal

object ViewUtil {

    const val TWO_DECIMAL_PLACES_FORMAT = "%.2f"
    private const val ONE_DECIMAL_PLACES_FORMAT = "%.1f"
    private const val NO_DECIMAL_PLACES_FORMAT = "%.0f"

    fun animateBonusTextView(from: Float = 0.0F, to: Float, textView: TextView) {
        animateTextView(from, to, textView, TWO_DECIMAL_PLACES_FORMAT)
    }

    fun animateJobsTextView(from: Int = 0, to: Int, textView: TextView) {
        animateTextView(from.toFloat(), to.toFloat(), textView, NO_DECIMAL_PLACES_FORMAT)
    }

    fun animateKilometersTextView(initialValue: BigDecimal = BigDecimal.ZERO, finalValue: BigDecimal, textView: TextView) {
        animateTextView(initialValue.toFloat(), finalValue.toFloat(), textView, ONE_DECIMAL_PLACES_FORMAT)
    }

    /**
     * Starts a 500 ms ValueAnimator and rewrites the text on every frame by formatting the current
     * Float with String.format, which uses the default locale. For example, going from 0 to 12.5
     * with "%.1f" ends showing "12.5". Each call starts its own animator.
     */
    private fun animateTextView(from: Float, to: Float, view: TextView, decimalFormat: String) {
        val animator = ValueAnimator.ofFloat(from, to).apply {
            duration = 500
            addUpdateListener {
                view.text = String.format(decimalFormat, it.animatedValue)
            }
        }
        animator.start()
    }

    /**
     * Searches depth-first in child order, and the lazy sequence stops at the first ScrollView
     * found, so one nested inside an earlier child wins over a later sibling.
     */
    private fun getScrollViewChildOrSelf(view: View): ScrollView? = when {
        view is ScrollView -> view
        view is ViewGroup -> (0 until view.childCount)
            .asSequence()
            .map { view.getChildAt(it) }
            .mapNotNull { getScrollViewChildOrSelf(it) }
            .firstOrNull()
        else -> null
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        val bitmap = when {
            drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0 ->
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            else ->
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        // A BitmapDrawable's own bitmap is returned as it is, so only other drawables are drawn
        // onto the new bitmap; a drawable without a positive intrinsic size is drawn into 1x1.
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }
        Canvas(bitmap).apply {
            drawable.setBounds(0, 0, width, height)
            drawable.draw(this)
        }
        return bitmap
    }

    /**
     * A ScrollView passed in is returned itself, because it is a ViewGroup; any view that is not a
     * group gives null.
     */
    fun getScrollViewChild(view: View): ScrollView? =
        if (view is ViewGroup) getScrollViewChildOrSelf(view) else null

    fun hasSmallWidth(context: Context): Boolean {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        // Width in dp: 1080 px at density 3.0 gives 360 dp, which is below 380, so the result is
        // true.
        val dpWidth: Float = displayMetrics.widthPixels / displayMetrics.density
        return dpWidth < SCREEN_WIDTH_NORMAL_DP
    }

    fun isPointInsideView(x: Float, y: Float, view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]

        // x and y are screen coordinates, and the comparisons are strict, so a point exactly on an
        // edge counts as outside.
        return x > viewX && x < viewX + view.width && y > viewY && y < viewY + view.height
    }

    fun setEnabledViewAndChildren(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            for (childIndex in 0 until view.childCount)
                setEnabledViewAndChildren(view.getChildAt(childIndex), enabled)
        }
    }

    @JvmOverloads
    fun setVisibility(view: View, visible: Boolean, goneInsteadOfInvisible: Boolean = true) {
        view.visibility = if (visible) View.VISIBLE else if (goneInsteadOfInvisible) View.GONE else View.INVISIBLE
    }

    @JvmName("setViewVisibility")
    fun View.setVisibility(visible: Boolean) = setVisibility(this, visible)

    private const val SCREEN_WIDTH_NORMAL_DP = 380
}
