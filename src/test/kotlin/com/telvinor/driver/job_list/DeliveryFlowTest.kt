/*
 * Runs MainActivity's live delivery flow against the test backend. Tests clock the courier on,
 * push assignments and offers through the backend's __stub endpoints, act on the Compose cards,
 * and check both MapScreenViewModel's shiftFlowState and the backend's recorded state. Compose
 * elements are found by text, content description, test tag or a button-variant semantics key, and
 * tapped by running their OnClick action. State checks match substrings or regular expressions in
 * the backend's JSON, so they depend on its exact serialisation. The last test builds
 * FlowEventSourceListener by hand to check that a repeated or older event id is dropped.
 */
package com.telvinor.driver.job_list

import android.app.Activity
import android.app.Application
import android.preference.PreferenceManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.R
import com.telvinor.driver.composeNodes
import com.telvinor.driver.idleUntil
import com.telvinor.driver.networkAvailable
import com.telvinor.driver.setRemoteValue
import com.telvinor.driver.startApp
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import com.telvinor.driver.view.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.backend.Server
import java.net.HttpURLConnection
import java.net.URL

/**
 * The live delivery flow (toggle delivery_flow_enabled on) against the stand-in backend, from
 * MainActivity's job list: the event stream, offers, finishing pickups and deliveries, the
 * upcoming shift.
 */
