/*
 * Sizes a pager to its first child's height whenever the parent does not fix the height exactly,
 * and turns off animated page changes.
 */
package com.telvinor.driver.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class HeightWrappingViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Under a scroll view the height is UNSPECIFIED: the first child then sets it unbounded.
        if (heightMode != MeasureSpec.EXACTLY) {
            val width = measuredWidth
            var height = measuredHeight

            val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)

            if (childCount > 0) {
                // Only the child at index 0 is measured, using the parent's own height mode, so
                // the other pages never affect the result.
                val view = getChildAt(0)
                view.measure(newWidthMeasureSpec, MeasureSpec.makeMeasureSpec(height, heightMode))
                height = view.measuredHeight
            }

            // The second pass fixes the measured height exactly: a 250 px first child yields a 250
            // px pager.
            super.onMeasure(newWidthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, false)
    }
}
