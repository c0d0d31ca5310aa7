/*
 * Tests how pushes are routed by app state. push builds the start intent that the FCM test helper
 * queues, runs FCMListenerService through create and one start command, and idles until the
 * service stops itself. goToBackground calls onPause on the application's lifecycle observer
 * directly, so later pushes take the background path and post notifications. The tests read those
 * notifications from the shadow NotificationManager by id and open their content intents. Each
 * test gets its own backend, and every test but one starts the app signed in; that one checks that
 * a push then shows nothing.
 */
package com.telvinor.driver.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.keepIssuedFcmToken
import com.google.firebase.messaging.queuePushMessage
import com.google.gson.JsonParser
import com.telvinor.driver.DriverApplication
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.R
import com.telvinor.driver.commons.dialog.DialogType
import com.telvinor.driver.idleUntil
import com.telvinor.driver.profile.ProfileFragment
import com.telvinor.driver.setRemoteValue
import com.telvinor.driver.startApp
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import com.telvinor.driver.upcomingshift.ui.UpcomingShiftDetailsViewModel
import com.telvinor.driver.view.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Server
import java.net.URL

/**
 * Pushes reach the app's FCM service as Google's push service would start it, and go through
 * NotificationHandlerImpl and HandlingStrategiesFactory to their strategy: an in-app view while the app is
 * in the foreground, a notification opening MainActivity on the right section while it is not.
 */
@RunWith(DriverTestRunner::class)
class PushNotificationTest {
    private lateinit var server: Server
    private val context: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * A shadow of the notification manager, fetched anew on each read.
     */
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun startBackend() {
        android.provider.Settings.Global.putFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    /** Runs the push service as Android would with the start intent, until it has handled the message. */
    private fun push(vararg data: Pair<String, String>) {
        val start = queuePushMessage(context, mapOf(*data))
        val service = Robolectric.buildService(FCMListenerService::class.java, start).create().startCommand(0, 1).get()
        // Waiting for the service to stop itself, rather than idling a fixed amount, means
        // handling has finished before any assertion reads views or notifications.
        assertTrue(idleUntil { shadowOf(service).isStoppedBySelf })
    }

    /** The app leaves the foreground, as the process lifecycle tells the app's observer. */
    private fun goToBackground() =
        (context as DriverApplication).applicationLifecycleObserver.onPause(ProcessLifecycleOwner.get())

    /**
     * The PendingIntent's saved intent is the one the notification fires when tapped.
     */
    private fun opened(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    @Test
    fun aTipShowsInTheAppAndFromTheBackgroundNotifiesOpeningTheProfile() {
        val main = startApp()

        push("type" to "scoober.apps_core.tipping", "title" to "Tip", "body" to "A customer tipped you")
        // In the foreground a tip only attaches the in-app view fragment, and nothing is posted
        // under the tip notification's id.
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag("ForegroundRemoteMessageView") != null })
        assertNull(notifications.getNotification(3892))

        goToBackground()
        push("type" to "scoober.apps_core.tipping", "title" to "Tip", "body" to "Another tip")
        val notification = notifications.getNotification(3892)
        assertEquals("Another tip", shadowOf(notification).contentText.toString())
        // Launching MainActivity with the tapped notification's intent lands on the profile
        // section.
        val profile = Robolectric.buildActivity(MainActivity::class.java, opened(notification)).setup().get()
        assertTrue(profile.supportFragmentManager.findFragmentById(R.id.main_cntnr) is ProfileFragment)
    }