@RunWith(DriverTestRunner::class)
class DeliveryFlowTest {
    private lateinit var server: Server
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startBackend() {
        android.provider.Settings.Global.putFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
        // Each test runs with the delivery flow on; tests set further toggles before startApp.
        setRemoteValue("delivery_flow_enabled", true)
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    // ---- the screen as a courier sees it ----

    private fun SemanticsNode.words() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.TestTag))

    /**
     * Every word of every Compose node in one list, for contains and containsAll checks.
     */
    private fun texts(activity: Activity) = activity.composeNodes().flatMap { it.words() }

    /**
     * A failure message listing each clickable or labelled node with all its semantics entries,
     * used when a finish button cannot be tapped.
     */
    private fun dump(activity: Activity) = activity.composeNodes().filter { SemanticsActions.OnClick in it.config || it.words().isNotEmpty() }
        .joinToString("\n") { n -> n.config.joinToString { "${it.key.name}=${it.value}" } }

    /** Taps what shows [text] (or its nearest clickable parent); false when nothing shows it. */
    private fun tap(activity: Activity, text: String): Boolean {
        // Returns false instead of throwing, so callers assert with a message of their own.
        val node = activity.composeNodes().firstOrNull { text in it.words() } ?: return false
        val target = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } ?: return false
        // OnClick is run directly, so the tap needs no layout or coordinates.
        target.config[SemanticsActions.OnClick].action!!.invoke()
        return true
    }

    /**
     * A POST without a body; reading inputStream sends the request and throws on an error status,
     * so a refused stub call fails the test.
     */
    private fun post(path: String): String = (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        inputStream.use { it.readBytes().decodeToString() }
    }

    /**
     * Read afresh on every call, so polling sees new records.
     */
    private fun state(): String = URL(server.baseUrl() + "__stub/state").readText()

    /** The courier was on shift when the app last ran, as the stored working state says. */
    private fun onShiftAtLaunch() {
        // Written before startApp, so the app finds the courier already on shift at launch; tests
        // that call it do not clock on.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_working", true).apply()
    }

    /** The courier clocks on from the header, and the app's event stream opens on the stand-in. */
    private fun clockOnWithStream(main: MainActivity) {
        main.findViewById<View>(R.id.shift_start_stop_button).performClick()
        // Matches the count as serialised without spaces; one open stream confirms the app
        // connected after clocking on.
        assertTrue(idleUntil { state().contains("\"streams\":1") })
    }

    /**
     * The activity-scoped MapScreenViewModel, the same instance the screen uses.
     */
    private fun viewModel(main: MainActivity) = ViewModelProvider(main)[MapScreenViewModel::class.java]

    /** Taps the design system's button of that variant (its label is drawn, not told to accessibility). */
    private fun tapButton(activity: Activity, variant: String, last: Boolean = false): Boolean {
        // The variant is matched by the semantics key's name and the value's toString, not a typed
        // key.
        val buttons = activity.composeNodes().filter { n ->
            SemanticsActions.OnClick in n.config && n.config.any { it.key.name == "button-variant" && it.value.toString() == variant }
        }
        // last picks the final matching button in tree order, for screens that show several of one
        // variant.
        val node = (if (last) buttons.lastOrNull() else buttons.firstOrNull()) ?: return false
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return true
    }

    /** Ticks every unticked box on the screen, as the courier does for each order before finishing. */
    private fun tickAll(activity: Activity) = activity.composeNodes().filter {
        // Only toggleable nodes that are Off and clickable are tapped, so boxes already ticked
        // stay ticked.
        it.config.getOrNull(SemanticsProperties.ToggleableState) == androidx.compose.ui.state.ToggleableState.Off && SemanticsActions.OnClick in it.config
    }.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }

    /**
     * Finds the JSON object that starts with this tracking id and captures its status; [^{] stops
     * the match at the next opening brace, so the status belongs to that object. For
     * {"trackingId":"TRK-OPEN-C",...,"status":"OPEN"} it returns OPEN, and !! throws when no such
     * object exists.
     */
    private fun jobStatus(trackingId: String) =
        Regex("\\{\"trackingId\":\"$trackingId\"[^{]*?\"status\":\"(\\w+)\"").find(state())!!.groupValues[1]

    @Test
    fun anAssignedJobArrivesOnTheStreamAndItsPickupAndDeliveryAreFinished() {
        val main = startApp()
        networkAvailable()
        val flow = viewModel(main).shiftFlowState
        // Names of the states the loop passes through, checked once it ends.
        val seen = ArrayList<String>()
        // The courier clocks on from the header; the stream opens once they are on shift.
        clockOnWithStream(main)

        // The backend assigns TRK-OPEN-B to courier 1001 and sends it over the open stream.
        post("__stub/assign?courierId=1001&jobTrackingId=TRK-OPEN-B")
        assertTrue(idleUntil { flow.value is ShiftFlowState.NewJobAssigned })
        assertTrue(idleUntil { texts(main).any { it.contains("Noodle Bar") } })
        // The stream's event is also handed to NotificationHandler, which tells it in the foreground as a dialog.
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag("MultiOrderDeliveryDialog") != null })
        // The new jobs are marked seen (legacy path without job_seen_v2_enabled).
        assertTrue(idleUntil { state().contains("\"job-seen\"") })
        // Without job_seen_v2_enabled the seen report goes to the v2 status endpoint, not the v1
        // one another test expects.
        assertTrue(state().contains("\"endpoint\":\"v2/job/status/seen\""))
        // The route overview draws the routes answer: the leg to the restaurant ends at its coordinates.
        assertTrue(idleUntil { viewModel(main).mapViewUiModelFlow.value is com.telvinor.driver.job_list.routes.RouteOverviewFlowState.DrawPolyline })
        // The state the wait ended on is read again and cast to reach its map model.
        val map = (viewModel(main).mapViewUiModelFlow.value as com.telvinor.driver.job_list.routes.RouteOverviewFlowState.DrawPolyline).mapViewUiModel
        // Some point of the drawn segments lies within 1e-4 of both coordinates, a tolerance for
        // rounding.
        assertTrue(map.polylineSegments!!.flatMap { it.segments }.any { Math.abs(it.latitude - 52.3726) < 1e-4 && Math.abs(it.longitude - 4.9003) < 1e-4 })

        // The first Primary button on the new job's card starts the work, moving the flow to
        // DriveToPickup.
        assertTrue(tapButton(main, "Primary"))
        assertTrue(idleUntil { flow.value is ShiftFlowState.DriveToPickup })
        // Pickups, then deliveries, each finished from its card until no job is left.
        while (flow.value !is ShiftFlowState.WaitingForJobAssignment) {
            val before = flow.value
            seen += before.javaClass.simpleName
            // Its result is not asserted; a missing finish button shows up as a failed tap with
            // the dump.
            idleUntil { main.composeNodes().any { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("Finish") == true } }
            // Boxes are ticked before the finish button is tapped, and the looper then runs the
            // resulting recomposition.
            tickAll(main)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // The tag follows the state the pass began in: DriveToPickup uses the pickup button,
            // every other state the delivery one.
            val tag = if (before is ShiftFlowState.DriveToPickup) "Finish pickup button" else "Finish delivery button"
            assertTrue(dump(main), tap(main, tag))
            assertTrue(idleUntil { flow.value != before })
        }
        // The message lists the passes, so a failure shows the path the flow took.
        assertTrue(seen.toString(), seen.first() == "DriveToPickup" && seen.last() == "DriveToDelivery")
        assertEquals("DELIVERED", jobStatus("TRK-OPEN-B"))
        // TRK-1001-A must be delivered too, so the loop ran through every job the courier held,
        // not only the new one.
        assertEquals("DELIVERED", jobStatus("TRK-1001-A"))
    }

    @Test
    fun withJobSeenV2NewJobsAreMarkedSeenOnTheCourierApi() {
        // With this toggle on, the seen report goes to v1/job/seen carrying the tracking ids.
        setRemoteValue("job_seen_v2_enabled", true)
        val main = startApp()
        networkAvailable()
        clockOnWithStream(main)

        post("__stub/assign?courierId=1001&jobTrackingId=TRK-OPEN-B")

        assertTrue(idleUntil { state().contains("\"endpoint\":\"v1/job/seen\"") })
        // Both jobs' ids in one request, in this order.
        assertTrue(state().contains("\"trackingIds\":[\"TRK-1001-A\",\"TRK-OPEN-B\"]"))
    }

    @Test
    fun anAcceptedOfferBecomesTheCouriersJob() {
        // This test never clocks on: the offer comes with the job list fetched at launch.
        onShiftAtLaunch()
        val main = startApp("flex@example.com", "flex-pass")
        networkAvailable()
        val flow = viewModel(main).shiftFlowState
        // The offer the stand-in holds arrives with the job list fetched at launch.
        assertTrue(idleUntil { flow.value is ShiftFlowState.NewJobOffered })
        assertTrue(idleUntil { texts(main).contains("1 pick-up Burger Place") })

        // Primary on the offer card accepts the offer.
        assertTrue(tapButton(main, "Primary"))

        assertTrue(idleUntil { flow.value is ShiftFlowState.DriveToPickup })
        // The backend records the offer as ACCEPTED, and the job below as ASSIGNED.
        assertTrue(state().contains("\"offerId\":\"offer-seed-1\",\"jobTrackingId\":\"TRK-OPEN-C\",\"currency\":\"EUR\",\"status\":\"ACCEPTED\""))
        assertEquals("ASSIGNED", jobStatus("TRK-OPEN-C"))
        assertTrue(idleUntil { texts(main).contains("Finish pickup button") })
    }

    @Test
    fun aDeclinedOfferIsRejectedAndTheCourierWaitsForTheNext() {
        onShiftAtLaunch()
        val main = startApp("flex@example.com", "flex-pass")
        networkAvailable()
        val flow = viewModel(main).shiftFlowState
        assertTrue(idleUntil { flow.value is ShiftFlowState.NewJobOffered })

        // The Inverse variant declines the offer.
        assertTrue(tapButton(main, "Inverse"))

        assertTrue(idleUntil { flow.value is ShiftFlowState.WaitingForJobAssignment })
        assertTrue(state().contains("\"offerId\":\"offer-seed-1\",\"jobTrackingId\":\"TRK-OPEN-C\",\"currency\":\"EUR\",\"status\":\"REJECTED\""))
        // A rejected offer leaves the job OPEN.
        assertEquals("OPEN", jobStatus("TRK-OPEN-C"))
    }

    @Test
    fun anOfferThatRunsOutIsClosedAndTheJobStaysOpen() {
        val main = startApp()
        networkAvailable()
        val flow = viewModel(main).shiftFlowState
        clockOnWithStream(main)

        // An offer that runs out three seconds after it is sent.
        post("__stub/offer?courierId=1001&jobTrackingId=TRK-OPEN-B&expiresInSeconds=3")
        assertTrue(idleUntil { flow.value is ShiftFlowState.NewJobOffered })

        // Nothing is tapped: the flow must leave NewJobOffered on its own once the offer runs out.
        assertTrue(idleUntil { flow.value !is ShiftFlowState.NewJobOffered })
        assertTrue(state().contains("\"jobTrackingId\":\"TRK-OPEN-B\",\"currency\":\"EUR\",\"status\":\"EXPIRED\""))
        assertEquals("OPEN", jobStatus("TRK-OPEN-B"))
    }

    @Test
    fun anAcceptTheBackendRefusesComesBackWithItsErrorCodes() {
        onShiftAtLaunch()
        val main = startApp("flex@example.com", "flex-pass")
        // Calls the repository directly, bypassing the UI, to see the error values it returns.
        val repository = viewModel(main).jobListRepository

        // runBlocking waits for the suspend call on the test thread.
        val stale = kotlinx.coroutines.runBlocking { repository.acceptDeliveryOffer("offer-seed-1", 7) }
        val unknown = kotlinx.coroutines.runBlocking { repository.acceptDeliveryOffer("offer-none", 1) }

        // Each error carries the backend's code as its message; the casts fail the test if a call
        // succeeded or failed in another way.
        assertEquals("4009", ((stale as com.telvinor.driver.commons.model.Result.Error).error as com.telvinor.driver.job_list.exception.JobOfferException).message)
        assertEquals("4004", ((unknown as com.telvinor.driver.commons.model.Result.Error).error as com.telvinor.driver.job_list.exception.JobOfferException).message)
        // Neither refused accept changed the job.
        assertEquals("OPEN", jobStatus("TRK-OPEN-C"))
    }

    @Test
    fun aStreamThatDropsReconnectsAndGetsWhatItMissed() {
        val main = startApp()
        networkAvailable()
        val flow = viewModel(main).shiftFlowState
        clockOnWithStream(main)
        post("__stub/offer?courierId=1001&jobTrackingId=TRK-OPEN-C")
        assertTrue(idleUntil { flow.value is ShiftFlowState.NewJobOffered })

        // With the network reported lost, the app must close its stream, which the backend then
        // counts as zero open.
        networkAvailable(false)
        assertTrue(idleUntil { state().contains("\"streams\":0") })
        // The assignment is made while no stream is open, so it can only reach the app once the
        // stream reconnects.
        post("__stub/assign?courierId=1001&jobTrackingId=TRK-OPEN-B")
        networkAvailable()

        // Reconnected with the last event's id, the stream hands on the assignment made meanwhile.
        assertTrue(idleUntil { state().contains("\"streams\":1") })
        assertTrue(idleUntil { flow.value is ShiftFlowState.NewJobAssigned })
    }

    @Test
    fun whenTheStreamKeepsFailingTheJobListIsFetchedInstead() {
        val main = startApp()
        networkAvailable()
        val flow = viewModel(main).shiftFlowState
        // The backend refuses the next ten stream connections, enough for the app's retries to run
        // out.
        post("__stub/fail-streams?count=10")

        // Clocks on directly rather than through clockOnWithStream, as no stream will open; the
        // two idleUntil calls below wait again if the first gives up before the fetch.
        main.findViewById<View>(R.id.shift_start_stop_button).performClick()

        // After its retries the app fetches the job list, which holds the job the courier already has.
        assertTrue(idleUntil { flow.value is ShiftFlowState.NewJobAssigned } || idleUntil { flow.value is ShiftFlowState.NewJobAssigned })
        assertTrue(idleUntil { texts(main).any { it.contains("Pizza Corner") } })
        // No stream is open at the end, so the job came from the fetched list.
        assertTrue(state().contains("\"streams\":0"))
    }

    @Test
    fun theUpcomingShiftShowsAndClockingOnFromItStartsTheStream() {
        setRemoteValue("upcoming_shift_enabled", true)
        setRemoteValue("shift_overview_clock_on_button_enabled", true)
        // Clocking on from there asks for location on and the geofence permissions first.
        shadowOf(context).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Location mode high accuracy, so the location check passes as well.
        android.provider.Settings.Secure.putInt(context.contentResolver, android.provider.Settings.Secure.LOCATION_MODE, android.provider.Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        val main = startApp()
        networkAvailable()

        // The upcoming shift ViewModel is scoped to the fragment in main_cntnr, not to the
        // activity.
        val upcoming = ViewModelProvider(main.supportFragmentManager.findFragmentById(R.id.main_cntnr)!!)[com.telvinor.driver.upcomingshift.ui.UpcomingShiftDetailsViewModel::class.java]
        // The shift the stand-in plans for today, with its starting zone.
        assertTrue(idleUntil { texts(main).containsAll(listOf("Today", "Centrum hub")) })
        assertTrue(upcoming.upcomingShiftStateFlow.value is com.telvinor.driver.upcomingshift.ui.state.UpcomingShiftDetailsFlowState.UpcomingShiftState)
        // Its clock-on button is the last on the screen.
        assertTrue(tapButton(main, "Primary", last = true))

        assertTrue(idleUntil { state().contains("\"streams\":1") })
        assertTrue(main.workingStatusManager.isWorking())
        // [^}]* cannot pass a closing brace, so id 1001 and working true must sit in the same
        // object.
        assertTrue(state().contains("\"id\":1001,") && Regex("\"id\":1001,[^}]*\"working\":true").containsMatchIn(state()))
    }

    @Test
    fun aCourierWithNoShiftComingIsToldSoOnClockingOff() {
        setRemoteValue("upcoming_shift_enabled", true)
        // On shift at launch, so tapping the shift button clocks off.
        onShiftAtLaunch()
        val main = startApp("flex@example.com", "flex-pass")
        networkAvailable()
        // The offer arriving shows the app has settled on shift before the courier clocks off.
        assertTrue(idleUntil { viewModel(main).shiftFlowState.value is ShiftFlowState.NewJobOffered })

        main.findViewById<View>(R.id.shift_start_stop_button).performClick()

        assertTrue(idleUntil { texts(main).contains(main.getString(com.telvinor.driver.localization.R.string.no_upcoming_shift_title)) })
        // Clocking off closes the stream.
        assertTrue(idleUntil { state().contains("\"streams\":0") })
    }

    @Test
    fun anEventAlreadySeenIsNotAppliedTwice() {
        // An unlimited channel keeps every emitted event until the loop below drains it.
        val channel = kotlinx.coroutines.channels.Channel<com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent>(kotlinx.coroutines.channels.Channel.UNLIMITED)
        // Every toggle and config reads as its default value.
        val toggles = object : com.telvinor.driver.commons.config.FeatureToggleService {
            override fun fetch() = Unit
            override fun getToggleValue(toggle: com.telvinor.driver.commons.config.RemoteToggle) = toggle.defaultValue
            override fun getConfigValue(config: com.telvinor.driver.commons.config.RemoteConfig) = config.defaultValue
        }
        val listener = com.telvinor.driver.remotedatasource.jwtmigration.sse.FlowEventSourceListener(
            channel,
            com.telvinor.driver.remotedatasource.jwtmigration.sse.EventIdLocalStorageManager(
                com.telvinor.driver.commons.persistence.PreferencesManager(PreferenceManager.getDefaultSharedPreferences(context))),
            com.google.gson.Gson(),
            com.telvinor.driver.remotedatasource.jwtmigration.sse.EventIdComparator(),
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default),
            com.telvinor.driver.commons.Config(toggles),
        )
        // A minimal EventSource handed to onEvent; its cancel does nothing.
        val source = object : okhttp3.sse.EventSource {
            override fun request() = okhttp3.Request.Builder().url("http://127.0.0.1/").build()
            override fun cancel() = Unit
        }
        // The same payload for every event, so only the ids differ.
        val data = """{"shiftInfo":{"status":"ACTIVE"},"routeSteps":[],"jobsInfo":{}}"""
        val received = ArrayList<String>()
        // A new id, a repeat of it, one that compares lower, and a newer one; only the first and
        // the last may come through.
        for (id in listOf("1001:1000-0", "1001:1000-0", "1001:999-3", "1001:1000-1")) {
            listener.onEvent(source, id, "JOB_ASSIGNED", data)
            // Events closer together than the listener's debounce are merged into the last one.
            Thread.sleep(600)
            // tryReceive fails once the channel is empty, getOrNull turns that into null, and null
            // ends the sequence.
            generateSequence { channel.tryReceive().getOrNull() }.forEach {
                // The cast fails the test if anything other than an SSEEvent was emitted.
                received += (it as com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent.SSEEvent).id.value
            }
        }

        // The repeated id and the one that compares lower were dropped, and the order of the rest
        // was kept.
        assertEquals(listOf("1001:1000-0", "1001:1000-1"), received)
    }

}
