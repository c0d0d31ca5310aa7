package com.telvinor.driver.shiftplanning.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.plannings.model.GroupedPlanning
import com.telvinor.driver.commons.api.plannings.model.ShiftPlanningDataContainer
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.commons.util.hasSameTimeAndDate
import com.telvinor.driver.commons.util.isRTL
import com.telvinor.driver.commons.util.shiftElements
import com.telvinor.driver.shiftplanning.v2.view.ShiftPlanningFragment
import com.telvinor.driver.shiftplanning.view.ShiftPlanningWeekFragment

import java.util.ArrayList

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * Holds three pages: previous, current and next week. Paging moves the cached data between slots
 * and changes selectedStartDate, rather than adding pages.
 */
class ShiftPlanningWeekPagerAdapter constructor(
	private val context: Context,
	fm: FragmentManager,
	private val weekPagerListener: WeekPagerListener,
	private val availabilityMenuListener: AvailabilityMenuListener,
	private val openShiftBottomSheetListener: OpenShiftBottomSheetListener,
	private val addSuggestedAvailabilityListener: AddSuggestedAvailabilityListener,
	private var selectedStartDate: LocalDate
) : FragmentStatePagerAdapter(fm) {

	companion object {

		private const val ACTION = "ShiftPlanningWeekPager"

		const val PAGE_PREV_WEEK = 0
		const val PAGE_CENTER = 1
		const val PAGE_NEXT_WEEK = 2

		private const val ITEM_COUNT = 3
	}

	/**
	 * Guards plannings and selectedStartDate. Monitors are reentrant, so methods that hold this
	 * lock can still call clearData and loadMissingData.
	 */
	private val dataLock = Any()
	/**
	 * Indexed by page position and filled in instantiateItem. A slot is null until its page has
	 * been created.
	 */
	private val fragments: Array<ShiftPlanningWeekFragment?> = arrayOfNulls(ITEM_COUNT)
	private val plannings: Array<ShiftPlanningDataContainer?> = arrayOfNulls(ITEM_COUNT)

	private val centerFragment: ShiftPlanningWeekFragment?
		get() = fragments[PAGE_CENTER]

	private val nextWeekStart: LocalDate
		get() = selectedStartDate.plus(7, ChronoUnit.DAYS)

	private val previousWeekStart: LocalDate
		get() = selectedStartDate.minus(7, ChronoUnit.DAYS)

	private val isRTL: Boolean
		get() = context.isRTL()

	/**
	 * Constructor, implying that all interfaces are expected to be the same object.
	 */
	constructor(context: Context, fm: FragmentManager, callbacks: ShiftPlanningFragment.ShiftPlanningWeekPagerAdapterCallbacks, selectedStartDate: LocalDate):
			this(context, fm, callbacks, callbacks, callbacks, callbacks, selectedStartDate)

	interface ScrollStateListener {
		fun onScrollStarted()
		fun onScrollEnded()
	}

	interface WeekPagerListener : ScrollStateListener {
		fun fetchData(startDate: LocalDate, endDate: LocalDate, forceRefresh: Boolean)
	}

	interface AvailabilityMenuListener {
		fun onShowAvailabilityMenu(availabilities: ArrayList<Availability>, position: Int, isEditable: Boolean, isDeletable: Boolean)
	}

	interface OpenShiftBottomSheetListener {
		fun onOpenShiftBottomSheet(planning: GroupedPlanning)
	}

	interface AddSuggestedAvailabilityListener {
		fun onAddSuggestedAvailability(availability: Availability)
	}

	/**
	 * Clears only the cache and the fragments' data. Nothing is fetched until loadMissingData
	 * runs.
	 */
	fun clearData() {
		synchronized(dataLock) {
			ScooberLog.v("ShiftPlanning", "User", ACTION, "clearData")
			for (i in plannings.indices) {
				plannings[i] = null
				val fragment = fragments[i]
				if (fragment != null) {
					fragment.data = null
				}
			}
		}
	}

	/**
	 * @return the fixed page count of the adapter, there are always exactly 3 fragments shown (prev, current & next week).
	 */
	override fun getCount(): Int {
		return ITEM_COUNT
	}

	/**
	 * @param position the page index
	 *
	 * @return a new instance of ShiftPlanningWeekFragment.
	 */
	override fun getItem(position: Int): Fragment {
		val weekFragment = ShiftPlanningWeekFragment()
		return weekFragment
	}

	/**
	 * Returning POSITION_NONE for every item makes the pager recreate every page when the data set
	 * changes.
	 */
	override fun getItemPosition(item: Any): Int {
		// Force every item to be recreated.
		return PagerAdapter.POSITION_NONE
	}

	override fun getPageTitle(position: Int): CharSequence? {
		val weekStart: LocalDate
		if (position == PAGE_CENTER) {
			weekStart = selectedStartDate
		} else if (position == positionPreviousWeek) {
			weekStart = previousWeekStart
		} else if (position == positionNextWeek) {
			weekStart = nextWeekStart
		} else {
			ScooberLog.e("ShiftPlanning", "Error", ACTION, "Shouldn't happen! getPageTitle > position: $position")
			return super.getPageTitle(position)
		}
		// The week range's "-" is padded with spaces so the start and end dates sit apart in the
		// title.
		val startDate = TimeUtil.getFormattedWeek(weekStart, "EEE, MMM dd")
		// FIXME Instead of adding hardcoded spaces here, we should evaluate a better solution.
		// (title/indicator, spacing between items/indicators)
		return startDate.replace("-", "         -         ")
	}

	/**
	 * @return the position index for the next week's weekFragment.
	 */
	val positionNextWeek: Int
		get() = if (isRTL) PAGE_PREV_WEEK else PAGE_NEXT_WEEK

	/**
	 * @return the position index for the previous week's weekFragment.
	 */
	val positionPreviousWeek: Int
		get() = if (isRTL) PAGE_NEXT_WEEK else PAGE_PREV_WEEK

	/**
	 * Gives the slot for the week in the paging direction. For example, isNext in LTR gives
	 * PAGE_NEXT_WEEK (2), and in RTL gives PAGE_PREV_WEEK (0).
	 */
	fun getWeekToLoad(isNext: Boolean): Int {
		return if (isNext && isRTL || !isNext && !isRTL) PAGE_PREV_WEEK else PAGE_NEXT_WEEK
	}

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		val fragment = super.instantiateItem(container, position) as ShiftPlanningWeekFragment
		fragments[position] = fragment

		// Set on fragment
		fragment.setRefreshListener(SwipeRefreshLayout.OnRefreshListener { refreshData() })
		fragment.setScrollStateListener(weekPagerListener)
		fragment.setAvailabilityMenuListener(availabilityMenuListener)
		fragment.setOpenShiftBottomSheetListener(openShiftBottomSheetListener)
		fragment.setAddSuggestedAvailabilityListener(addSuggestedAvailabilityListener)
		// Keeps the fragment across configuration changes, so the branch below can adopt its data
		// instead of fetching again.
		fragment.retainInstance = true

		// Adapter data wins. Next comes data kept by a retained fragment. Only when neither has
		// data is the week fetched.
		if (plannings[position] != null) {
			ScooberLog.e("ShiftPlanning", "Error", ACTION, "InstantiateItem > planning data is not null!")
			fragment.data = plannings[position]
		} else if (fragment.data != null) {
			ScooberLog.v("ShiftPlanning", "User", ACTION, "instantiateItem > ShiftPlanningWeekFragment is retained with data but adapter is " + "recreated. Updating data of adapter without making any api requests.")
			plannings[position] = fragment.data
		} else {
			ScooberLog.v("ShiftPlanning", "User", ACTION, "instantiateItem > We don't have data retained in fragment, " + "loading plannings for position")
			loadPlanningForPosition(position, false)
		}
		return fragment
	}

	fun onAddSuggestedAvailabilityFinished(addedSuggestion: Availability, isSuccess: Boolean) {
		// Update the suggested availability.
		if (isSuccess) {
			for (planning in plannings) {
				if (planning != null) {
					// Only the first matching suggestion across all weeks is updated. The search
					// stops there.
					val suggestion = planning.availabilities.find{it.hasSameTimeAndDate(addedSuggestion)}
					if (suggestion != null) {
						suggestion.type = Availability.Type.NORMAL
						suggestion.id = addedSuggestion.id
						break
					}
				}
			}
		}

		// Update fragments
		for (i in fragments.indices) {
			val fragment = fragments[i]
			if (fragment != null) {
				fragment.data = plannings[i]
			}
		}
	}

	fun onNext() {
		synchronized(dataLock) {
			ScooberLog.v("ShiftPlanning", "User", ACTION, "onNext")

			// Reset scroll position
			resetScrollPosition()

			// Shift the current positions
			plannings.shiftElements(PAGE_CENTER, !isRTL)

			// Update the start date
			selectedStartDate = nextWeekStart

			// Load missing data
			loadMissingData(false)
		}
	}

	fun onPlanningLoaded(data: ShiftPlanningDataContainer) {
		synchronized(dataLock) {
			// A result whose fromDate is no longer one of the three weeks gets -1 and is dropped.
			// For example, a week 14 days after selectedStartDate gives -1.
			val position = getPositionForStartDate(data.fromDate)
			if (position < 0 || position >= plannings.size) {
				ScooberLog.w("ShiftPlanning", "Error", ACTION, "onPlanningLoaded > position out of range! $position")
			} else {
				onPlanningLoadedForPosition(position, data)
			}
		}
	}

	fun onPrevious() {
		synchronized(dataLock) {
			ScooberLog.v("ShiftPlanning", "User", ACTION, "onPrevious")

			// Reset scroll position
			resetScrollPosition()

			// Shift the current positions
			plannings.shiftElements(PAGE_CENTER, isRTL)

			// Update the start date
			selectedStartDate = previousWeekStart

			// Load missing data
			loadMissingData(false)
		}
	}

	/**
	 * Refreshes all plannings.
	 */
	fun refreshData() {
		synchronized(dataLock) {
			ScooberLog.v("ShiftPlanning", "User", ACTION, "refreshData")
			clearData()
			// forceRefresh is true because clearData has just emptied every slot, so all three
			// weeks are fetched again.
			loadMissingData(true)
		}
	}

	private fun getPositionForStartDate(startDate: LocalDate): Int {
		return when (startDate) {
			selectedStartDate -> PAGE_CENTER
			previousWeekStart -> positionPreviousWeek
			nextWeekStart -> positionNextWeek
			else -> -1
		}
	}

	/**
	 * Based on if RTL is enabled, this method will return the week start date based on the actual position.
	 *
	 * @param position the position index
	 *
	 * @return the week start date for the position
	 */
	private fun getStartDateForPosition(position: Int): LocalDate {
		return when (position) {
			PAGE_CENTER -> selectedStartDate
			// Any position other than center and previous, including positionNextWeek, resolves to
			// the following week.
			positionPreviousWeek -> selectedStartDate.plus(-1, ChronoUnit.WEEKS)
			else -> selectedStartDate.plus(1, ChronoUnit.WEEKS)
		}
	}

	private fun getEndOfWeek(date: LocalDate): LocalDate {
		// The end date is inclusive. A start plus 6 days covers 7 days.
		return date.plus(6, ChronoUnit.DAYS)
	}

	private fun loadMissingData(forceRefresh: Boolean) {
		synchronized(dataLock) {
			ScooberLog.v("ShiftPlanning", "User", ACTION, "loadMissingData")

			for (position in plannings.indices) {
				if (plannings[position] == null) {
					ScooberLog.v("ShiftPlanning", "User", ACTION, "loadMissingData > loading missing data for position: $position")
					loadPlanningForPosition(position, forceRefresh)
				} else {
					// Force update the fragment
					onPlanningLoadedForPosition(position, plannings[position]!!)
				}
			}
		}
	}

	private fun loadPlanningForPosition(position: Int, forceRefresh: Boolean) {
		// Remove the data from the fragment.
		if (fragments[position] != null) {
			// Clears the fragment first, so it no longer holds a different week's data while the
			// fetch runs.
			fragments[position]!!.data = null
		}

		val startDate = getStartDateForPosition(position)
		val endDate = getEndOfWeek(startDate)
		// Results arrive through onPlanningLoaded, which maps them back to a slot by their start
		// date.
		weekPagerListener.fetchData(startDate, endDate, forceRefresh)
	}

	private fun onPlanningLoadedForPosition(position: Int, data: ShiftPlanningDataContainer) {
		ScooberLog.v("ShiftPlanning", "User", ACTION, "onPlanningLoaded > position: $position")

		// Set data on the adapter for the current position, so when user scrolls forward/backwards we don't load the next/previous week.
		plannings[position] = data

		// Update fragment
		if (fragments[position] != null) {
			fragments[position]!!.data = data
		}
	}

	/**
	 * Resets the scroll position of the center [ShiftPlanningWeekFragment].
	 */
	private fun resetScrollPosition() {
		// Only the center page is scrolled to the top, and it is skipped if that page has not been
		// created yet.
		centerFragment?.scrollTop()
	}
}
