/*
 * Opens the delivery history from the side menu against the test backend and reads what it shows.
 * One test turns on the tip and bonus toggles, checks today's rows and the bonus amount, then
 * switches to a neighbouring day tab and expects an empty list. The other stops the backend before
 * opening and expects an error message, a hidden progress view and no rows. Rows are read by
 * walking the job list's TextViews after forcing a layout.
 */
package com.telvinor.driver.history.view

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.R
import com.telvinor.driver.idleUntil
import com.telvinor.driver.profile.openSideMenuItem
import com.telvinor.driver.setRemoteValue
import com.telvinor.driver.shows
import com.telvinor.driver.startApp
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import com.telvinor.driver.viewsShowing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.backend.Server

/** The delivery history (J22), opened from the side menu's "Deliveries", against the stand-in backend. */
@RunWith(DriverTestRunner::class)
class JobHistoryTest {
    private lateinit var server: Server

    @Before
    fun startBackend() {
        val resolver = ApplicationProvider.getApplicationContext<Application>().contentResolver
        // Animator duration scale zero, so idling does not wait on running animations.
        android.provider.Settings.Global.putFloat(resolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    /**
     * Flattens a view tree into its TextView texts in depth-first order; views of other kinds add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Whether a view that shows [text] is on the screen: shown, and not clipped away by its parents or the window. */
    private fun onScreen(main: Activity, text: String) = main.viewsShowing(text).any { it.isShown && it.getGlobalVisibleRect(Rect()) }

    @Test
    fun theDayPickedListsItsDeliveriesWithTipsAndBonusAndADayWithoutIsEmpty() {
        setRemoteValue("tipped_info_enabled", true)
        setRemoteValue("tipped_data_enabled", true)
        setRemoteValue("bonus_enabled", true)
        val main = startApp()
        openSideMenuItem(main, main.getString(R.string.activity_deliveries_title))
        val jobList = main.findViewById<RecyclerView>(R.id.job_list)
        fun rows(): List<String> {
            // measure(0, 0) passes UNSPECIFIED specs and layout gives a 1000 by 4000 pixel box, so
            // the RecyclerView binds its rows even though nothing in the test window measured it;
            // this runs again on each read so new data is laid out too.
            jobList.measure(0, 0)
            jobList.layout(0, 0, 1000, 4000)
            return texts(jobList)
        }

        // The stand-in's two deliveries of today, the first one tipped.
        val expected = listOf("Rokin 10", "Keizersgracht 300", "2.50€ Tipped", "2.1 km", "Spui 4", "Overtoom 120", "3.2 km")
        // containsAll ignores order and extra texts such as headers.
        assertTrue(idleUntil { rows().containsAll(expected) })
        val bonusShown = idleUntil { onScreen(main, "1.25") }
        // The message lists every text in the window, so a failure shows what was drawn instead.
        assertTrue("the bonus shows on screen among ${texts(main.window.decorView)}", bonusShown)

        val dayTabs = main.findViewById<TabLayout>(R.id.day_tabs)
        val today = dayTabs.selectedTabPosition
        // Picks a neighbouring day: the one before today, or the one after when today is the first
        // tab; today at 3 selects 2, today at 0 selects 1.
        dayTabs.getTabAt(if (today > 0) today - 1 else today + 1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(idleUntil { rows().isEmpty() })
        // The adapter count shows the list is really empty, not merely not laid out.
        assertEquals(0, jobList.adapter!!.itemCount)
    }

    @Test
    fun aHistoryTheBackendNeverSendsIsReportedAndStopsTheProgress() {
        val main = startApp()
        // Stopped after launch, so startup succeeds and only the history request fails.
        server.stop()

        openSideMenuItem(main, main.getString(R.string.activity_deliveries_title))

        // Either message is accepted, as the shown one depends on how the failed request is
        // classified.
        assertTrue(idleUntil { main.shows(main.getString(R.string.no_internet_message)) || main.shows(main.getString(R.string.general_error)) })
        // The progress view must be gone once the request has failed.
        assertEquals(View.GONE, main.findViewById<View>(R.id.progress).visibility)
        assertEquals(0, main.findViewById<RecyclerView>(R.id.job_list).adapter!!.itemCount)
    }
}
