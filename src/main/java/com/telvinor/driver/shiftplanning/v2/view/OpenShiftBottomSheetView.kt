/*
 * Shows the open shifts of one grouped planning as a vertical list inside a bottom sheet, and
 * reports a tapped shift to the accepted listener. The sheet behavior is looked up only in
 * onAttachedToWindow, so every read or write of the sheet state is guarded by isAttachedToWindow.
 * A callback set before attachment is held and applied on attach. show() has to run before any
 * item click, because it creates the adapter that onItemClick reads. Tapping the header switches
 * the sheet between expanded and hidden.
 */
package com.telvinor.driver.shiftplanning.v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.driver.commons.api.plannings.model.GroupedPlanning
import com.telvinor.driver.commons.ui.SafeBottomSheetBehavior
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.localization.R.string
import com.telvinor.driver.shiftplanning.R.drawable
import com.telvinor.driver.shiftplanning.adapter.OpenShiftAdapter
import com.telvinor.driver.shiftplanning.adapter.OpenShiftBottomSheetAdapter
import com.telvinor.driver.shiftplanning.databinding.OpenshiftBottomSheetBinding
import com.telvinor.driver.shiftplanning.view.OpenShiftAcceptedListener

class OpenShiftBottomSheetView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OpenShiftAdapter.AdapterOnItemClickListener {

    private val binding = OpenshiftBottomSheetBinding.inflate(LayoutInflater.from(context), this)

    private lateinit var openShiftBottomSheetAdapter: OpenShiftBottomSheetAdapter
    /**
     * Assigned only in onAttachedToWindow, so any use of it while detached would fail as
     * uninitialized.
     */
    private lateinit var openShiftBottomSheetBehavior: SafeBottomSheetBehavior<*>
    /**
     * Holds at most one callback set while detached; a later call replaces an earlier one.
     */
    private var pendingBehaviourCallback: BottomSheetBehavior.BottomSheetCallback? = null

    var openShiftAcceptedListener: OpenShiftAcceptedListener? = null

    @get:BottomSheetBehavior.State
    val bottomSheetState: Int
        get() = if (this.isAttachedToWindow)
            /**
             * When detached, COLLAPSED is reported instead of touching the uninitialized behavior,
             * so isExpanded is then true.
             */
            openShiftBottomSheetBehavior.state
        else
            BottomSheetBehavior.STATE_COLLAPSED

    init {
        orientation = VERTICAL
        background = ContextCompat.getDrawable(requireNotNull(context), drawable.availability_bottom_sheet_background)
    }

    /*returns true if bottom sheet is expanded/half expanded/collapsed */
    val isExpanded: Boolean
        get() = (BottomSheetBehavior.STATE_EXPANDED == bottomSheetState
                || BottomSheetBehavior.STATE_HALF_EXPANDED == bottomSheetState) || BottomSheetBehavior.STATE_COLLAPSED == bottomSheetState

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The behavior is resolved again on each attach, so it always belongs to the current
        // layout params.
        openShiftBottomSheetBehavior = SafeBottomSheetBehavior.from(this)
        val layoutManager = LinearLayoutManager(context)
        binding.openShiftRecyclerview.layoutManager = layoutManager
        // The parked callback is applied once and then cleared, so a later attach does not
        // register it a second time.
        if (pendingBehaviourCallback != null) {
            openShiftBottomSheetBehavior.setBottomSheetCallback(pendingBehaviourCallback!!)
            pendingBehaviourCallback = null
        }
    }

    override fun onDetachedFromWindow() {
        openShiftBottomSheetBehavior.setBottomSheetCallback(null)
        // The listener is dropped on detach, so a caller that reattaches this view must set it
        // again.
        openShiftAcceptedListener = null
        super.onDetachedFromWindow()
    }

    override fun onItemClick(position: Int) {
        // Works only after show() has created the adapter; position indexes that adapter's shifts.
        val shift = openShiftBottomSheetAdapter.getShift(position)
        openShiftAcceptedListener?.onOpenShiftSelected(shift)
    }

    fun hide() {
        // isExpanded also counts COLLAPSED, so a collapsed sheet is hidden too; a dragging,
        // settling or already hidden sheet is left alone.
        if (isExpanded) {
            setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    fun setBottomSheetBehaviourCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        ViewUtil.setVisibility(this, this.isAttachedToWindow, true)
        if (this.isAttachedToWindow) {
            // Updating callback only in case this view is attached to window
            openShiftBottomSheetBehavior.setBottomSheetCallback(callback)
        } else {
            // While detached the callback waits in pendingBehaviourCallback until
            // onAttachedToWindow applies it.
            this.pendingBehaviourCallback = callback
        }
    }

    fun setBottomSheetState(@BottomSheetBehavior.State state: Int) {
        // A request made while detached is dropped rather than queued, so show() before attachment
        // leaves the sheet state unchanged.
        if (this.isAttachedToWindow) {
            openShiftBottomSheetBehavior.state = state
        }
    }

    fun show(groupedPlanning: GroupedPlanning) {
        // Each call builds a new adapter, which replaces the list from any earlier planning.
        openShiftBottomSheetAdapter =
            OpenShiftBottomSheetAdapter(groupedPlanning, this)
        binding.openShiftRecyclerview.adapter = openShiftBottomSheetAdapter

        // The format joins the two parts with one space, so the header text "A" and a start time
        // "B" give "A B".
        val headerText = String.format(
            HEADER_TEXT_FORMATTER,
            context.getText(string.open_shift),
            groupedPlanning.formattedStartTimeLocal
        )
        binding.openShiftTvHeader.text = headerText
        // The listener is set again on every show(), and each call replaces the previous one.
        binding.openShiftTvHeader.setOnClickListener { toggleOpenShiftBottomSheet() }

        setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun toggleOpenShiftBottomSheet() {
        // Because COLLAPSED counts as expanded, a tap on a collapsed sheet hides it rather than
        // expanding it.
        val state = if (isExpanded) {
            BottomSheetBehavior.STATE_HIDDEN
        } else {
            BottomSheetBehavior.STATE_EXPANDED
        }
        setBottomSheetState(state)
    }

    companion object {
        private const val HEADER_TEXT_FORMATTER = "%s %s"
    }
}
