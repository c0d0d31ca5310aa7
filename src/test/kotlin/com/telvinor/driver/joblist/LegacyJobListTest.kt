package com.telvinor.driver.joblist

import android.Manifest
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.location.Geofence
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.R
import com.telvinor.driver.idleUntil
import com.telvinor.driver.joblist.ageverification.AgeVerificationDialogFragment
import com.telvinor.driver.joblist.inlinetranslation.InlineTranslationsConfigHelper
import com.telvinor.driver.location.LocationTrackingService
import com.telvinor.driver.location.geofences.GeofenceEventBroadcastReceiver
import com.telvinor.driver.location.geofences.GeofenceEventRegistry
import com.telvinor.driver.navigation.NavigationFragment
import com.telvinor.driver.navigation.NavigationViewModel
import com.telvinor.driver.setRemoteValue
import com.telvinor.driver.shows
import com.telvinor.driver.startApp
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import com.telvinor.driver.view.activity.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Server
import java.io.File
import java.security.KeyPairGenerator
import java.util.Base64

/**
 * The legacy job list (delivery_flow_enabled off) of an on-shift courier, from MainActivity against
 * the stand-in backend: job cards, details, finishing, the kitchen, the age check, translation,
 * navigating, calling and geofence arrival.
 */
@RunWith(DriverTestRunner::class)
class LegacyJobListTest {
    companion object {
        @AfterClass
        @JvmStatic
        fun clearTranslationSetting() {
            System.clearProperty(InlineTranslationsConfigHelper.SETTING)
        }
    }

    private lateinit var server: Server
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startBackend() {
        android.provider.Settings.Global.putFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        setRemoteValue("delivery_flow_enabled", false)
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    private fun backend(method: String, path: String, token: String? = null): String {
        val body = if (method == "GET") null else "{}".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.baseUrl() + path).method(method, body)
            .apply { if (token != null) header("accessToken", token) }.build()
        OkHttpClient().newCall(request).execute().use { return it.body!!.string() }
    }

    private fun state() = backend("GET", "__stub/state")

    /** Logs in, clocks on from the side menu's header and waits for the job cards. */
    private fun onShift(): MainActivity {
        val main = startApp()
        main.findViewById<View>(R.id.shift_start_stop_button).performClick()
        assertTrue(idleUntil { main.workingStatusManager.isWorking() && jobs(main).adapter!!.itemCount > 0 })
        return main
    }

    private fun jobs(main: MainActivity) = main.findViewById<RecyclerView>(R.id.jobsRv).apply {
        measure(0, 0)
        layout(0, 0, 1000, 20000)
    }

    private fun jobList(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.main_cntnr) as JobListFragment

