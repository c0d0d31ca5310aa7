/*
 * Pages through the months a job history spans, one cached HistoryInfoFragment per position, and
 * maps between positions and months. In RTL the month list is reversed once at construction, so
 * every index it reports or accepts counts from the reversed order.
 */
package com.telvinor.driver.history.adapter

import android.content.Context
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.isRTL
import com.telvinor.driver.history.view.HistoryInfoFragment
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * FragmentStatePagerAdapter for available months the job history spans across.
 *
 * Can be reversed for RTL and reports index from it's perspective so in RTL it
 * will return index from the end of an array when asked what is index of certain LocalDate
 */
class MonthPagerAdapter(private val context: Context,
                        fm: FragmentManager, private var monthList: ArrayList<LocalDate>) : FragmentStatePagerAdapter(fm) {

    private val fragments = SparseArray<HistoryInfoFragment>()

    private val isRTL: Boolean
        get() = context.isRTL()

    init {
        if (isRTL) {
            // Copies before reversing so the caller's list keeps its order; with three months the
            // first given month ends up at index 2.
            monthList = ArrayList(monthList)
            monthList.reverse()
        }
    }

    override fun getCount(): Int {
        return monthList.size
    }

    /**
     * Matches on year and month only, so a date on the 17th finds the entry of its month whatever
     * day that entry holds. When nothing matches, the equality search on the first of the month
     * cannot match either, so -1 is logged and returned.
     */
    fun getIndex(localDate: LocalDate): Int {
        val targetDate = localDate.withDayOfMonth(1)
        for (i in monthList.indices) {
            if (monthList[i].year == targetDate.year && monthList[i].monthValue == targetDate.monthValue) {
                return i
            }
        }
        val index = monthList.indexOf(targetDate)
        if (index == -1) {
            ScooberLog.wtf("History", "Error", "MonthPagerAdapter", "getIndex monthList does not contain a given $localDate element")
        }
        return index
    }

    override fun getItem(i: Int): Fragment {
        if (fragments[i] == null) {
            fragments.put(i, HistoryInfoFragment.newInstance())
        }
        return fragments[i]
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun getMonth(i: Int): LocalDate {
        if (i < 0 || i >= monthList.size) {
            // An out-of-range index is only logged; the list access below then throws
            // IndexOutOfBoundsException.
            ScooberLog.wtf("History", "Error", "MonthPagerAdapter", "getMonth array index $i is out of bounds")
        }
        return monthList[i]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Short month name in the default locale without the year, so the same month in two years
        // gets the same title.
        return monthList[position].month
                .getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }

    companion object {
        private const val ACTION = "MonthPagerAdapter"
    }

    fun getIndex(yearMonth: YearMonth): Int {
        val localDate = LocalDate.of(yearMonth.year, yearMonth.month, 1)
        return getIndex(localDate)
    }
}
