/*
 * Sets a remote version value, starts the app, waits for the AlertDialog MainActivity shows at
 * start, and checks whether that dialog can be dismissed and where its positive button leads.
 * Setup installs the store package in Robolectric's package manager and registers an activity for
 * the store-page intent aimed at that package, so the intent has something to resolve to.
 * startAppAndPrompt returns the activity together with the latest dialog.
 */
package com.telvinor.driver.view.activity

import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.idleUntil
import com.telvinor.driver.setRemoteValue
import com.telvinor.driver.startApp
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.Server

/**
 * The update prompt at MainActivity's start: a latest version above the app's (3.19.0) offers the
 * update, a minimum supported version above it forces it, and the button opens the store page.
 */
@RunWith(DriverTestRunner::class)
class UpdatePromptTest {
    private lateinit var server: Server
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startBackend() {
        // Animations off, as on a test device: the job list's animations would otherwise run forever.
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
        // The device has the store app, which opens this app's store page.
        val page = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
            .setPackage("com.android.vending")
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        shadowOf(context.packageManager).addResolveInfoForIntent(page, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "StorePage" }
        })
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    private fun startAppAndPrompt(): Pair<MainActivity, AlertDialog> {
        val main = startApp()
        // getLatestAlertDialog returns the most recent dialog Robolectric recorded, and the wait
        // also requires it to be showing, so the test fails if no prompt appears.
        assertTrue(idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        return main to ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun aNewerVersionIsOfferedAndTheButtonOpensTheStorePage() {
        // With only the latest version raised, the prompt offers the update and stays cancelable.
        setRemoteValue("latest_version", "3.20.0")
        val (main, prompt) = startAppAndPrompt()
        assertTrue(shadowOf(prompt).isCancelable)
        // Drains earlier started activities, so the next read sees only what the button starts.
        while (shadowOf(context).nextStartedActivity != null) Unit

        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The store intent is read from the activity's shadow first and from the application's if
        // the activity recorded none.
        val store = shadowOf(main).nextStartedActivity ?: shadowOf(context).nextStartedActivity
        assertEquals("com.android.vending", store.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=${context.packageName}", store.dataString)
    }

    @Test
    fun anUnsupportedVersionMustUpdate() {
        // With only the minimum supported version raised, the prompt cannot be cancelled and its
        // negative button is not shown.
        setRemoteValue("min_supported_version", "3.20.0")
        val (_, prompt) = startAppAndPrompt()

        assertFalse(shadowOf(prompt).isCancelable)
        assertFalse(prompt.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
    }
}
