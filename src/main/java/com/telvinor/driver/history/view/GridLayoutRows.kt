/*
 * Keeps GONE children out of the grid entirely, so they take no cell. It remembers their place so
 * they return in their old order once they are no longer GONE.
 */
package com.telvinor.driver.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridLayout

class GridLayoutRows @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GridLayout(context, attrs, defStyleAttr) {

    /**
     * Full child order from the last pass, including the GONE views that pass detached.
     */
    private var mChild: Array<View> = arrayOf()
    private val mDetached = HashSet<View>()

    private fun arrangeElements() {
        val count = childCount
        val attached = Array(count) { this.getChildAt(it) }
        val all = ArrayList<View>()
        var nextAttachedIndex = 0
        for (v in mChild) {
            // A view detached by the last pass keeps its slot. An attached view at or after the
            // cursor first pulls in any newly attached views ahead of it. For example, with
            // children A, B, C and B GONE, the grid holds A and C; once B is no longer GONE, the
            // next pass yields A, B, C again.
            if (v.parent == null && v in mDetached) {
                all.add(v)
            } else if (v.parent === this && attached.indexOf(v) >= nextAttachedIndex) {
                while (attached[nextAttachedIndex] !== v) all.add(attached[nextAttachedIndex++])
                all.add(v)
                nextAttachedIndex++
            }
        }
        while (nextAttachedIndex < count) all.add(attached[nextAttachedIndex++])
        mChild = all.toTypedArray()
        mDetached.clear()
        removeAllViews()
        for (i in mChild.indices) {
            if (mChild[i].visibility != View.GONE) {
                this.addView(mChild[i])
            } else {
                mDetached.add(mChild[i])
            }
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Runs before every measure. A child that is GONE at that moment is detached and is
        // re-added by a later pass once it is no longer GONE.
        this.arrangeElements()
        super.onMeasure(widthSpec, heightSpec)
    }
}