    /** The card that shows [name]: a pickup shows the restaurant, a delivery the customer. */
    private fun card(main: MainActivity, name: String): View {
        val list = jobs(main)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.restaurant_name).text == name }
    }

    private fun dialog(main: MainActivity, tag: String): DialogFragment? =
        main.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    @Test
    fun theOnShiftCourierSeesTheirJobsOpensTheDetailsAndFinishesThePickup() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Android runs the location service once the shift starts; its notification shows the job.
        val tracking = Robolectric.buildService(LocationTrackingService::class.java).create()
        val main = onShift()
        assertEquals(2, jobs(main).adapter!!.itemCount)
        val notifications = shadowOf(context.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        assertTrue(notifications.any { shadowOf(it).contentText == "Pizza Corner, Damstraat 1" })
        tracking.destroy()
        val pickup = card(main, "Pizza Corner")

        pickup.findViewById<View>(R.id.job_card_header_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val details = jobList(main).childFragmentManager.findFragmentByTag("JobDetailsFragment") as JobDetailsFragment
        assertTrue(idleUntil { details.dialog!!.window!!.decorView.let { it.findViewsWith("Third floor, ring twice") } })
        details.dismiss()

        pickup.findViewById<View>(R.id.done_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog(main, "confirmation_dialog")!!.dialog!!.findViewById<View>(R.id.bt_yes).performClick()

        assertTrue(idleUntil { jobs(main).adapter!!.itemCount == 1 })
        assertTrue(state().contains("\"trackingId\":\"TRK-1001-A\",\"id\":5001,\"courierId\":1001,\"status\":\"PICKED_UP\""))
    }

    private fun View.findViewsWith(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test
    fun theKitchenGetsAFastFoodOrderAndAnAlcoholDeliveryAsksForTheAgeCheck() {
        setRemoteValue("alcohol_flow_enabled", true)
        backend("POST", "__stub/assign?courierId=1001&jobTrackingId=TRK-OPEN-C")
        backend("POST", "__stub/order-status?jobTrackingId=TRK-OPEN-C&orderStatus=RECEIVED")
        backend("POST", "__stub/assign?courierId=1001&jobTrackingId=TRK-OPEN-B")
        val main = startApp()
        backend("PUT", "v2/job/status/fetched?jobTrackingId=TRK-OPEN-B", main.preferencesManager.accessToken)
        main.findViewById<View>(R.id.shift_start_stop_button).performClick()
        assertTrue(idleUntil { jobs(main).adapter!!.itemCount == 5 })

        card(main, "Burger Place").findViewById<View>(R.id.send_order_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog(main, "confirmation_dialog")!!.dialog!!.findViewById<View>(R.id.bt_yes).performClick()
        assertTrue(idleUntil { state().contains("\"geofenceType\":\"JOB_READY_FOR_KITCHEN\"") })

        card(main, "Lee Customer").findViewById<View>(R.id.age_verification_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val ageCheck = main.supportFragmentManager.findFragmentByTag("AgeVerification") as AgeVerificationDialogFragment
        ageCheck.requireView().findViewById<View>(R.id.age_verification_confirm_button).performClick()
        val verified = main.getString(R.string.active_job_list_age_verification_status_verified_title)
        assertTrue(idleUntil { card(main, "Lee Customer").findViewsWith(verified) })
        assertTrue(card(main, "Lee Customer").findViewById<View>(R.id.done_btn).isEnabled)
    }

    @Test
    fun aJobsNoteIsTranslatedInline() {
        setRemoteValue("inline_translations_enabled", true)
        System.setProperty(InlineTranslationsConfigHelper.SETTING, serviceAccountKey().path)
        val main = onShift()
        val delivery = card(main, "Jo Customer")

        delivery.findViewById<View>(R.id.inline_translation_button).performClick()

        assertTrue(idleUntil { card(main, "Jo Customer").findViewsWith("[en] Third floor, ring twice") })
    }

    @Test
    fun aTranslationThatFailsKeepsTheJobsOnScreen() {
        setRemoteValue("inline_translations_enabled", true)
        // Without a service-account key the translation request fails.
        System.clearProperty(InlineTranslationsConfigHelper.SETTING)
        val main = onShift()

        card(main, "Jo Customer").findViewById<View>(R.id.inline_translation_button).performClick()

        assertTrue(idleUntil { main.shows(main.getString(R.string.general_error)) })
        assertEquals(2, jobs(main).adapter!!.itemCount)
    }

    /** A service-account key as Google Cloud issues them, signing in at the stand-in's token endpoint. */
    private fun serviceAccountKey(): File {
        val key = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().private
        val pem = "-----BEGIN PRIVATE KEY-----\\n" + Base64.getEncoder().encodeToString(key.encoded) + "\\n-----END PRIVATE KEY-----\\n"
        return File.createTempFile("translate-key", ".json").apply {
            deleteOnExit()
            writeText("""{"type":"service_account","project_id":"courier-test","private_key_id":"k1",
                "private_key":"$pem","client_email":"translate@courier-test.example","client_id":"1",
                "token_uri":"${server.baseUrl()}oauth2/token"}""")
        }
    }

    @Test
    fun aSessionTheDispatcherEndedClearsTheCachedJobsWhileOtherErrorsKeepThem() {
        val main = onShift()
        val viewModel = androidx.lifecycle.ViewModelProvider(main)[JobListViewModel::class.java]

        backend("POST", "__stub/route-error?code=4009")
        viewModel.loadJobList()
        assertTrue(idleUntil { main.shows(main.getString(R.string.dispatcher_request_error)) })
        assertEquals(2, jobs(main).adapter!!.itemCount)

        backend("POST", "__stub/route-error?code=5022")
        viewModel.loadJobList()
        assertTrue(idleUntil { main.shows(main.getString(R.string.jobFailedLogin)) })
        assertEquals(0, jobs(main).adapter!!.itemCount)
        assertTrue(viewModel.cachedJobList.isEmpty())
    }

    @Test
    fun navigatingToAJobGuidesInTheAppUntilArrivalAndTheFinishIsReportedToNavTest() {
        val main = onShift()
        card(main, "Pizza Corner").findViewById<View>(R.id.navigate_btn).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val navigation = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(navigation.supportFragmentManager.findFragmentById(R.id.main_cntnr) is NavigationFragment)
        val viewModel = androidx.lifecycle.ViewModelProvider(navigation.supportFragmentManager.findFragmentById(R.id.main_cntnr)!!)[NavigationViewModel::class.java]
        assertTrue(idleUntil { viewModel.routeViewInfo.value != null && navigation.supportActionBar!!.title == "Pizza Corner" })

        val arrived = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.3731; longitude = 4.8932; time = System.currentTimeMillis() }
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(arrived)
        assertTrue(idleUntil { viewModel.expandFooter.value == true })

        card(main, "Pizza Corner").findViewById<View>(R.id.done_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog(main, "confirmation_dialog")!!.dialog!!.findViewById<View>(R.id.bt_yes).performClick()
        assertTrue(idleUntil { state().contains("\"kind\":\"nav-test/navigation-type\"") })
        assertTrue(state().contains("\"eventType\":\"fetched\""))
    }

    @Test
    fun navigatingAgainAfterLeavingTheNavigationStillGuidesUntilArrival() {
        val main = onShift()
        card(main, "Pizza Corner").findViewById<View>(R.id.navigate_btn).performClick()
        val first = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        assertTrue(idleUntil { first.get().supportActionBar!!.title == "Pizza Corner" })
        // Leaving the navigation screen ends its session.
        first.pause().stop().destroy()

        card(main, "Pizza Corner").findViewById<View>(R.id.navigate_btn).performClick()
        val navigation = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val viewModel = androidx.lifecycle.ViewModelProvider(navigation.supportFragmentManager.findFragmentById(R.id.main_cntnr)!!)[NavigationViewModel::class.java]
        assertTrue(idleUntil { viewModel.routeViewInfo.value != null })
        val arrived = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.3731; longitude = 4.8932; time = System.currentTimeMillis() }
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(arrived)
        assertTrue(idleUntil { viewModel.expandFooter.value == true })
    }

    @Test
    fun withoutInAppNavigationTheJobOpensInAMapsApp() {
        setRemoteValue("in_app_navigation_enabled", false)
        val main = onShift()

        card(main, "Pizza Corner").findViewById<View>(R.id.navigate_btn).performClick()

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!, intent.dataString!!.matches(Regex("(geo:0,0\\?q=|google\\.navigation:q=)Damstraat 1.*")))
    }

    @Test
    fun theCardCallsTheRestaurantAndTheSideMenuCallsTheDispatcher() {
        val main = onShift()

        card(main, "Pizza Corner").findViewById<View>(R.id.call_btn).performClick()
        val restaurant = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, restaurant.action)
        assertEquals("tel:+31201111111", restaurant.dataString)

        // The number stored with the region at the session's start is dialled; without one the region is fetched.
        main.preferencesManager.dispositionPhoneNumber = "+31209876543"
        assertEquals("tel:+31209876543", callDispatcher(main).dataString)
        main.preferencesManager.dispositionPhoneNumber = null
        assertEquals("tel:+31200000000", callDispatcher(main).dataString)
    }

    private fun callDispatcher(main: MainActivity): Intent {
        val menu = main.findViewById<RecyclerView>(R.id.drawer_menu_list).apply { measure(0, 0); layout(0, 0, 1000, 4000) }
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.menuLabelText).text == main.getString(R.string.fragment_menu_call_disposition) }
            .performClick()
        var dispatcher: Intent? = null
        assertTrue(idleUntil { dispatcher = dispatcher ?: shadowOf(main).nextStartedActivity ?: shadowOf(context).nextStartedActivity; dispatcher != null })
        return dispatcher!!
    }

    @Test
    fun arrivingAtTheFirstJobsGeofenceIsReportedOnce() {
        onShift()
        // The PendingIntent the registry handed to Play services' GeofencingClient, whichever its mutability.
        val registered = Intent(context, GeofenceEventBroadcastReceiver::class.java).setAction(GeofenceEventRegistry.ACTION_GEOFENCE_EVENT)
        val pendingIntent = listOf(PendingIntent.FLAG_MUTABLE, PendingIntent.FLAG_IMMUTABLE)
            .firstNotNullOfOrNull { PendingIntent.getBroadcast(context, 0, registered, PendingIntent.FLAG_NO_CREATE or it) }
        assertNotNull(pendingIntent)

        repeat(2) { pendingIntent!!.send(context, 0, geofenceEvent("TRK-1001-A-p", 52.3731, 4.8932)) }

        assertTrue(idleUntil { state().contains("\"kind\":\"pickup-arrival\"") })
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(1, Regex("\"kind\":\"pickup-arrival\"").findAll(state()).count())
        assertTrue(state().contains("\"latitude\":52.3731"))
    }

    /** The fill-in extras with which Play services' geofencing sends the registered PendingIntent when a geofence is entered. */
    private fun geofenceEvent(requestId: String, latitude: Double, longitude: Double): Intent {
        val geofence = Geofence.Builder().setRequestId(requestId).setCircularRegion(latitude, longitude, 200f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        val bytes = Parcel.obtain().run { (geofence as Parcelable).writeToParcel(this, 0); marshall().also { recycle() } }
        val location = Location("fused").apply { this.latitude = latitude; this.longitude = longitude }
        return Intent().putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
            .putExtra("com.google.android.location.intent.extra.triggering_location", location)
    }

    @Test
    fun finishingAStopReportsTheMapsAppTheCourierNavigatedWith() {
        setRemoteValue("in_app_navigation_enabled", false)
        val main = onShift()
        card(main, "Pizza Corner").findViewById<View>(R.id.navigate_btn).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)

        card(main, "Pizza Corner").findViewById<View>(R.id.done_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog(main, "confirmation_dialog")!!.dialog!!.findViewById<View>(R.id.bt_yes).performClick()
        assertTrue(idleUntil { state().contains("\"kind\":\"nav-test/navigation-type\"") })
        assertTrue(state().contains("\"navType\":\"3RD_PARTY\""))
    }
}
