/*
 * Runs the shift-planning flows end to end: the week pager, adding, editing and deleting
 * availabilities, accepting an open shift, the add-availability and vacation forms, the vacations
 * list and the statistics screen. Each test starts the app, opens shift planning from the side
 * menu and waits until the pager holds three week pages with data. Screens started from another
 * activity are built by nextScreen from the intent that activity started, and once one finishes,
 * returnTo pauses and resumes the screen below as Android would. Dialogs are driven through
 * ShadowDialog's latest dialog, and results are read from laid-out RecyclerView rows, toasts or
 * the backend's raw state text.
 */
package com.telvinor.driver.shiftplanning

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.R
import com.telvinor.driver.commons.util.HistoryUtil
import com.telvinor.driver.commons.util.getFormattedDurationFromMinutes
import com.telvinor.driver.idleUntil
import com.telvinor.driver.setRemoteValue
import com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityActivity
import com.telvinor.driver.shiftplanning.v2.view.ShiftPlanningFragment
import com.telvinor.driver.shiftplanning.view.AddAvailabilityVacationActivity
import com.telvinor.driver.shiftplanning.view.EditVacationActivity
import com.telvinor.driver.shiftplanning.view.ShiftPlanningStatisticsActivity
import com.telvinor.driver.shiftplanning.view.ShiftPlanningWeekFragment
import com.telvinor.driver.shiftplanning.view.VacationsActivity
import com.telvinor.driver.shows
import com.telvinor.driver.startApp
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import com.telvinor.driver.view.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import stubs.backend.Server
import java.util.Locale
import java.util.TimeZone

/** Shift planning, vacations and statistics, from MainActivity's side menu against the stand-in backend. */
@RunWith(DriverTestRunner::class)
class ShiftPlanningTest {
    /**
     * Each test gets its own server, started before it and stopped after it.
     */
    private lateinit var server: Server

    @Before
    fun startBackend() {
        val resolver = ApplicationProvider.getApplicationContext<Application>().contentResolver
        // An animator scale of 0 makes animations end at once, which the pager waits below depend
        // on staying short.
        android.provider.Settings.Global.putFloat(resolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    /**
     * A getter, so the first day of the current week is computed again on each access.
     */
    private val thisWeek get() = HistoryUtil.getFirstDayOfCurrentWeek()

    /**
     * Same side-menu walk as openSideMenuItem, but it throws NoSuchElementException at once if no
     * row has the label.
     */
    private fun openShiftPlanning(main: MainActivity): ShiftPlanningFragment {
        val list = main.findViewById<RecyclerView>(R.id.drawer_menu_list)
        // Unspecified measure specs let the list size its rows freely.
        list.measure(0, 0)
        // Laying out binds the rows, which do not exist until then because nothing draws the list.
        list.layout(0, 0, 1000, 4000)
        val label = main.getString(R.string.fragment_menu_shift_planning)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.menuLabelText).text.toString() == label }.performClick()
        // Runs the fragment transaction the click started.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if anything but the shift-planning fragment is shown.
        val planning = main.supportFragmentManager.findFragmentById(R.id.main_cntnr) as ShiftPlanningFragment
        // All three pages must also have their data, since later lookups match pages by
        // data.fromDate.
        assertTrue(idleUntil { weeks(planning).size == 3 && weeks(planning).all { it.data != null } })
        return planning
    }

    /**
     * Only the pages the child fragment manager holds right now; a page the pager has dropped is
     * not listed.
     */
    private fun weeks(planning: ShiftPlanningFragment) =
        planning.childFragmentManager.fragments.filterIsInstance<ShiftPlanningWeekFragment>()

