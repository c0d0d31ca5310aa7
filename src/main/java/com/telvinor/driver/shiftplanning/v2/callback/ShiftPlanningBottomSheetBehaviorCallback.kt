/*
 * Bottom sheet callback that shows or hides a separate overlay view as the sheet moves, and fades
 * the overlay with the slide offset.
 */
package com.telvinor.driver.shiftplanning.v2.callback

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.driver.commons.util.ViewUtil

import java.lang.ref.WeakReference

class ShiftPlanningBottomSheetBehaviorCallback(view: View) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * The view is held weakly so the callback does not keep the overlay alive; once the view is
     * collected, every update is skipped.
     */
    private val viewRef: WeakReference<View> = WeakReference(view)

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        val isVisible = when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> true
            BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_HIDDEN -> false
            else -> return
        }

        viewRef.get()?.updateVisibilityOfShiftPlanningOverlay(isVisible)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        viewRef.get()?.apply {
            // Alpha follows the offset directly, so an offset of 0.5 gives half opacity, and the
            // overlay stays shown while the sheet slides.
            alpha = slideOffset
            updateVisibilityOfShiftPlanningOverlay(true)
        }
    }
    private fun View.updateVisibilityOfShiftPlanningOverlay(isVisible: Boolean) {
        ViewUtil.setVisibility(this, isVisible)
    }
}
