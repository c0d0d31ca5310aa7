/*
 * Supplies a two-page pager: an availability form seeded with the optional start date, and a
 * vacation form, each with a localized tab title. getItem and getPageTitle both map a position to
 * a Views entry by index, so the enum's declaration order fixes both page order and page count.
 */
package com.telvinor.driver.shiftplanning.view

import android.content.Context
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telvinor.driver.localization.R
import org.threeten.bp.LocalDate

class AddAvailabilityVacationPagerAdapter(
    private var context: Context,
    fm: FragmentManager,
    private val startDate: LocalDate?
) : FragmentStatePagerAdapter(fm) {
    /**
     * Declaration order is page order; a new entry also needs a branch in both when expressions,
     * which the compiler enforces because each when is used as a value.
     */
    enum class Views {
        AVAILABILITY, VACATION
    }

    override fun getCount(): Int = Views.entries.size

    /**
     * A position outside 0..1 throws from Views.entries rather than returning a fallback page.
     */
    override fun getItem(position: Int): Fragment {
        val view: Views = Views.entries[position]
        return when (view) {
            Views.AVAILABILITY -> AddAvailabilityFragment.newInstance(startDate)
            Views.VACATION -> AddVacationFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val view: Views = Views.entries[position]
        return when (view) {
            Views.AVAILABILITY -> context.getString(R.string.availability)
            Views.VACATION -> context.getString(R.string.vacation)
        }
    }
}
