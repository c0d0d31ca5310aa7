/*
 * Shows a driver's job history as a month tab pager, a day tab pager and a list of the selected
 * day's jobs. Each resume, and each month swipe, loads history for selectedDate. When the result
 * arrives it fills that month's page; if the month still matches the day pager, bonus (when
 * enabled) and tips are requested and the selected day is rendered. Page listeners rebuild
 * selectedDate from the month and day indices. State shared across callbacks is selectedDate, the
 * two indices, jobHistory, monthlyBonus and monthlyTips.
 */
package com.telvinor.driver.history.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.R
import com.telvinor.driver.commons.StatusObserver
import com.telvinor.driver.commons.api.history.model.HistoryItem
import com.telvinor.driver.commons.config.FeatureToggleService
import com.telvinor.driver.commons.config.RemoteToggle
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.ActivityUtil
import com.telvinor.driver.commons.util.JobHistoryUtil
import com.telvinor.driver.commons.util.getFormattedDate
import com.telvinor.driver.commons.util.isRTL
import com.telvinor.driver.commons.util.viewBinding
import com.telvinor.driver.history.HistoryJobDataContainer
import com.telvinor.driver.history.R as HistoryR
import com.telvinor.driver.history.adapter.DayPagerAdapter
import com.telvinor.driver.history.adapter.HistoryJobListAdapter
import com.telvinor.driver.history.adapter.MonthPagerAdapter
import com.telvinor.driver.history.bonus.BonusViewModel
import com.telvinor.driver.history.bonustips.MonthlyData
import com.telvinor.driver.history.bonustips.getDailyDataValue
import com.telvinor.driver.history.databinding.FragmentJobHistoryBinding
import com.telvinor.driver.history.tips.TipsViewModel
import com.telvinor.driver.history.viewmodel.HistoryViewModel
import com.telvinor.driver.localization.R as LocalizationR
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

class JobHistoryFragment : Hilt_JobHistoryFragment() {

    private val binding by viewBinding(FragmentJobHistoryBinding::bind)
    /**
     * Starts as today and is changed only by the page listeners; every history, bonus and tips
     * request is keyed by it.
     */
    private var selectedDate: LocalDate = LocalDate.now()

    private lateinit var monthPagerAdapter: MonthPagerAdapter
    private lateinit var dayPagerAdapter: DayPagerAdapter
    private lateinit var historyJobListAdapter: HistoryJobListAdapter

    private val historyViewModel: HistoryViewModel by viewModels()
    /**
     * Assigned only in the history success callback, so historyLoaded and highlightDayHistory must
     * not run before the first result arrives or the lateinit read throws.
     */
    private lateinit var jobHistory: HistoryJobDataContainer
    private val bonusViewModel: BonusViewModel by viewModels()
    private val tipsViewModel: TipsViewModel by viewModels()
    /**
     * Null until the month's request succeeds and reset to null on error; the daily setters then
     * find no value and only log.
     */
    private var monthlyBonus: MonthlyData? = null
    /**
     * When non-null, displaySelectedDate shows the tips-merged list instead of the plain daily
     * list.
     */
    private var monthlyTips: MonthlyData? = null

    /**
     * Position in the day pager; kept when the month changes, so the same day position is reused
     * in the new month.
     */
    private var selectedDayIndex = 0
    private var selectedMonthIndex = 0

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var featureToggleService: FeatureToggleService

    @Inject
    lateinit var config: Config

    companion object {
        private const val ACTION = "JobHistory"
        /**
         * Week counts passed to getMonthlyTips; getWeeksBuffer picks one based on a remote toggle.
         */
        private const val TIPS_BUFFER_PERIOD_IN_WEEKS = 2
        private const val TIPS_NO_BUFFER_PERIOD = 0
    }

