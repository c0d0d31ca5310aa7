/*
 * Shows one week of shift planning in a RecyclerView and forwards item interactions from
 * ShiftAdapter to listeners that the owner supplies through setters. Data arrives through the data
 * property, whose setter renders only while the fragment is resumed; otherwise onResume renders it
 * later, and a null value shows the progress indicator instead of the list. A successful
 * REQUEST_CODE_UPDATE_PLANNINGS result only sets a flag, and the reload runs on the next onResume
 * or setRefreshListener call, provided a refresh listener is set. The owner should call
 * setRefreshListener before the view is created, because onViewCreated attaches it to the swipe
 * layout only if it is already set.
 */
package com.telvinor.driver.shiftplanning.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.plannings.model.GroupedPlanning
import com.telvinor.driver.commons.api.plannings.model.ShiftPlanningDataContainer
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.commons.util.viewBinding
import com.telvinor.driver.shiftplanning.PlanningItemListener
import com.telvinor.driver.shiftplanning.R
import com.telvinor.driver.shiftplanning.adapter.ShiftAdapter
import com.telvinor.driver.shiftplanning.adapter.ShiftPlanningWeekPagerAdapter.AddSuggestedAvailabilityListener
import com.telvinor.driver.shiftplanning.adapter.ShiftPlanningWeekPagerAdapter.AvailabilityMenuListener
import com.telvinor.driver.shiftplanning.adapter.ShiftPlanningWeekPagerAdapter.OpenShiftBottomSheetListener
import com.telvinor.driver.shiftplanning.adapter.ShiftPlanningWeekPagerAdapter.ScrollStateListener
import com.telvinor.driver.shiftplanning.databinding.FragmentShiftPlanningWeekBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class ShiftPlanningWeekFragment : Hilt_ShiftPlanningWeekFragment(), PlanningItemListener {
    private val binding by viewBinding(FragmentShiftPlanningWeekBinding::bind)
    private var addSuggestedAvailabilityListener: AddSuggestedAvailabilityListener? = null
    private var availabilityMenuListener: AvailabilityMenuListener? = null
    private var openShiftBottomSheetListener: OpenShiftBottomSheetListener? = null
    private var refreshListener: OnRefreshListener? = null
    private var scrollStateListener: ScrollStateListener? = null
    /**
     * Set by onActivityResult and cleared by refreshDataIfNeeded; it keeps a reload pending until
     * a refresh listener exists.
     */
    private var shouldRefreshData = false
    /**
     * Every assignment, including null and the restore in onViewCreated, goes through
     * onDataChanged, so a resumed fragment redraws the list or shows progress at once.
     */
    var data: ShiftPlanningDataContainer? = null
        set(data) {
            field = data
            onDataChanged()
        }

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var shiftAdapter: ShiftAdapter

    /**
     * Before the fragment is resumed this only logs, and the onDataChanged call in onResume picks
     * up the current state.
     */
    private fun onDataChanged() {
        val hasData = data != null
        ScooberLog.v(
            "ShiftPlanning",
            "User",
            "ShiftPlanningWeek",
            "ShowData > has data: $hasData || resumed: $isResumed"
        )
        if (isResumed) {
            if (!hasData) {
                toggleProgress(show = true)
                return
            }
            toggleProgress(show = false)
            showData(data!!)
        }
    }

    /**
     * Reports down and move as scroll start and up as scroll end, so the owner can react while the
     * user drags the list.
     */
    private fun onTouchWeekView(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> {
                scrollStateListener?.onScrollStarted()
            }
            MotionEvent.ACTION_UP -> {
                scrollStateListener?.onScrollEnded()
            }
        }
        // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
        // handles taps.
        return false
    }

    override fun addSuggestedAvailability(availability: Availability) {
        addSuggestedAvailabilityListener?.onAddSuggestedAvailability(availability)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_shift_planning_week
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only marks the data stale; the reload itself happens in onResume.
        if (requestCode == REQUEST_CODE_UPDATE_PLANNINGS && resultCode == Activity.RESULT_OK) {
            shouldRefreshData = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Order matters: refreshDataIfNeeded may clear data and start a refresh, and the following
        // onDataChanged then renders whatever state results.
        refreshDataIfNeeded()
        onDataChanged()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Parcels the whole container so a recreated fragment can show it without waiting for a
        // refresh; onViewCreated reads it back under the same key.
        outState.putParcelable(KEY_DATA, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // Assigning through the setter runs onDataChanged, but because the fragment is not
            // resumed yet, the list is filled later by onResume.
            data = savedInstanceState.getParcelable(KEY_DATA)
        }
        shiftAdapter.setPlanningItemListener(this)
        binding.planningWeekRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.planningWeekRecyclerview.adapter = shiftAdapter
        binding.planningWeekRecyclerview.setOnTouchListener { _, event -> onTouchWeekView(event) }
        // A refresh listener supplied after this point is stored but not attached to the swipe
        // layout.
        if (refreshListener != null) {
            binding.planningWeekRefreshLayout.setOnRefreshListener(refreshListener)
        }
    }

    fun scrollTop() {
        val layoutManager = binding.planningWeekRecyclerview.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // Position 0 with offset 0 puts the first item flush with the top; other layout
            // managers are left alone.
            layoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    fun setAddSuggestedAvailabilityListener(addSuggestedAvailabilityListener: AddSuggestedAvailabilityListener) {
        this.addSuggestedAvailabilityListener = addSuggestedAvailabilityListener
    }

    fun setAvailabilityMenuListener(availabilityMenuListener: AvailabilityMenuListener) {
        this.availabilityMenuListener = availabilityMenuListener
    }

    fun setOpenShiftBottomSheetListener(openShiftBottomSheetListener: OpenShiftBottomSheetListener) {
        this.openShiftBottomSheetListener = openShiftBottomSheetListener
    }

    fun setRefreshListener(refreshListener: OnRefreshListener) {
        this.refreshListener = refreshListener
        // Runs a reload that was flagged before any listener existed.
        refreshDataIfNeeded()
    }

    fun setScrollStateListener(scrollStateListener: ScrollStateListener) {
        this.scrollStateListener = scrollStateListener
    }

    override fun showAvailabilityMenu(availabilities: ArrayList<Availability>, hour: Int, is24HoursToRight: Boolean, is24HoursToLeft: Boolean) {
        availabilityMenuListener?.onShowAvailabilityMenu(availabilities, hour, is24HoursToRight, is24HoursToLeft)
    }

    override fun showOpenShiftOptions(groupedPlanning: GroupedPlanning) {
        // Skips callbacks that arrive while the fragment is not attached.
        if (!isAdded) {
            return
        }
        // A group with exactly one planning goes straight to the parent fragment with that single
        // planning; a larger group, such as count 3, opens the bottom sheet so the user can pick.
        if (groupedPlanning.count == 1) {
            val openShiftAcceptedListener = parentFragment as OpenShiftAcceptedListener?
            openShiftAcceptedListener?.onOpenShiftSelected(groupedPlanning.plannings!![0])
        } else {
            openShiftBottomSheetListener?.onOpenShiftBottomSheet(groupedPlanning)
        }
    }

    private fun refreshDataIfNeeded() {
        if (refreshListener != null && shouldRefreshData) {
            // Clearing data first shows the progress indicator while the reload runs, and
            // resetting the flag stops the same result from triggering another refresh.
            data = null
            shouldRefreshData = false
            refreshListener!!.onRefresh()
        }
    }

    private fun showData(container: ShiftPlanningDataContainer) {
        shiftAdapter.setData(container)
    }

    private fun toggleProgress(show: Boolean) {
        // List and progress indicator are always shown opposite to each other; hiding progress
        // also stops the swipe-to-refresh spinner.
        ViewUtil.setVisibility(binding.planningWeekRecyclerview, !show)
        ViewUtil.setVisibility(binding.planningWeekProgress, show)
        if (!show) {
            binding.planningWeekRefreshLayout.isRefreshing = false
        }
    }

    companion object {
        private const val KEY_DATA = "keyData"
        /**
         * Request code that onActivityResult matches to flag the week data for reload; it is
         * public so other classes can refer to it.
         */
        const val REQUEST_CODE_UPDATE_PLANNINGS = 111
    }
}
