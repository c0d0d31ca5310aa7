/*
 * Shows shift plannings one week at a time in a ViewPager that always comes back to page 1 after a
 * swipe, with an open-shift bottom sheet and an options menu. The view model publishes events on
 * shiftPlanningEventsData, and uiEventHandler handles them; this fragment is the handler's
 * EventHandlerCallback, so results come back here and are passed on to the pager adapter. The
 * adapter calls back through ShiftPlanningWeekPagerAdapterCallbacks to load plannings, open the
 * availability menu, show the bottom sheet and add suggestions. onViewCreated builds the adapter
 * and action bar before the title is set and before events are observed, because both of those
 * steps use them.
 */
package com.telvinor.driver.shiftplanning.v2.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.telvinor.driver.commons.R.color
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.plannings.model.GroupedPlanning
import com.telvinor.driver.commons.api.plannings.model.OpenPlanning
import com.telvinor.driver.commons.api.plannings.model.ShiftPlanningDataContainer
import com.telvinor.driver.commons.util.DialogUtil
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.commons.util.viewBinding
import com.telvinor.driver.localization.R.string
import com.telvinor.driver.shiftplanning.R
import com.telvinor.driver.shiftplanning.ShiftPlanningNavigator
import com.telvinor.driver.shiftplanning.adapter.ShiftPlanningWeekPagerAdapter
import com.telvinor.driver.shiftplanning.databinding.ShiftPlanningFragmentBinding
import com.telvinor.driver.shiftplanning.v2.callback.ShiftPlanningBottomSheetBehaviorCallback
import com.telvinor.driver.shiftplanning.v2.mapper.AvailabilityMenuUiModelMapper
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.EventHandlerCallback
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.ShiftPlanningUiEventHandler
import com.telvinor.driver.shiftplanning.v2.viewModel.ShiftPlanningViewModel
import com.telvinor.driver.shiftplanning.view.OpenShiftAcceptedListener
import com.viewpagerindicator.TitlePageIndicator
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.threeten.bp.LocalDate

