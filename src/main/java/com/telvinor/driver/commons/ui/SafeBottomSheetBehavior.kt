/*
 * Bottom sheet behavior that lets a scrolling view inside the sheet claim touches before the sheet
 * does. It also logs instead of crashing when a null pointer error occurs during interception.
 * Layouts attach it to the sheet, and from() fetches it with its type.
 */
package com.telvinor.driver.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.ViewUtil

class SafeBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet) : BottomSheetBehavior<V>(context, attrs) {

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return try {
            // Without a scroll view inside the sheet, the stock interception logic runs unchanged.
            val childScrollView = ViewUtil.getScrollViewChild(child)
            if (childScrollView == null) {
                super.onInterceptTouchEvent(parent, child, event)
            } else {
                val isInsideSV = ViewUtil.isPointInsideView(event.x, event.y, childScrollView)
                // Both values are computed before the check, so the scroll view is handed the
                // event even when the touch lies outside it.
                val scrollConsumedEvent = childScrollView.dispatchGenericMotionEvent(event)

                // If SV handles the touch event, return true so that Bottomsheet doesn't intercept it
                if (isInsideSV && scrollConsumedEvent) {
                    ScooberLog.d("Commons", "User", ACTION,
                            "onInterceptTouchEvent > child scrollview handled touch event")
                    true
                } else {
                    super.onInterceptTouchEvent(parent, child, event)
                }
            }
        } catch (e: NullPointerException) {
            // We don't want to crash the app for this one.
            ScooberLog.e("Commons", "Error", ACTION, "onInterceptTouchEvent crash", e)
            // Returning false leaves the event to the children instead of the sheet.
            false
        }
    }

    companion object {
        private const val ACTION = "BottomSheet"

        fun <V : View> from(view: V): SafeBottomSheetBehavior<V> {
            val behavior = BottomSheetBehavior.from(view)
            // The view's behavior must be a SafeBottomSheetBehavior, otherwise this cast throws
            // ClassCastException.
            return behavior as SafeBottomSheetBehavior<V>
        }
    }

}
