/*
 * Drives the app under Robolectric to open the navigation introduction from the side menu, then
 * checks its pager and the preference that records it was shown. Each test gets its own backend,
 * started in startBackend and stopped in stopBackend. The test first drains earlier started
 * activities, so the intent read after the menu tap is the introduction's, and builds that
 * activity itself from the captured intent. It idles the main looper after clicks so paging
 * settles, and ends by tapping the menu again and logging out through ProfileViewModel.
 */
package com.telvinor.driver.tutorial

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.keepIssuedFcmToken
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.R
import com.telvinor.driver.idleUntil
import com.telvinor.driver.profile.ProfileViewModel
import com.telvinor.driver.startApp
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import com.telvinor.driver.view.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Server

/**
 * The navigation introduction: the first in-app navigation from the side menu opens it, its pages page
 * through and its last Next closes it; it is shown once, and logging out keeps it shown.
 */
@RunWith(DriverTestRunner::class)
class TutorialTest {
    private lateinit var server: Server
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startBackend() {
        // Animations off, as on a test device: the job list's animations would otherwise run forever.
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    /**
     * Lays out the drawer list by hand in a 1000 by 4000 box, so RecyclerView binds its rows
     * without a visible window. It clicks the first bound row whose menuLabelText equals label and
     * idles the main looper so the click's work runs before returning; first throws
     * NoSuchElementException if no bound row matches.
     */
    private fun MainActivity.selectMenuItem(label: String) {
        val list = findViewById<RecyclerView>(R.id.drawer_menu_list)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.menuLabelText).text == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFirstInAppNavigationOpensTheIntroductionWhosePagesPageThroughAndClose() {
        val main = startApp()
        // Each nextStartedActivity call removes one recorded intent and the loop body does
        // nothing, so this empties the queue and the next read sees only what the menu tap starts.
        while (shadowOf(context).nextStartedActivity != null) Unit

        main.selectMenuItem(main.getString(R.string.drawer_menu_navigation))
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, intent.component!!.className)
        // Robolectric records started activities rather than launching them, so the introduction
        // is built from the captured intent and setup() takes it through create, start and resume.
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
        // The flag is already set as soon as the introduction opens, before any page is viewed.
        assertTrue(main.preferencesManager.isNavigationIntroductionShown)
        val pager = tutorial.findViewById<ViewPager>(R.id.tutorial_viewpager)
        val next = tutorial.findViewById<View>(R.id.onboarding_next_button)

        // Three Next clicks move the pager from page 0 to page 3, and Back then returns it to page
        // 2.
        repeat(3) { next.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(3, pager.currentItem)
        tutorial.findViewById<View>(R.id.onboarding_back_button).performClick()
        assertEquals(2, pager.currentItem)
        // From page 2 one Next reaches page 3 and leaves the activity open; the following Next, on
        // page 3, finishes it.
        next.performClick()
        assertFalse(tutorial.isFinishing)
        next.performClick()
        assertTrue(tutorial.isFinishing)

        // Shown once: the next in-app navigation opens no introduction.
        main.selectMenuItem(main.getString(R.string.drawer_menu_navigation))
        // One started activity is read here, and the check fails only if it is the introduction,
        // so another activity started by the tap does not fail it.
        assertNull(shadowOf(context).nextStartedActivity?.takeIf { it.component?.className == TutorialActivity::class.java.name })

        // Logging out clears the driver's data but keeps the introduction shown.
        keepIssuedFcmToken("fcm-token-1")
        // Logout completes asynchronously, so idleUntil waits until the logged-in flag is cleared
        // and the access token is null or empty before the introduction flag is checked.
        ViewModelProvider(main)[ProfileViewModel::class.java].logout()
        assertTrue(idleUntil { !main.preferencesManager.isLoggedIn && main.preferencesManager.accessToken.isNullOrEmpty() })
        assertTrue(main.preferencesManager.isNavigationIntroductionShown)
    }
}