    @Test
    fun jobAndShiftPushesShowTheirDialogInTheAppAndFromTheBackgroundOpenTheJobList() {
        val main = startApp()

        push("type" to "scoober.apps_core.job_assigned", "title" to "New job", "body" to "Pick up at Pasta Place")
        // Each foreground job or shift push shows the dialog tagged by its DialogType.
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag(DialogType.MULTI_ORDER.tag) != null })
        push("type" to "scoober.apps_core.shift_resumed", "title" to "Resumed", "body" to "Your shift goes on")
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag(DialogType.COURIER_UNPAUSED.tag) != null })

        goToBackground()
        push("type" to "scoober.apps_core.shift_paused", "title" to "Paused", "body" to "Your shift is paused")
        push("type" to "scoober.apps_core.back_routing", "title" to "Back", "body" to "Return to the hub")
        push("type" to "scoober.apps_core.job_ready_for_pick_up", "title" to "Ready", "body" to "The order is ready")
        // In the background the pause, back-routing and ready-for-pickup pushes each post under
        // their own id, and every one opens MainActivity with the side-menu item set to the job
        // list.
        for (id in listOf(6565, 4783, 5050)) {
            // getSerializableExtra(String) is deprecated on newer APIs; toString compares the
            // stored value by its text.
            @Suppress("DEPRECATION")
            assertEquals("JOB_LIST", opened(notifications.getNotification(id)).getSerializableExtra("EXTRA_SIDE_MENU_ITEM").toString())
        }
    }

    @Test
    fun aClockOnPushNotifiesAndRefreshesTheUpcomingShiftOnlyWithClockOnFromTheShiftOverview() {
        val main = startApp()
        val upcomingShift = ViewModelProvider(main)[UpcomingShiftDetailsViewModel::class.java]
        upcomingShift.fetchUpcomingShiftDetails()
        // Waits until the initial fetch has finished refreshing, so a later refreshing state can
        // only come from the push.
        assertTrue(idleUntil { !upcomingShift.upcomingShiftStateFlow.value.refreshing })

        push("type" to "scoober.apps_core.clock_on_available", "title" to "Clock on", "body" to "Your shift starts")
        // Before the shift-overview clock-on flag is set remotely, a clock-on push posts nothing.
        assertNull(notifications.getNotification(7070))

        setRemoteValue("shift_overview_clock_on_button_enabled", true)
        push("type" to "scoober.apps_core.clock_on_available", "title" to "Clock on", "body" to "Your shift starts")
        assertEquals("Your shift starts", shadowOf(notifications.getNotification(7070)).contentText.toString())
        // With the flag on, the same push posts its notification and also starts a new refresh of
        // the upcoming shift.
        assertTrue(idleUntil { upcomingShift.upcomingShiftStateFlow.value.refreshing })
    }

    @Test
    fun aChatPushOpensTheChatThroughTheDeeplinkExceptFromAnnouncements() {
        startApp()

        // A chat push carries its whole payload as JSON under the single sendbird key. A support
        // channel yields a notification that opens MainActivity with the chat deeplink and the
        // channel URL.
        push("sendbird" to """{"channel":{"channel_url":"support-1","custom_type":"SUPPORT"},"push_title":"Support","push_alert":"How can we help?","unread_message_count":2}""")
        val chat = opened(notifications.allNotifications.single())
        assertEquals("REDIRECT_TO_CHAT", chat.getStringExtra("EXTRA_DEEPLINK"))
        assertEquals("support-1", chat.getStringExtra("EXTRA_CHANNEL_URL"))
        assertEquals(MainActivity::class.java.name, chat.component!!.className)

        push("sendbird" to """{"channel":{"channel_url":"region-1","custom_type":"REGION_GROUP_CHANNEL"},"push_alert":"Rain today"}""")
        // first rather than single, because the support notification is still posted. A region
        // group channel without push_title is titled with the app name, and its intent carries no
        // channel URL.
        val announcement = notifications.allNotifications.first { shadowOf(it).contentText.toString() == "Rain today" }
        assertEquals(context.getString(R.string.app_name), shadowOf(announcement).contentTitle.toString())
        assertNull(opened(announcement).getStringExtra("EXTRA_CHANNEL_URL"))
    }

    @Test
    fun noPushIsShownToALoggedOutCourier() {
        // No app is started, so no courier is signed in when the background push arrives.
        goToBackground()
        push("type" to "scoober.apps_core.tipping", "title" to "Tip", "body" to "A customer tipped you")

        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun theNotificationRemoverRemovesTheNotificationItIsGiven() {
        startApp()
        goToBackground()
        push("type" to "scoober.apps_core.tipping", "title" to "Tip", "body" to "A customer tipped you")
        push("type" to "scoober.apps_core.job_ready_for_pick_up", "title" to "Ready", "body" to "The order is ready")

        // The remover is sent as a broadcast carrying the id to cancel; the ready-for-pickup
        // notification must survive.
        context.sendBroadcast(NotificationRemover.newIntent(context, 3892))
        // The result of idleUntil is not asserted here; the assertNull below does the check.
        idleUntil { notifications.getNotification(3892) == null }

        assertNull(notifications.getNotification(3892))
        assertEquals("The order is ready", shadowOf(notifications.getNotification(5050)).contentText.toString())
    }

    @Test
    fun theDevicesPushTokenIsRegisteredWhileTheCourierWorks() {
        // The FCM helper hands out a known token, so the backend records can be matched against it
        // both as pushToken and inside the device subscription.
        keepIssuedFcmToken("fcm-token-7")
        val main = startApp("flex@example.com", "flex-pass")

        // Looks up the courier's record by email in fresh backend state on every call, so the idle
        // loop sees updates as they arrive.
        fun courier() = JsonParser.parseString(URL(server.baseUrl() + "__stub/state").readText()).asJsonObject["couriers"]
            .asJsonArray.map { it.asJsonObject }.first { it["email"].asString == "flex@example.com" }
        assertTrue(idleUntil { courier().has("pushToken") && courier().has("subscription") })
        assertEquals("fcm-token-7", courier()["pushToken"].asString)
        val subscription = courier()["subscription"].asJsonObject
        assertEquals("fcm-token-7", subscription["deviceToken"].asString)
        assertEquals("ANDROID", subscription["mobileOS"].asString)
        // The subscription lists the push types the device accepts, and back routing must be among
        // them.
        assertTrue(subscription["acceptingNotifications"].asJsonArray.any { it.asString == "scoober.apps_core.back_routing" })
    }
}