    override fun getLayoutResId() = HistoryR.layout.fragment_job_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        ActivityUtil.setLandscapeEnablity(requireActivity(), false)
        // Observing in onCreate with the fragment as owner registers the history observer once per
        // fragment instance, not once per view.
        observeJobHistory()
    }

    /**
     * The month page always receives the loaded items. Everything after the month check only
     * applies to the month the day pager currently shows.
     */
    private fun historyLoaded() {
        val jobHistoryFragment = getMonthFragment(jobHistory.yearMonth)
        jobHistoryFragment.setHistory(jobHistory.historyItems)

        // Example: a March load finishes after the user swiped to April, so selectedMonth is
        // April; March's page is filled, a warning is logged and the day view is left alone.
        if (jobHistory.yearMonth != dayPagerAdapter.selectedMonth) {
            ScooberLog.w(
                "History",
                "User",
                ACTION,
                "History loaded for month:${jobHistory.yearMonth.monthValue}, but current selected month is: ${dayPagerAdapter.selectedMonth?.monthValue}"
            )
            return
        }
        // Bonus and tips are requested only after jobHistory is set, because the tips callbacks
        // call highlightDayHistory, which reads it.
        observeBonus(jobHistory.yearMonth)
        observeTips(jobHistory.yearMonth)
        displaySelectedDate(selectedDate)
        hideProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        val context = activity as? AppCompatActivity

        context?.run {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = getString(LocalizationR.string.job_history)
        }
        monthPagerAdapter = MonthPagerAdapter(
            requireContext(),
            childFragmentManager,
            JobHistoryUtil.monthList.value as ArrayList<LocalDate>
        )
        dayPagerAdapter =
            DayPagerAdapter(requireContext(), childFragmentManager, selectedDate)
        // Both tab rows are forced left-to-right; highlightDayHistory mirrors tab positions itself
        // when the context is RTL.
        binding.monthTabs.layoutDirection = LinearLayout.LAYOUT_DIRECTION_LTR
        binding.dayTabs.layoutDirection = LinearLayout.LAYOUT_DIRECTION_LTR
        binding.monthPager.adapter = monthPagerAdapter
        binding.monthTabs.setupWithViewPager(binding.monthPager)
        binding.monthTabs.tabMode = TabLayout.MODE_SCROLLABLE
        binding.dayPager.adapter = dayPagerAdapter
        binding.dayTabs.setupWithViewPager(binding.dayPager)
        historyJobListAdapter =
            HistoryJobListAdapter(arrayListOf(), featureToggleService, preferencesManager)
        binding.jobList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = historyJobListAdapter
        }
        // The pagers are positioned here before onResume adds the page listeners, so these
        // setCurrentItem calls do not trigger a reload.
        selectedDayIndex = dayPagerAdapter.getIndex(selectedDate)
        selectedMonthIndex = monthPagerAdapter.getIndex(selectedDate)
        binding.dayPager.currentItem = selectedDayIndex
        binding.monthPager.currentItem = selectedMonthIndex
        binding.dayTabs.getTabAt(selectedDayIndex)?.select()
        binding.monthTabs.getTabAt(selectedMonthIndex)?.select()
        // When the remote message view reports it was closed, history for the current date is
        // reloaded.
        setFragmentResultListener("KEY_REMOTE_MESSAGE_VIEW") { _, bundle ->
            val isViewClosed = bundle.getBoolean("KEY_IS_REMOTE_MESSAGE_VIEW_CLOSED")
            if (isViewClosed) {
                historyViewModel.loadJobHistory(selectedDate)
            }
        }
    }

    /**
     * Removing the listeners here balances the add in onResume, so each resume leaves exactly one
     * listener per pager.
     */
    override fun onPause() {
        super.onPause()
        binding.monthPager.removeOnPageChangeListener(monthChangeListener)
        binding.dayPager.removeOnPageChangeListener(dayChangeListener)
    }

    override fun onResume() {
        super.onResume()
        // Progress stays visible until historyLoaded reaches hideProgress or the load fails.
        showProgress()
        historyViewModel.loadJobHistory(selectedDate)
        binding.monthPager.addOnPageChangeListener(monthChangeListener)
        binding.dayPager.addOnPageChangeListener(dayChangeListener)
        getDrawerListener()?.enableDrawerIndicator(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items added by other menus so this screen shows only the up button.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow pops the back stack; other items go to the default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun onBackPressed(): Boolean {
        activity?.supportFragmentManager?.popBackStack()
        return true
    }

    /**
     * A month swipe rebuilds the day list for the new month, keeps selectedDayIndex, rebuilds
     * selectedDate from that day and reloads history.
     */
    private val monthChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            selectedMonthIndex = position
            val month = monthPagerAdapter.getMonth(position)
            // Must run before getDay so the day is read from the new month's list rather than the
            // previous one.
            dayPagerAdapter.invalidateDayList(month)
            selectedDate = LocalDate.of(
                month.year,
                month.monthValue,
                dayPagerAdapter.getDay(selectedDayIndex).dayOfMonth
            )
            historyViewModel.loadJobHistory(selectedDate)
            // This renders immediately with whatever tips data is held; the reload's callbacks
            // render again when the new month's data arrives.
            displaySelectedDate(selectedDate)
            with(binding) {
                // Rebuilding the day list can move the day pager, so 100 ms later the pager and
                // its tab are set back to selectedDayIndex.
                dayPager.postDelayed({
                    dayPager.setCurrentItem(selectedDayIndex)
                    dayTabs.getTabAt(selectedDayIndex)?.select()
                }, 100)
            }
        }
    }

    /**
     * A day swipe issues no request; the day is rendered from data already loaded for the month.
     */
    private val dayChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            selectedDayIndex = position
            val month = monthPagerAdapter.getMonth(selectedMonthIndex)
            selectedDate = LocalDate.of(
                month.year,
                month.monthValue,
                dayPagerAdapter.getDay(selectedDayIndex).dayOfMonth
            )
            displaySelectedDate(selectedDate)
        }
    }

    /**
     * Jobs are looked up by selectedDate while the label and day page use date; every caller
     * passes selectedDate, so they match.
     */
    private fun displaySelectedDate(date: LocalDate) {
        val jobs: List<HistoryItem>? =
            monthlyTips?.let { historyViewModel.getHistoryWithTips(selectedDate, it) }
                ?: historyViewModel.getDailyHistoryList(selectedDate)

        binding.selectedDay.text = date.getFormattedDate("EEE, MMM dd")
        historyJobListAdapter.invalidate(jobs)
        getDayFragment(date).setHistory(jobs)
        setDailyBonus(date)
        setDailyTips(date)
    }

    /**
     * Looks up the adapter item at the date's index and casts it; a page of any other type throws
     * ClassCastException.
     */
    private fun getDayFragment(date: LocalDate): HistoryInfoFragment {
        return dayPagerAdapter.getItem(dayPagerAdapter.getIndex(date)) as HistoryInfoFragment
    }

    private fun getMonthFragment(date: LocalDate): HistoryInfoFragment {
        return monthPagerAdapter.getItem(monthPagerAdapter.getIndex(date)) as HistoryInfoFragment
    }

    /**
     * YearMonth overload used by callbacks so the page for the month that was loaded is updated,
     * even if selectedDate has moved.
     */
    private fun getMonthFragment(date: YearMonth): HistoryInfoFragment {
        return monthPagerAdapter.getItem(monthPagerAdapter.getIndex(date)) as HistoryInfoFragment
    }

    private fun observeJobHistory() {
        historyViewModel.historyLiveData.observe(this,
            object : StatusObserver<HistoryJobDataContainer, Int>() {
                // Stores the result and runs historyLoaded; progress events are ignored.
                override fun onSuccess(data: HistoryJobDataContainer) {
                    jobHistory = data
                    historyLoaded()
                }

                override fun onError(data: Int) {
                    showError(data)
                }

                override fun onProgress() {}
            })
    }

    /**
     * Each call starts a new observation of a fresh LiveData, keyed by selectedDate; yearMonth
     * only selects the month page to update.
     */
    private fun observeBonus(yearMonth: YearMonth) {
        if (config.isBonusEnabled) {
            bonusViewModel.getMonthlyBonus(selectedDate)
                .observe(this, object : StatusObserver<MonthlyData, Throwable>() {
                    override fun onSuccess(data: MonthlyData) {
                        monthlyBonus = data
                        getMonthFragment(yearMonth).setBonus(data.amount, data.currency)
                        setDailyBonus(selectedDate)
                        ScooberLog.d(
                            "History",
                            "User",
                            ACTION,
                            "GetBonuses succeeded"
                        )
                    }

                    // On failure the cached bonus is dropped and both the month and the day page
                    // for selectedDate show the bonus error.
                    override fun onError(data: Throwable) {
                        monthlyBonus = null
                        setBonusErrorState(data)
                        ScooberLog.e(
                            "History",
                            "Error",
                            ACTION,
                            "Invalid bonus response for ${selectedDate.toString()}",
                            data
                        )
                        ScooberLog.d(
                            "History",
                            "Error",
                            ACTION,
                            "GetBonuses failed"
                        )
                    }

                    override fun onProgress() {}

                })
        } else {
            // With bonus disabled, only a refresh of the month page is requested.
            getMonthFragment(yearMonth).updateView()
        }
    }

    /**
     * Success caches the tips, redraws the day so the merged list is shown, then colors day tabs.
     * Failure still colors them, using job items only.
     */
    private fun observeTips(yearMonth: YearMonth) {
        val weeksBuffer = this.getWeeksBuffer()
        tipsViewModel.getMonthlyTips(selectedDate, weeksBuffer)
            .observe(this, object : StatusObserver<MonthlyData, Throwable>() {
                override fun onSuccess(data: MonthlyData) {
                    monthlyTips = data
                    getMonthFragment(yearMonth).setTips(data.amount, data.currency)
                    displaySelectedDate(selectedDate)
                    highlightDayHistory()
                    ScooberLog.d(
                        "History",
                        "User",
                        ACTION,
                        "getTips succeeded"
                    )
                }

                override fun onError(data: Throwable) {
                    monthlyTips = null
                    setTipsErrorState(data)
                    highlightDayHistory()
                    ScooberLog.e(
                        "History",
                        "Error",
                        ACTION,
                        "Invalid tips response for ${selectedDate.toString()}",
                        data
                    )
                    ScooberLog.d(
                        "History",
                        "Error",
                        ACTION,
                        "GetTips failed"
                    )
                }

                override fun onProgress() {}
            })
    }

    /**
     * When the TippedData toggle is on, tips are requested with a 2-week buffer; otherwise with 0.
     */
    private fun getWeeksBuffer() =
        if (featureToggleService.getToggleValue(RemoteToggle.TippedData)) {
            TIPS_BUFFER_PERIOD_IN_WEEKS
        } else {
            TIPS_NO_BUFFER_PERIOD
        }

    /**
     * The month page is looked up by selectedDate, so errors land on the currently selected month
     * and day.
     */
    private fun setBonusErrorState(data: Throwable?) {
        getMonthFragment(selectedDate).showBonusError(data)
        getDayFragment(selectedDate).showBonusError(data)
    }

    private fun setTipsErrorState(data: Throwable?) {
        getMonthFragment(selectedDate).showTipsError(data)
        getDayFragment(selectedDate).showTipsError(data)
    }

    /**
     * Assumes the tab row's first child is the strip of tab views, and each tab is a LinearLayout
     * whose second child is the day TextView.
     */
    private fun highlightDayHistory() {
        val tabLayout = binding.dayTabs.getChildAt(0) as LinearLayout
        val daysCount = jobHistory.yearMonth.lengthOfMonth()
        // One flag per day of the loaded month, indexed day-of-month minus one; job days are used
        // without a range check, so they must fall in 1..daysCount.
        val daysWithJobs = BooleanArray(daysCount) { _ -> false }
        jobHistory.historyItems.forEach { jobItem ->
            daysWithJobs[JobHistoryUtil.getHistoryItemsDay(jobItem) - 1] = true
        }
        monthlyTips?.dailyData?.forEach { data ->
            data.date?.let { date ->
                val index = date.dayOfMonth - 1
                // Tip dates outside the month are skipped. Example: a tip dated the 31st in a
                // 30-day month gives index 30, which is not below 30, so it is logged.
                if (daysCount > index) {
                    daysWithJobs[index] = true
                } else {
                    ScooberLog.w(
                        "History",
                        "Error",
                        ACTION,
                        "Tip date index is out of monthly range"
                    )
                }
            } ?: ScooberLog.w(
                "History",
                "Error",
                ACTION,
                "Tip date for month:${jobHistory.yearMonth.monthValue} is null"
            )
        }

        // Loops over the adapter's tab count, which may differ from daysCount; indices outside the
        // flag array count as no job.
        val daysSize = dayPagerAdapter.count
        for (i in 0 until daysSize) {
            // In right-to-left layouts the tab at position i shows the mirrored day
            val hasJob = if (requireContext().isRTL()) {
                // Example: with 31 tabs in RTL, tab 0 reads flag 30 and tab 30 reads flag 0.
                val index = daysSize - i - 1
                if (index in 0..daysWithJobs.lastIndex) {
                    daysWithJobs[index]
                } else {
                    false
                }
            } else {
                if (i in 0..daysWithJobs.lastIndex) {
                    daysWithJobs[i]
                } else {
                    false
                }
            }
            val weekdayLayout = tabLayout.getChildAt(i) as LinearLayout
            val dayTextView = weekdayLayout.getChildAt(1) as TextView
            // Only days with jobs or tips are recolored; the others keep their current color.
            if (hasJob) {
                dayTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.main_color
                    )
                )
            }
        }
    }

    /**
     * With bonus enabled only the bonus error is shown; otherwise the tips error is shown and the
     * month page refreshed. Progress is hidden in both cases.
     */
    private fun showError(data: Int) {
        showErrorMessage(data)
        if (config.isBonusEnabled) {
            setBonusErrorState(null)
        } else {
            setTipsErrorState(null)
            getMonthFragment(selectedDate).updateView()
        }
        hideProgress()
    }

    /**
     * The day page is refreshed first; the bonus is set only when the monthly data has an amount
     * for this date, otherwise a warning is logged, including when monthlyBonus is null.
     */
    private fun setDailyBonus(date: LocalDate) {
        getDayFragment(date).updateView()
        if (config.isBonusEnabled) {
            val dailyBonus = monthlyBonus?.getDailyDataValue(date)
            dailyBonus?.amount?.let { amount ->
                getDayFragment(date).setBonus(amount, dailyBonus.currency)
            } ?: ScooberLog.w(
                "History",
                "Error",
                ACTION,
                "Daily bonus amount for :${date.monthValue} is null"
            )
        }
    }

    /**
     * Same pattern as setDailyBonus, but tips are not gated by config; a missing monthly or daily
     * amount only logs.
     */
    private fun setDailyTips(date: LocalDate) {
        val dailyTips = monthlyTips?.getDailyDataValue(date)
        getDayFragment(date).updateView()
        dailyTips?.amount?.let { amount ->
            getDayFragment(date).setTips(amount, dailyTips.currency)
        } ?: ScooberLog.w(
            "History",
            "Error",
            ACTION,
            "Daily tip amount for :${date.monthValue} is null"
        )
    }

    /**
     * Progress and content are mutually exclusive: one is visible while the other is gone.
     */
    private fun showProgress() {
        binding.progress.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
    }

    private fun hideProgress() {
        binding.progress.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }
}
