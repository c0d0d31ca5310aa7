/*
 * With no stored login, LauncherActivity forwards to LoginActivity and finishes. The test then
 * builds the login screen from that forwarded intent and checks its visible views.
 */
package com.telvinor.driver

import android.widget.Button
import android.widget.TextView
import com.telvinor.driver.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The start: DriverApplication with its Hilt graph, then LauncherActivity choosing the first screen. */
@RunWith(DriverTestRunner::class)
class LauncherActivityTest {

    @Test
    fun nobodyLoggedInOpensTheLoginScreen() {
        // setup drives the whole start-up sequence, so the launcher has already picked its next
        // screen.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // Robolectric only records the started intent, which is why LoginActivity is built by hand
        // below.
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(launcher.isFinishing)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        val root = login.findViewById<android.view.View>(R.id.login_layout)
        assertTrue(root.isShown)
        assertEquals(login.getString(R.string.forgot_password), login.findViewById<TextView>(R.id.forgot_password).text)
        val buttons = ArrayList<android.view.View>()
        // The login button is matched by text, not id. The matches may include non-buttons, so any
        // Button among them suffices.
        root.findViewsWithText(buttons, login.getString(R.string.login), android.view.View.FIND_VIEWS_WITH_TEXT)
        assertTrue(buttons.any { it is Button })
    }

}
