package com.telvinor.driver.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridLayout

class GridLayoutRows @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GridLayout(context, attrs, defStyleAttr) {

    private var mChild: Array<View> = arrayOf()

    /**
     * Rebuilds the child list with only non-GONE views, so hidden children take no grid cell.
     */
    private fun arrangeElements() {
        val count = childCount
        mChild = Array(count) { this.getChildAt(it) }
        removeAllViews()
        for (i in mChild.indices) {
            if (mChild[i].visibility != View.GONE) {
                this.addView(mChild[i])
            }
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Runs before every measure. A child that is GONE at that moment is detached and is not
        // re-added by later passes.
        this.arrangeElements()
        super.onMeasure(widthSpec, heightSpec)
    }
}
