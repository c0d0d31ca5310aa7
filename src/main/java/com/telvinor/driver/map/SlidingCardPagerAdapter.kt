/*
 * Supplies a view pager with one MapCardInfoFragment per job in the bundle's "marker_list", and
 * every card also gets the whole "full_list". Both lists must be in the bundle, or construction
 * fails with IllegalArgumentException.
 */
package com.telvinor.driver.map

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.telvinor.driver.commons.model.Job

class SlidingCardPagerAdapter(
    fm: FragmentManager,
    bundle: Bundle
) : FragmentPagerAdapter(fm) {

    private val markerJobs = requireNotNull(bundle.getParcelableArrayList<Job>("marker_list"))
    private val fullList = requireNotNull(bundle.getParcelableArrayList<Job>("full_list"))

    override fun getCount(): Int {
        // The page count comes from markerJobs, so every position getItem receives is a valid
        // index into it.
        return markerJobs.size
    }

    override fun getItem(position: Int): Fragment {
        return MapCardInfoFragment.newInstance(markerJobs[position], fullList)
    }

}
