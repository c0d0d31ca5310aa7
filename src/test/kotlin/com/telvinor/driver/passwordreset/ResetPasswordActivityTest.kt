/*
 * Tests the reset-password request. Each test instance opens LoginActivity, taps the
 * forgot-password link, checks that the started intent targets ResetPasswordActivity and builds
 * that activity from the intent. requestLink types an address and taps the button. linksSent
 * counts reset-link records in the class-wide backend's state, so comparing counts before and
 * after shows whether a request reached the backend.
 */
package com.telvinor.driver.passwordreset

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.R
import com.telvinor.driver.databinding.ActivityResetPasswordBinding
import com.telvinor.driver.idleUntil
import com.telvinor.driver.login.LoginActivity
import com.telvinor.driver.shows
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Server

/** Reset password: from the login screen's link to ResetPasswordActivity, against the stand-in backend. */
@RunWith(DriverTestRunner::class)
class ResetPasswordActivityTest {
    companion object {
        private lateinit var server: Server

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = startStandInBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stopStandInBackend()
        }
    }

    /**
     * Built in a property initializer, so every test gets a fresh screen reached through the login
     * link, carrying whatever extras that intent has.
     */
    private val activity: ResetPasswordActivity = run {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.forgot_password).performClick()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(ResetPasswordActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(ResetPasswordActivity::class.java, next).setup().get()
    }
    /**
     * The binding belongs to the first child of the content frame, the root view the activity's
     * layout was inflated into.
     */
    private val binding = DataBindingUtil.findBinding<ActivityResetPasswordBinding>(
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    )!!

    private fun requestLink(email: String) {
        binding.emailEt.setText(email)
        binding.requestPassword.performClick()
    }

    /**
     * The assertion message names the text, so a timeout shows which text was expected.
     */
    private fun waitUntilShown(text: String) = assertTrue("shows \"$text\"", idleUntil { activity.shows(text) })

    /**
     * Splitting the raw state text on the quoted record kind gives one more piece than there are
     * occurrences, so two recorded links give three pieces and a count of 2.
     */
    private fun linksSent() = java.net.URL(server.baseUrl() + "__stub/state").readText().split("\"password-reset-link\"").size - 1

    @Test
    fun anInvalidEmailIsRefusedWithoutAsking() {
        val before = linksSent()
        requestLink("not-an-email")
        waitUntilShown(activity.getString(R.string.this_is_not_a_valid_email_address))
        // An unchanged count shows that no request reached the backend.
        assertEquals(before, linksSent())
    }

    @Test
    fun aKnownEmailIsSentAndConfirmed() {
        val before = linksSent()
        requestLink("courier@example.com")
        // The success text is the resource string followed by a space and the address that was
        // entered.
        waitUntilShown(activity.getString(R.string.reset_password_success) + " courier@example.com")
        assertEquals(before + 1, linksSent())
    }

    @Test
    fun anUnknownEmailGetsTheNoAccountMessage() {
        requestLink("nobody@example.com")
        waitUntilShown(activity.getString(R.string.no_account_associated_with_that_email_address))
    }
}
