/*
 * Supplies the four tutorial pages to the ViewPager. getItem maps each position constant to a
 * TutorialFragment with that page's image, title and message.
 */
package com.telvinor.driver.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.telvinor.driver.R

/**
 * With this behavior, only the visible page's fragment reaches RESUMED, and off-screen pages stay
 * at STARTED.
 */
class TutorialPagerAdapter(fm: FragmentManager)
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = TUTORIAL_PAGES

    /**
     * The FragmentManager calls this only when it has no saved fragment for the position.
     * Positions outside 0 to 3 throw.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            START_YOUR_SHIFT_SCREEN -> TutorialFragment.newInstance(
                R.drawable.tutorial_screen_1,
                R.string.tutorial_screen_1_title,
                R.string.tutorial_screen_1_message
            )
            DELIVER_ORDERS_SCREEN -> TutorialFragment.newInstance(
                R.drawable.tutorial_screen_2,
                R.string.tutorial_screen_2_title,
                R.string.tutorial_screen_2_message
            )
            PLAN_YOUR_SHIFT_SCREEN -> TutorialFragment.newInstance(
                R.drawable.tutorial_screen_3,
                R.string.tutorial_screen_3_title,
                R.string.tutorial_screen_3_message
            )
            CHECK_JOB_HISTORY_SCREEN -> TutorialFragment.newInstance(
                R.drawable.tutorial_screen_4,
                R.string.tutorial_screen_4_title,
                R.string.tutorial_screen_4_message
            )
            else -> throw RuntimeException("position not in adapter")
        }
    }

    /**
     * Returning null means no page supplies a title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

    companion object {
        /**
         * Must equal the number of position constants handled in getItem. TutorialActivity's
         * last-page check relies on this being 4.
         */
        const val TUTORIAL_PAGES = 4
        const val START_YOUR_SHIFT_SCREEN = 0
        const val DELIVER_ORDERS_SCREEN = 1
        const val PLAN_YOUR_SHIFT_SCREEN = 2
        const val CHECK_JOB_HISTORY_SCREEN = 3
    }

}
