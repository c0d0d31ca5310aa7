/*
 * Builds one pager page per day of a chosen month, in reverse day order for right-to-left layouts,
 * and caches a HistoryInfoFragment per position. invalidateDayList rebuilds the days, drops the
 * cache and, since getItemPosition returns POSITION_NONE, makes the pager recreate every page;
 * getDay and getIndex map between positions and dates with the same ordering.
 */
package com.telvinor.driver.history.adapter

import android.content.Context
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.telvinor.driver.commons.util.JobHistoryUtil
import com.telvinor.driver.commons.util.isRTL
import com.telvinor.driver.history.view.HistoryInfoFragment
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/**
 * FragmentStatePagerAdapter for available days for the month and year
 * selected by the user.
 */
class DayPagerAdapter(private val context: Context,
                      fm: FragmentManager, localDate: LocalDate) : FragmentStatePagerAdapter(fm) {

    var selectedMonth: YearMonth? = null
        private set

    private val dayList = ArrayList<LocalDate>()
    private val fragments = SparseArray<HistoryInfoFragment>()

    private val isRTL: Boolean
        get() = context.isRTL()

    init {
        instantiateDays(localDate)
    }

    private fun instantiateDays(date: LocalDate) {
        dayList.clear()
        selectedMonth = YearMonth.from(date)
        val maximumDays = JobHistoryUtil.getMaximumDays(date)
        for (i in 1..maximumDays) {
            // In RTL index k holds day maximumDays - k; with 30 days, position 0 is day 30 and
            // position 29 is day 1.
            val day = if (isRTL) (maximumDays - i) + 1 else i
            dayList.add(LocalDate.of(date.year, date.month, day))
        }
    }

    override fun getCount(): Int {
        return dayList.size
    }

    fun getDay(i: Int): LocalDate {
        return dayList[i]
    }

    fun getIndex(date: LocalDate): Int {
        val i = date.dayOfMonth - 1
        // Inverse of the ordering in instantiateDays: day 5 of a 30-day month in RTL gives 30 - 4
        // - 1 = 25, and dayList[25] is day 5.
        return if (isRTL) count - i - 1 else i
    }

    override fun getItem(i: Int): Fragment {
        // Fragments are cached by position, so the same instance is returned for an index on later
        // calls until the day list is invalidated.
        if (fragments[i] == null) {
            fragments.put(i, HistoryInfoFragment.newInstance())
        }
        return fragments[i]
    }

    override fun getItemPosition(`object`: Any): Int {
        // Marks every existing page as gone on notifyDataSetChanged so all pages are rebuilt.
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return dayList[position].dayOfMonth.toString()
    }

    fun invalidateDayList(localDate: LocalDate) {
        instantiateDays(localDate)
        fragments.clear()
        notifyDataSetChanged()
    }
}