@AndroidEntryPoint
class ShiftPlanningFragment : Hilt_ShiftPlanningFragment(),
    EventHandlerCallback,
    OpenShiftAcceptedListener {

    private val binding by viewBinding(ShiftPlanningFragmentBinding::bind)
    @Inject
    lateinit var navigator: ShiftPlanningNavigator
    /**
     * Assigned only in setupViewPager; every callback and onResume use it, so none of them may run
     * before onViewCreated.
     */
    private lateinit var shiftPlanningPagerAdapter: ShiftPlanningWeekPagerAdapter
    private val viewModel: ShiftPlanningViewModel by viewModels()
    /**
     * Stays null when the host activity is not an AppCompatActivity, and then setToolbarTitle does
     * nothing.
     */
    private var actionBar: ActionBar? = null
    @Inject
    internal lateinit var uiEventHandler: ShiftPlanningUiEventHandler
    @Inject
    internal lateinit var availabilityMenuUiModelMapper: Lazy<AvailabilityMenuUiModelMapper>

    override fun getLayoutResId(): Int {
        return R.layout.shift_planning_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up before the observer below, so events delivered at once by the LiveData find the
        // handler ready.
        uiEventHandler.setUp(view, viewLifecycleOwner.lifecycle, this)
        setUpBottomSheet()
        setupViewPager()
        initActionBar()
        setToolbarTitle()
        viewModel.shiftPlanningEventsData
            .observe(viewLifecycleOwner) { uiModel -> uiEventHandler.handleEvent(uiModel) }
        // The sheet starts hidden and is shown only by onOpenShiftBottomSheet.
        binding.openShiftBottomSheetView.hide()
    }

    private fun initActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar = (activity as? AppCompatActivity)?.supportActionBar
    }

    override fun onPlanningsLoaded(dataContainer: ShiftPlanningDataContainer) {
        shiftPlanningPagerAdapter.onPlanningLoaded(dataContainer)
        // Runs after the adapter has the new data; whether the request is relevant is decided
        // inside the view model.
        viewModel.getWorkingHoursAvailabilitiesIfRelevant()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears the menu before inflating, so it holds only the shifts_menu items.
        menu.clear()
        inflater.inflate(R.menu.shifts_menu, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_vacations -> {
                navigator.openVacations(requireActivity())
                return true
            }
            R.id.action_statistics -> {
                navigator.openStatistics(requireActivity())
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.action_statistics)
        // The statistics item's visibility is checked again each time the menu is prepared; the
        // safe call skips a menu that lacks the item.
        item?.isVisible = viewModel.showShiftPlanningStatistics()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the pager on every resume, for example after returning from the add-availability
        // or vacation screens.
        shiftPlanningPagerAdapter.refreshData()
        viewModel.trackUpcomingShiftScreen()
    }

    /**
     * Listener for OpenShift Accepted when the user taps on the "accept" button in one of the entry shown in the bottomsheet
     */
    override fun onOpenShiftSelected(planning: OpenPlanning) {
        // The accept request is sent only from the dialog's confirm listener, and the sheet is
        // hidden straight after the request.
        DialogUtil.showOpenShiftConfirmationDialog(requireActivity(), planning) { _, _ ->
            viewModel.acceptOpenShift(planning)
            binding.openShiftBottomSheetView.hide()
        }
    }

    /**
     * Clears the pager data and reloads the open shifts once an open shift has been accepted
     */
    override fun onOpenShiftAccepted() {
        shiftPlanningPagerAdapter.clearData()
        viewModel.reloadOpenShifts()
    }

    override fun onHandleAvailabilityResults(availabilities: List<Availability>, isSuggestion: Boolean) {
        // For a suggestion the list must not be empty, because first() throws on an empty list;
        // other results just reload the pager.
        when (isSuggestion) {
            true -> shiftPlanningPagerAdapter.onAddSuggestedAvailabilityFinished(availabilities.first(), true)
            false -> shiftPlanningPagerAdapter.refreshData()
        }
        viewModel.getWorkingHoursAvailabilitiesIfRelevant()
    }

    override fun onSuggestedAvailabilityFailed(suggestion: Availability) {
        shiftPlanningPagerAdapter.onAddSuggestedAvailabilityFinished(suggestion, false)
    }

    override fun onHandleAvailabilityDeleted() {
        shiftPlanningPagerAdapter.refreshData()
        viewModel.getWorkingHoursAvailabilitiesIfRelevant()
    }

    private fun setUpBottomSheet() {
        view?.let {
            // The callback gets the overlay view, so the sheet's movement can act on the dimmed
            // overlay behind it.
            val callback = ShiftPlanningBottomSheetBehaviorCallback(binding.shiftPlanningOverlayView)
            binding.openShiftBottomSheetView.setBottomSheetBehaviourCallback(callback)
            binding.openShiftBottomSheetView.openShiftAcceptedListener = this
        }
    }

    private fun setupViewPager() {
        shiftPlanningPagerAdapter = ShiftPlanningWeekPagerAdapter(
            requireContext(),
            childFragmentManager,
            ShiftPlanningWeekPagerAdapterCallbacks(),
            viewModel.selectedStartDate
        )

        binding.content.shiftPlanningViewpager.adapter = shiftPlanningPagerAdapter
        binding.content.shiftPlanningViewpagerTitleindicator.setViewPager(binding.content.shiftPlanningViewpager)
        // Registered on the indicator, which listens to the pager and forwards page changes to
        // this listener.
        binding.content.shiftPlanningViewpagerTitleindicator.setOnPageChangeListener(onPageChangeListener)
        binding.content.shiftPlanningViewpagerTitleindicator.footerLineHeight = 0F
        binding.content.shiftPlanningViewpagerTitleindicator.footerIndicatorStyle = TitlePageIndicator.IndicatorStyle.None
        binding.content.shiftPlanningViewpagerTitleindicator.isSelectedBold = true
        binding.content.shiftPlanningViewpagerTitleindicator.selectedColor =
            ResourceUtil.getColor(color.text_dark_week_indicator)
        // Starts on the middle page without animation, so a swipe in either direction is possible.
        binding.content.shiftPlanningViewpager.setCurrentItem(1, false)

        // Returns false from onTouchWeekView so the pager still handles the touch itself.
        binding.content.shiftPlanningViewpager.setOnTouchListener { _, event ->
            onTouchWeekView(event)
        }

        binding.shiftPlanningOverlayView.setOnClickListener {
            binding.openShiftBottomSheetView.hide()
        }

        binding.content.btPreviousWeek.setOnClickListener {
            loadPreviousWeek()
        }

        binding.content.btNextWeek.setOnClickListener {
            loadNextWeek()
        }

        binding.content.btAddAvailability.setOnClickListener {
            navigator.openAddAvailability(requireActivity())
        }
    }

    /**
     * Remembers the last selected page and acts only when scrolling settles to idle. Example: a
     * swipe from page 1 to positionNextWeek stores that index, then on idle the week is advanced
     * and the pager jumps back to page 1. A swipe that ends on the same page changes nothing.
     */
    private val onPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        private var position = 0

        override fun onPageSelected(position: Int) {
            this.position = position
        }
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager.SCROLL_STATE_IDLE -> {
                    when {
                        position == shiftPlanningPagerAdapter.positionPreviousWeek -> {
                            onScrolledPreviousWeek()
                        }
                        position == shiftPlanningPagerAdapter.positionNextWeek -> {
                            onScrolledNextWeek()
                        }
                    }

                    // Recenter on the middle page so the user can keep scrolling in both directions
                    binding.content.shiftPlanningViewpager.setCurrentItem(1, false)
                }
            }
        }
    }

    /**
     * Declared inner so the adapter callbacks can reach viewModel, binding and navigator.
     */
    inner class ShiftPlanningWeekPagerAdapterCallbacks :
        ShiftPlanningWeekPagerAdapter.WeekPagerListener,
        ShiftPlanningWeekPagerAdapter.AvailabilityMenuListener,
        ShiftPlanningWeekPagerAdapter.OpenShiftBottomSheetListener,
        ShiftPlanningWeekPagerAdapter.AddSuggestedAvailabilityListener {

        override fun onShowAvailabilityMenu(
            availabilities: ArrayList<Availability>,
            selectedIndex: Int,
            canEdit: Boolean,
            canDelete: Boolean
        ) {
            // The first get() creates the mapper; it turns the list, the selected index and the
            // edit and delete flags into the model for the menu screen.
            val model = availabilityMenuUiModelMapper.get()
                .map(availabilities, selectedIndex, canEdit, canDelete)

            navigator.openAddOrDeleteAvailability(requireActivity(), model)
        }

        override fun onOpenShiftBottomSheet(groupedPlanning: GroupedPlanning) {
            binding.openShiftBottomSheetView.show(groupedPlanning)
        }

        override fun onScrollStarted() {
            binding.content.btAddAvailability.hide()
        }

        override fun onScrollEnded() {
            binding.content.btAddAvailability.show()
        }

        /**
         * No data comes back from this call; the adapter gets plannings only through
         * onPlanningsLoaded.
         */
        override fun fetchData(fromDate: LocalDate, toDate: LocalDate, refresh: Boolean) {
            viewModel.loadPlannings(fromDate, toDate, refresh)
        }

        override fun onAddSuggestedAvailability(availability: Availability) {
            viewModel.addSuggestedAvailability(availability)
        }
    }

    private fun loadNextWeek() {
        // Only moves the pager, with animation; the week change itself happens in
        // onPageChangeListener once the scroll settles.
        val weekToLoad = shiftPlanningPagerAdapter.getWeekToLoad(true)
        binding.content.shiftPlanningViewpager.setCurrentItem(weekToLoad, true)
    }

    private fun loadPreviousWeek() {
        val weekToLoad = shiftPlanningPagerAdapter.getWeekToLoad(false)
        binding.content.shiftPlanningViewpager.setCurrentItem(weekToLoad, true)
    }

    private fun onTouchWeekView(motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            // Hides the add button while a finger is down or moving and shows it again on release.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> onScrollingStateChanged(true)
            MotionEvent.ACTION_UP -> onScrollingStateChanged(false)
        }

        return false
    }

    private fun onScrollingStateChanged(isScrolling: Boolean) {
        when (isScrolling) {
            true -> binding.content.btAddAvailability.hide()
            false -> binding.content.btAddAvailability.show()
        }
    }

    private fun onScrolledNextWeek() {
        // The view model's week is changed first, so setToolbarTitle reads the new week number.
        viewModel.incrementWeek()
        shiftPlanningPagerAdapter.onNext()
        setToolbarTitle()
    }

    private fun onScrolledPreviousWeek() {
        viewModel.decrementWeek()
        shiftPlanningPagerAdapter.onPrevious()
        setToolbarTitle()
    }

    /**
     * Returns true when it consumed the back press by closing an expanded sheet, and false to let
     * the caller handle it.
     */
    fun onBackPressed(): Boolean {
        if (binding.openShiftBottomSheetView.isExpanded) {
            binding.openShiftBottomSheetView.hide()
            return true
        }
        return false
    }

    private fun setToolbarTitle() {
        val actionBar = actionBar ?: return
        // The current week gets a fixed title; any other week passes its number as text, so week
        // 12 fills the string's argument with "12".
        val title = when (viewModel.isCurrentWeek()){
            true -> getString(string.shift_planning_current_week_title)
            false -> getString(string.shift_planning_week_title, viewModel.getWeekNumber().toString())
        }

        actionBar.setTitle(title)
    }
}