    /** The rows the week page lists, laid out as the screen would. */
    private fun rows(planning: ShiftPlanningFragment, weekStart: LocalDate): List<View> {
        // Matches the page by the first day of its data; first throws if no loaded page starts on
        // weekStart.
        val week = weeks(planning).first { it.data?.fromDate == weekStart }
        val list = week.requireView().findViewById<RecyclerView>(R.id.planning_week_recyclerview)
        list.measure(0, 0)
        // A 10000-pixel height lets every row of the week bind, so rows further down can still be
        // found.
        list.layout(0, 0, 1000, 10000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Collects the text of every visible TextView in the subtree, depth first in child order; a
     * hidden view hides everything under it. A row with a visible "10:00 - 14:00" label and a GONE
     * option label gives ["10:00 - 14:00"].
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Compares whole TextView texts, so a substring of a label does not match.
     */
    private fun weekShows(planning: ShiftPlanningFragment, weekStart: LocalDate, text: String) =
        rows(planning, weekStart).any { text in texts(it) }

    /** Waits until the week page shows (or no longer shows) [text]. */
    private fun awaitWeek(planning: ShiftPlanningFragment, weekStart: LocalDate, text: String, shown: Boolean = true) =
        assertTrue("$text shown=$shown in week of $weekStart", idleUntil {
            // The page is checked first because rows() throws while no page starts on weekStart,
            // and a missing page must not count as the text being gone.
            weeks(planning).any { it.data?.fromDate == weekStart } && weekShows(planning, weekStart, text) == shown
        })

    /**
     * Clicks the row's availability button when it has one, otherwise the row itself; findViewById
     * returns null when the id is absent.
     */
    private fun tapRow(planning: ShiftPlanningFragment, weekStart: LocalDate, text: String) =
        rows(planning, weekStart).first { text in texts(it) }.let { row ->
            (row.findViewById<View>(R.id.shiftplanning_availability_button) ?: row).performClick()
        }

    /** Android pauses the screen underneath while another one is in front, and resumes it once that one closes. */
    private fun returnTo(activity: Activity) {
        // A screen is paused before it is resumed, so the pause comes first.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(activity)
        // performResume is not public, so it is reached by reflection with the hidden (boolean,
        // String) signature and called with false and a reason string.
        Activity::class.java.getDeclaredMethod("performResume", Boolean::class.javaPrimitiveType, String::class.java)
            .apply { isAccessible = true }.invoke(activity, false, "returned")
        // Runs whatever the resume posted, such as reloading the week, before the test polls.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openAddAvailability(main: MainActivity): AddAvailabilityVacationActivity {
        // The add button sits on the shift-planning view, and the form it starts is built from
        // MainActivity's started intent.
        openShiftPlanning(main).requireView().findViewById<View>(R.id.bt_add_availability).performClick()
        return nextScreen(main)
    }

    private fun openVacationRequest(main: MainActivity): AddAvailabilityVacationActivity {
        openShiftPlanning(main)
        // Vacations are reached from shift planning's menu.
        shadowOf(main).clickMenuItem(R.id.action_vacations)
        val vacations = nextScreen<VacationsActivity>(main)
        vacations.findViewById<View>(R.id.bt_add_vacation).performClick()
        // The form is started by the vacations list, so its intent is taken from that activity,
        // not from MainActivity.
        return nextScreen(vacations)
    }

    private inline fun <reified T : Activity> nextScreen(from: Activity): T {
        // Consumes the next started intent; the class-name check fails fast if a different screen
        // was started.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        // Builds the screen from that intent so its extras reach it, then idles until its first
        // work has run.
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun pickTime(screen: Activity, field: Int, hour: Int, minute: Int) {
        screen.findViewById<View>(field).performClick()
        // Takes the latest dialog, so the cast fails if the click opened something other than a
        // time picker.
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        // The positive button hands the set time to the screen's listener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pickDate(screen: Activity, field: Int, date: LocalDate) {
        screen.findViewById<View>(field).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months count from 0 while LocalDate's monthValue counts from 1: March,
        // 3, goes in as 2.
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The backend's whole state as raw text, searched for JSON fragments written without spaces.
     */
    private fun stubState() = java.net.URL(server.baseUrl() + "__stub/state").readText()

    private fun goToWeekAfterNext(planning: ShiftPlanningFragment) {
        // One tap moves the pager one week ahead, from next week to the week after.
        planning.requireView().findViewById<View>(R.id.bt_next_week).performClick()
        // The pager scrolls over the frames drawn while its clock runs.
        val pager = planning.requireView().findViewById<View>(R.id.shift_planning_viewpager)
        // The wait ends once a page for the week two weeks after this week's first day exists.
        assertTrue(idleUntil { pager.computeScroll(); weeks(planning).any { it.data?.fromDate == thisWeek.plusWeeks(2) } })
    }

    @Test
    fun theWeekShowsPlanningsAvailabilitiesAndWorkingHours_andAnAvailabilityIsAddedEditedAndDeleted() {
        // With the minimum working hours flag on, the banner is expected to appear.
        setRemoteValue("minimum_working_hours_enabled", true)
        val main = startApp()
        val planning = openShiftPlanning(main)

        // This week's plannings (today's shift) and next week's availabilities (the seed's, a week from today).
        awaitWeek(planning, thisWeek, "08:00 - 23:30")
        awaitWeek(planning, thisWeek.plusWeeks(1), "12:00 - 16:00")
        // The banner and its weekly availabilities text are filled once the week's data has
        // loaded, so the test waits for them.
        assertTrue(idleUntil { main.findViewById<View>(R.id.banner_layout).visibility == View.VISIBLE })
        assertTrue(main.findViewById<TextView>(R.id.weekly_availabilities).text.isNotBlank())

        // Availabilities can be added from the week after next on.
        goToWeekAfterNext(planning)
        // New availabilities can only be added from this week on, so the add row is looked for
        // here.
        val weekAfterNext = thisWeek.plusWeeks(2)
        // The add row's text is the availability label after a plus sign and a space.
        tapRow(planning, weekAfterNext, "+ " + main.getString(R.string.availability))
        var editor = nextScreen<AddOrDeleteAvailabilityActivity>(main)
        // 10:00 to 14:00 is 240 minutes.
        pickTime(editor, R.id.availability_start_time, 10, 0)
        pickTime(editor, R.id.availability_end_time, 14, 0)
        editor.findViewById<View>(R.id.add_availability_apply_button).performClick()
        // The editor finishes on success; returnTo then lets MainActivity resume as if the editor
        // had closed.
        assertTrue(idleUntil { editor.isFinishing })
        returnTo(main)
        // The new slot shows up on the page once the week reloads.
        awaitWeek(planning, weekAfterNext, "10:00 - 14:00")

        // Editing it (PUT) moves its end.
        tapRow(planning, weekAfterNext, "10:00 - 14:00")
        // The tapped slot opens the same editor, now for that slot.
        editor = nextScreen(main)
        pickTime(editor, R.id.availability_end_time, 15, 30)
        editor.findViewById<View>(R.id.add_availability_apply_button).performClick()
        assertTrue(idleUntil { editor.isFinishing })
        returnTo(main)
        awaitWeek(planning, weekAfterNext, "10:00 - 15:30")
        // The new end is stored on the backend, not just shown.
        assertTrue(stubState().contains("\"toHour\":15"))

        // Deleting it asks first.
        tapRow(planning, weekAfterNext, "10:00 - 15:30")
        editor = nextScreen(main)
        // Delete asks for confirmation before anything is sent.
        editor.findViewById<View>(R.id.add_availability_delete_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // This confirmation is an AppCompat AlertDialog, while the open-shift one below is the
        // platform AlertDialog.
        val confirmation = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { editor.isFinishing })
        returnTo(main)
        // shown = false waits until the slot has left the page.
        awaitWeek(planning, weekAfterNext, "10:00 - 15:30", shown = false)
    }

    @Test
    fun anAvailabilityShorterThanTheCityRuleIsRefused() {
        val main = startApp()
        val planning = openShiftPlanning(main)
        goToWeekAfterNext(planning)
        tapRow(planning, thisWeek.plusWeeks(2), "+ " + main.getString(R.string.availability))
        val editor = nextScreen<AddOrDeleteAvailabilityActivity>(main)
        pickTime(editor, R.id.availability_start_time, 10, 0)
        // 10:00 to 11:00 is 60 minutes, under the city rule.
        pickTime(editor, R.id.availability_end_time, 11, 0)
        editor.findViewById<View>(R.id.add_availability_apply_button).performClick()

        // The city's rule (stand-in: at least 120 minutes) refuses it before anything is sent.
        assertTrue(idleUntil { editor.shows(editor.getString(R.string.availability_too_short, 120)) })
        // The refused editor stays open.
        assertFalse(editor.isFinishing)
        // No 10:00 to 11:00 availability reached the backend.
        assertFalse(stubState().contains("\"fromHour\":10,\"fromMinute\":0,\"toHour\":11"))
    }

    @Test
    fun anAvailabilityTheBackendRefusesShowsWhy() {
        val main = startApp()
        val planning = openShiftPlanning(main)
        goToWeekAfterNext(planning)
        val weekAfterNext = thisWeek.plusWeeks(2)
        val add = "+ " + main.getString(R.string.availability)
        // The same slot is entered twice: attempt 1 is saved and the week is checked, attempt 2
        // must stay on the editor with the collision message.
        for (attempt in 1..2) {
            tapRow(planning, weekAfterNext, add)
            val editor = nextScreen<AddOrDeleteAvailabilityActivity>(main)
            pickTime(editor, R.id.availability_start_time, 10, 0)
            pickTime(editor, R.id.availability_end_time, 14, 0)
            // The second one overlaps the first: the stand-in refuses it.
            editor.findViewById<View>(R.id.add_availability_apply_button).performClick()
            if (attempt == 1) {
                assertTrue(idleUntil { editor.isFinishing })
                returnTo(main)
                awaitWeek(planning, weekAfterNext, "10:00 - 14:00")
            } else {
                assertTrue(idleUntil { editor.shows(editor.getString(R.string.error_shift_planning_collision)) })
                assertFalse(editor.isFinishing)
            }
        }
    }

    @Test
    fun anOpenShiftIsAcceptedFromTheWeek() {
        val main = startApp()
        val planning = openShiftPlanning(main)
        // The seed's open shift today.
        val week = thisWeek
        // Tapping an open shift's row asks for confirmation in a platform AlertDialog.
        tapRow(planning, week, "19:00 - 22:00")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button accepts the shift.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // A toast confirms the acceptance.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.shift_accepted_success) })
        // It is the courier's shift now, no longer open.
        val option = main.resources.getQuantityString(R.plurals.option, 1, 1)
        // Passes once a row shows 19:00 - 22:00 and no row pairs that time with the option label.
        assertTrue(idleUntil {
            weeks(planning).any { it.data?.fromDate == week } && rows(planning, week).let { rows ->
                rows.any { "19:00 - 22:00" in texts(it) } && rows.none { "19:00 - 22:00" in texts(it) && option in texts(it) }
            }
        })
    }

    @Test
    fun theAddButtonAddsAnAvailabilityThroughTheAvailabilityTab() {
        val main = startApp()
        val screen = openAddAvailability(main)
        // Opened from the add button, the form is titled for availabilities.
        assertEquals(main.getString(R.string.add_availability), screen.title.toString())
        val form = screen.findViewById<View>(R.id.av_add_availability)
        // The form starts at the earliest editable week, not the current one.
        val firstEditableWeek = HistoryUtil.getEarliestEditablePlanningDate()
        val format = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        // The week label runs from that date to six days later, both in dd/MM/yyyy, joined by " -
        // ".
        assertTrue(format.format(firstEditableWeek) + " - " + format.format(firstEditableWeek.plusDays(6)) in texts(form))

        // The week opens with its first day picked; the courier takes its last day instead, until 16:00
        // (the city's day, 08:00 to midnight, is longer than its longest shift).
        form.findViewById<View>(R.id.bt_day_first).performClick()
        // After the first click took day one off, day seven is the only day picked.
        form.findViewById<View>(R.id.bt_day_seventh).performClick()
        val times = form.findViewById<RecyclerView>(R.id.rv_availability_times)
        times.measure(0, 0)
        // Laying out binds the first slot so its until button can be clicked.
        times.layout(0, 0, 1000, 2000)
        // Only the end of the first slot is changed; its start stays at 08:00, the start of the
        // city's day.
        times.getChildAt(0).findViewById<View>(R.id.bt_until).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(16, 0) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Applying sends the slot for the picked day.
        form.findViewById<View>(R.id.bt_apply).performClick()

        // A fragment tagged "result" appears once the save has gone through.
        assertTrue(idleUntil { screen.supportFragmentManager.findFragmentByTag("result") != null })
        val result = screen.supportFragmentManager.findFragmentByTag("result")!!.requireView()
        // The saved slot runs from 08:00 to the picked 16:00.
        assertTrue(result.findViewById<TextView>(R.id.tv_result).text.contains("08:00 - 16:00"))
        // The stored date is the seventh day, the earliest editable date plus 6.
        assertTrue(stubState().contains("\"date\":\"${firstEditableWeek.plusDays(6)}\""))
        // Tapping the result closes the form.
        result.performClick()
        assertTrue(idleUntil { screen.isFinishing })
        // The caller is told the save succeeded through RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    @Config(qualifiers = "land")
    fun sidewaysTimesPickedInSlotsOffScreenStillBoundTheirNeighbours() {
        val screen = openAddAvailability(startApp())
        val times = screen.findViewById<RecyclerView>(R.id.rv_availability_times)
        fun pick(slot: Int, field: Int, hour: Int) {
            // findViewHolderForAdapterPosition returns null for a slot that is not laid out, so
            // each slot is scrolled into view before it is picked.
            times.findViewHolderForAdapterPosition(slot)!!.itemView.findViewById<View>(field).performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, 0) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Held sideways the list has room for one of the day's two slots at a time.
        assertEquals(1, times.childCount)
        // Slot 0 now ends at 16:00.
        pick(0, R.id.bt_until, 16)
        // Scrolls down by one row's height to lay out slot 1.
        times.scrollBy(0, times.getChildAt(0).height)
        // Slot 1 now starts at 18:00, picked while slot 0 is off screen.
        pick(1, R.id.bt_from, 18)
        // Scrolls back up so slot 0 is laid out again.
        times.scrollBy(0, -times.getChildAt(0).height)
        // The first slot may no longer run into the second.
        pick(0, R.id.bt_until, 20)
        // Until 20:00 would run past slot 1's 18:00 start, so a collision toast is shown.
        assertEquals(screen.getString(R.string.error_shift_planning_collision), ShadowToast.getTextOfLatestToast())
        // The summary keeps the earlier 16:00 end next to slot 1's 18:00 start, so the refused
        // 20:00 was not taken.
        assertTrue(screen.findViewById<TextView>(R.id.summary_availability_hours).text.contains("08:00 - 16:00, 18:00"))
    }

    @Test
    fun westOfUtcTheWeekDayButtonsNameTheirOwnDays() {
        // The default zone applies to the whole process, so it is saved here and put back in
        // finally even when an assertion fails.
        val zone = TimeZone.getDefault()
        // New York is behind UTC, which is the case under test.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val main = startApp()
            // The form shows the earliest editable week with one button for each day.
            val form = openAddAvailability(main).findViewById<View>(R.id.av_add_availability)
            val firstEditableWeek = HistoryUtil.getEarliestEditablePlanningDate()
            val buttons = listOf(R.id.bt_day_first, R.id.bt_day_second, R.id.bt_day_third, R.id.bt_day_fourth,
                R.id.bt_day_fifth, R.id.bt_day_sixth, R.id.bt_day_seventh)
            // Each day named as the device names it at noon on that day.
            val dayName = java.text.SimpleDateFormat("EEEEE", Locale.getDefault())
            // Each expected name is taken at noon in the device's zone, so the instant stays
            // inside its own day; the list must match the seven buttons in order.
            assertEquals(
                (0L..6L).map { firstEditableWeek.plusDays(it) }
                    .map { dayName.format(java.util.GregorianCalendar(it.year, it.monthValue - 1, it.dayOfMonth, 12, 0).time) },
                buttons.map { form.findViewById<TextView>(it).text.toString() })
        } finally {
            // Puts the saved zone back for the tests that follow.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aDatePickedAfterTheDaysWereClearedCanBeApplied() {
        val screen = openAddAvailability(startApp())
        val apply = screen.findViewById<View>(R.id.av_add_availability).findViewById<View>(R.id.bt_apply)
        // Taking off the week's only picked day leaves nothing to apply; a picked date picks its day again.
        screen.findViewById<View>(R.id.bt_day_first).performClick()
        // With no day picked there is nothing to apply.
        assertFalse(apply.isEnabled)
        // Nine days after the earliest editable date lies in the following week, so it picks a day
        // again and apply is enabled.
        pickDate(screen, R.id.bt_date, HistoryUtil.getEarliestEditablePlanningDate().plusDays(9))
        assertTrue(apply.isEnabled)
    }

    @Test
    fun vacationsAreRequestedEditedAndDeleted() {
        val main = startApp()
        openShiftPlanning(main)
        // clickMenuItem returns whether the item was handled, so this also checks that the menu
        // has a vacations item.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_vacations))
        val vacations = nextScreen<VacationsActivity>(main)
        // The list shows dates in the device locale as a short month, a two-digit day and a
        // two-digit year.
        val format = DateTimeFormatter.ofPattern("MMM dd, yy", Locale.getDefault())
        fun range(from: LocalDate, to: LocalDate) = format.format(from) + " - " + format.format(to)
        // Lays the list out before each read, since new rows are only bound by a layout.
        fun listShows(text: String) = vacations.findViewById<RecyclerView>(R.id.rv_vacations).let { list ->
            list.measure(0, 0); list.layout(0, 0, 1000, 6000)
            (0 until list.childCount).any { text in texts(list.getChildAt(it)) }
        }
        // Requested dates are counted from today.
        val today = LocalDate.now()
        // The seed's approved vacation.
        val seeded = Regex("\"fromDate\":\"([-0-9]+)\",\"toDate\":\"([-0-9]+)\"").find(stubState())!!.groupValues
        // The first fromDate and toDate pair in the state is taken as the seeded vacation; groups
        // 1 and 2 are its ISO dates.
        val seededRange = range(LocalDate.parse(seeded[1]), LocalDate.parse(seeded[2]))
        // The seeded vacation is listed once the list loads.
        assertTrue(idleUntil { listShows(seededRange) })

        // Requesting one from the add button's vacation tab.
        vacations.findViewById<View>(R.id.bt_add_vacation).performClick()
        val request = nextScreen<AddAvailabilityVacationActivity>(vacations)
        // Thirty days ahead, with an end two days later.
        val from = today.plusDays(30)
        pickDate(request, R.id.bt_from, from)
        pickDate(request, R.id.bt_until, from.plusDays(2))
        request.findViewById<View>(R.id.bt_apply).performClick()
        // The form finishes once the request is done.
        assertTrue(idleUntil { request.isFinishing })
        // Robolectric does not pass results back by itself, so RESULT_OK is delivered to the list
        // for the intent it started for a result.
        shadowOf(vacations).receiveResult(shadowOf(vacations).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // The new range appears in the list.
        assertTrue(idleUntil { listShows(range(from, from.plusDays(2))) })

        // Editing it: deleted and applied again with the new end.
        vacations.findViewById<RecyclerView>(R.id.rv_vacations).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { range(from, from.plusDays(2)) in texts(it) }.performClick()
        }
        // Tapping the row opens the edit screen for that vacation.
        val edit = nextScreen<EditVacationActivity>(vacations)
        // Only the end moves, from two to four days after the start.
        pickDate(edit, R.id.bt_until, from.plusDays(4))
        edit.findViewById<View>(R.id.bt_apply).performClick()
        assertTrue(idleUntil { edit.isFinishing })
        // The edit screen's result goes back to the list the same way as the request's.
        shadowOf(vacations).receiveResult(shadowOf(vacations).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertTrue(idleUntil { listShows(range(from, from.plusDays(4))) })
        // The old range is gone, so the edit replaced the vacation instead of adding one.
        assertFalse(listShows(range(from, from.plusDays(2))))

        // Deleting it.
        vacations.findViewById<RecyclerView>(R.id.rv_vacations).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { range(from, from.plusDays(4)) in texts(it) }.performClick()
        }
        val delete = nextScreen<EditVacationActivity>(vacations)
        // Delete on the edit screen removes the vacation.
        delete.findViewById<View>(R.id.bt_delete).performClick()
        assertTrue(idleUntil { delete.isFinishing })
        shadowOf(vacations).receiveResult(shadowOf(vacations).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // Only the deleted range is gone; the seeded vacation is still listed.
        assertTrue(idleUntil { !listShows(range(from, from.plusDays(4))) && listShows(seededRange) })
    }

    @Test
    fun theVacationRequestOpenedFromTheVacationsListIsTitledVacations() {
        val main = startApp()
        val request = openVacationRequest(main)
        // Opened from the vacations list, the same form is titled for vacations.
        assertEquals(main.getString(R.string.vacations), request.title.toString())
    }

    @Test
    fun theVacationsListClosedWhileItLoadsIsNotCalledBack() {
        val main = startApp()
        openShiftPlanning(main)
        shadowOf(main).clickMenuItem(R.id.action_vacations)
        // The lifecycle is driven step by step so the screen can be torn down while its request is
        // still pending.
        val screen = Robolectric.buildActivity(VacationsActivity::class.java, shadowOf(main).nextStartedActivity).create().start().resume()
        // The list is kept to check it after the screen is gone.
        val list = screen.get().findViewById<RecyclerView>(R.id.rv_vacations)
        // The stand-in answers within the second; its answer waits on the main thread while the courier closes the screen.
        Thread.sleep(1_000)
        // The screen is destroyed before the looper runs, so the queued answer only arrives after
        // that.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // The list still has no adapter, so the late answer did not fill it.
        assertEquals(null, list.adapter)
    }

    @Test
    fun aVacationEndingBeforeItStartsIsRefused() {
        val main = startApp()
        val request = openVacationRequest(main)
        val from = LocalDate.now().plusDays(30)
        pickDate(request, R.id.bt_from, from)
        // An end three days before the start.
        pickDate(request, R.id.bt_until, from.minusDays(3))

        // The refused end is announced in a toast.
        assertEquals(main.getString(R.string.end_date_has_to_be_after_start), ShadowToast.getTextOfLatestToast())
        // Applying is still allowed and finishes the form.
        request.findViewById<View>(R.id.bt_apply).performClick()
        assertTrue(idleUntil { request.isFinishing })
        // What is sent is the range as it stood before: the refused end is not taken.
        assertTrue(stubState().contains("\"fromDate\":\"$from\",\"toDate\":\"$from\""))
    }

    @Test
    fun theStatisticsShowPlannedAchievedAndEnteredHours() {
        // The statistics menu item needs this flag.
        setRemoteValue("shift_planning_statistics_enabled", true)
        val main = startApp()
        openShiftPlanning(main)
        // clickMenuItem returns whether the item was handled, so this checks the statistics item
        // exists.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_statistics))
        val statistics = nextScreen<ShiftPlanningStatisticsActivity>(main)
        // The progress bar going away marks the statistics as loaded.
        assertTrue(idleUntil { statistics.findViewById<View>(R.id.shift_planning_statistics_progress_bar).visibility != View.VISIBLE })
        // Achieved this week: the hours the backend counts as worked; planned: the weekly minimum (stand-in: 12 hours).
        val request = okhttp3.Request.Builder()
            .url(server.baseUrl() + "api/users/me/weekly-working-hours?year=${(if (HistoryUtil.getWeekNumber(thisWeek) == 1) thisWeek.plusDays(6) else thisWeek).year}&week=${HistoryUtil.getWeekNumber(thisWeek)}")
            .header("accessToken", main.preferencesManager.accessToken!!).build()
        // Asks the backend directly for this week's paidMinutes with the app's access token, so
        // the expected value follows whatever the backend counts; for week 1 the year is that of
        // the week's last day, so a week 1 that starts in late December counts toward the new
        // year.
        val paid = okhttp3.OkHttpClient().newCall(request).execute().use { Regex("\"paidMinutes\":(\\d+)").find(it.body!!.string())!!.groupValues[1].toInt() }
        // texts lists labels and values in order, so each value sits just after its label.
        val currentWeek = texts(statistics.findViewById(R.id.shift_planning_statistics_current_week))
        // The worked hours are formatted from minutes the way the screen formats them.
        assertEquals(statistics.resources.getFormattedDurationFromMinutes(paid), currentWeek[currentWeek.indexOf(statistics.getString(R.string.shift_planning_statics_worked_hours)) + 1])
        // The planned hours show as a whole number of hours, "12h".
        assertEquals("12h", currentWeek[currentWeek.indexOf(statistics.getString(R.string.shift_planning_statics_planned_hours)) + 1])
        // Next week: the availabilities entered (the seed's, a week from today, among them) against what is still to plan.
        val nextWeek = texts(statistics.findViewById(R.id.shift_planning_statistics_next_week))
        // The first text of the next-week section names next week's number; the whole list is the
        // failure message.
        assertTrue(nextWeek.toString(), nextWeek[0].contains("Week " + HistoryUtil.getWeekNumber(thisWeek.plusWeeks(1))))
    }
}
