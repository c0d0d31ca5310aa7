/*
 * Measures a right-to-left capable pager so that, when the parent caps its height with AT_MOST,
 * the pager becomes as tall as its tallest child. Both setCurrentItem overloads turn off animated
 * page changes.
 */
package com.telvinor.driver.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.duolingo.open.rtlviewpager.RtlViewPager

/**
 * A [com.duolingo.open.rtlviewpager.RtlViewPager] that wraps its height to match the tallest page.
 * Also supports RTL.
 */
class HeightWrappingRtlViewPager(context: Context, attrs: AttributeSet) : RtlViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With EXACTLY or UNSPECIFIED height the first measurement from the base class is kept
        // unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            val width = measuredWidth
            var height = measuredHeight
            val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            val childCount = childCount
            if (childCount > 0) {
                var maxChildHeight = 0
                for (i in 0 until childCount) {
                    val view: View = getChildAt(i)
                    // Each child is measured at the pager's exact width and capped at the
                    // first-pass height, so no child can grow past the parent's bound.
                    view.measure(newWidthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST))
                    val childHeight = view.measuredHeight
                    if (childHeight > maxChildHeight) {
                        maxChildHeight = childHeight
                    }
                }
                // With no children the first-pass height is kept; children of 120 px and 300 px
                // under a 400 px cap give 300 px.
                height = maxChildHeight
            }
            super.onMeasure(newWidthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
    }

    override fun setCurrentItem(item: Int) {
        // Both overloads force smoothScroll to false, so page switches never animate.
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, false)
    }
}
