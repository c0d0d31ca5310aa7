package com.telvinor.driver

import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telvinor.driver.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LauncherActivityTest {
    @Test
    fun nobodyLoggedInOpensTheLoginScreen() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        ActivityScenario.launch<LoginActivity>(next).use { scenario ->
            scenario.onActivity { login ->
                assertEquals(login.getString(R.string.forgot_password), login.findViewById<TextView>(R.id.forgot_password).text.toString())
            }
        }
    }
}
