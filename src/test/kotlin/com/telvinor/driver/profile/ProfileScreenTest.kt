/*
 * Drives the courier profile screen and its name, email and phone edit screens under Robolectric,
 * against a backend Server started before each test and stopped after it. The top-level helpers
 * start the app, lay out the side-menu list by hand so its rows exist, tap the profile item and
 * wait until the courier's email is on screen; the settings tests reuse openProfile and row. Each
 * test then taps rows or menu items, drains the main looper, and checks what the screen shows,
 * which fragment sits in main_cntnr, which intent was started, or the backend's state read over
 * HTTP.
 */
package com.telvinor.driver.profile

import android.app.Application
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.R
import com.telvinor.driver.history.view.JobHistoryFragment
import com.telvinor.driver.idleUntil
import com.telvinor.driver.setRemoteValue
import com.telvinor.driver.settings.SettingsActivity
import com.telvinor.driver.shows
import com.telvinor.driver.startApp
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import com.telvinor.driver.view.WebViewFragment
import com.telvinor.driver.view.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.backend.Server

/** Taps the side menu's item with [label]. */
fun openSideMenuItem(main: MainActivity, label: String) {
    // Nothing draws this list in a test, so its rows are only created once it is measured and laid
    // out.
    val list = main.findViewById<RecyclerView>(R.id.drawer_menu_list)
    // Measure specs of 0 mean unspecified, so the list may take whatever size its rows need.
    list.measure(0, 0)
    // Laying out into a fixed 1000 by 4000 box binds every row that fits; a row below 4000 pixels
    // would not exist and could not be found.
    list.layout(0, 0, 1000, 4000)
    // Reads each bound row's label so the wanted position can be found; if the label is missing,
    // indexOf gives -1, getChildAt returns null and the click throws a NullPointerException.
    val labels = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.menuLabelText).text.toString() }
    list.getChildAt(labels.indexOf(label)).performClick()
    // Drains the main looper so whatever the click posted has run before the caller continues.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The clickable row that shows [label]. */
fun MainActivity.row(label: String): View {
    // FIND_VIEWS_WITH_TEXT matches case-insensitively and by substring, so this collects more than
    // the label; the next line keeps only the exact match.
    val found = ArrayList<View>().also { window.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }
    // Starts at the exact-match TextView and walks up through its parents, returning the first
    // view with a click listener, which may be the TextView itself; first throws when there is no
    // exact match or no clickable ancestor.
    return generateSequence(found.first { (it as TextView).text.toString() == label }) { it.parent as? View }.first { it.hasOnClickListeners() }
}

/** Starts the app for [email] and opens the profile from the side menu once it shows the courier's email. */
fun openProfile(email: String = "courier@example.com", password: String = "courier-pass"): MainActivity {
    val main = startApp(email, password)
    openSideMenuItem(main, main.getString(R.string.fragment_menu_profile))
    // The email appearing is taken as the sign that the profile's data has loaded; the test fails
    // here if it never does.
    assertTrue(idleUntil { main.shows(email) })
    return main
}

/**
 * The profile (J23) and its edit screens (J24) against the stand-in backend, opened from the side menu.
 */
@RunWith(DriverTestRunner::class)
class ProfileScreenTest {
    /**
     * Each test gets its own server, started in startBackend and stopped in stopBackend.
     */
    private lateinit var server: Server

    @Before
    fun startBackend() {
        val resolver = ApplicationProvider.getApplicationContext<Application>().contentResolver
        // An animator scale of 0 makes animations end at once, so idling the looper is not held up
        // by running animators.
        android.provider.Settings.Global.putFloat(resolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    /**
     * The fragment currently in the main container, or null when the container is empty.
     */
    private fun shown(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.main_cntnr)

    /**
     * The backend's whole state as raw text; tests search it for JSON fragments such as
     * "firstName":"Samira", so they depend on the exact serialisation, with no spaces after the
     * colons.
     */
    private fun state() = java.net.URL(server.baseUrl() + "__stub/state").readText()

    @Test
    fun theProfileShowsTheCourierTheirBarcodeAndTheMonthsBonus() {
        // The flag is set before the app starts, so it is already in place when the profile loads.
        setRemoteValue("bonus_enabled", true)
        val main = openProfile()

        assertTrue(main.shows("Sam Rider"))
        assertTrue(main.shows("+31600000001"))
        assertTrue(main.shows(main.getString(R.string.profile_vehicle_type_unknown)))
        // Polled rather than asserted at once, so the bonus may show up later than the profile's
        // own fields.
        assertTrue(idleUntil { main.shows("€ 1.25") })
        val bitmap = (main.findViewById<ImageView>(R.id.barcode_profile).drawable as BitmapDrawable).bitmap
        // Copies all pixels row by row (stride equals width) into one ARGB array; a 300 by 300
        // bitmap gives 90000 ints.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // ZXing converts the pixels to luminance, binarises them and tries each format it
        // supports; decode throws NotFoundException when no barcode is found, which fails the
        // test.
        val barcode = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        // Only the first five characters are compared, so whatever the barcode carries after them
        // is ignored.
        assertEquals("P1001", barcode.text.take(5))
    }

    @Test
    fun referAFriendSharesTheCouriersLink() {
        setRemoteValue("refer_a_friend_enabled", true)
        val main = openProfile()
        val referRow = main.row(main.getString(R.string.refer_a_friend))
        // row() also finds views that are hidden, so visibility is checked separately.
        assertEquals(View.VISIBLE, referRow.visibility)

        referRow.performClick()
        // shared keeps the first intent seen, because nextStartedActivity removes it from the
        // queue and a later poll would return null.
        var shared: Intent? = null
        idleUntil { shared = shared ?: shadowOf(main).nextStartedActivity; shared != null }
        // The share is wrapped in a chooser, so the link is read from the inner intent held in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, shared!!.action)
        assertEquals("https://refer.example/r/SAM1001", shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun referAFriendSaysSoWhenTheBackendHasNoLink() {
        setRemoteValue("refer_a_friend_enabled", true)
        // This courier has no referral programme: the stand-in answers with an error message.
        val flex = openProfile("flex@example.com", "flex-pass")
        flex.row(flex.getString(R.string.refer_a_friend)).performClick()
        // An error message appears instead of the share sheet.
        assertTrue(idleUntil { flex.shows(flex.getString(R.string.an_error_occurred)) })
        // No activity at all was started, chooser or otherwise.
        assertNull(shadowOf(flex).nextStartedActivity)
    }

    @Test
    fun theProfileOpensTheContactFormJobHistoryAndSettings() {
        setRemoteValue("contact_form_enabled", true)
        val main = openProfile()

        main.row(main.getString(R.string.contact_form)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if anything other than a WebViewFragment is shown.
        val contactForm = shown(main) as WebViewFragment
        // Reads the URL the fragment was given in its KEY_URL argument rather than a page that was
        // loaded.
        assertEquals("https://tickets.example/ticket/form/nl/1001", contactForm.requireArguments().getString("KEY_URL"))

        // Pops synchronously, so the profile and its rows are back before the next row is looked
        // up.
        main.supportFragmentManager.popBackStackImmediate()
        main.row(main.getString(R.string.job_history)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(main) is JobHistoryFragment)

        main.supportFragmentManager.popBackStackImmediate()
        main.row(main.getString(R.string.settings)).performClick()
        // Settings is a separate activity, so it is checked through the started intent's component
        // rather than through the fragment container.
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    private fun openEditScreen(main: MainActivity, screen: BaseProfileEditFragment) {
        // No screen of the app opens the edit screens; they are shown as the profile shows its others.
        main.supportFragmentManager.beginTransaction().replace(R.id.main_cntnr, screen).addToBackStack(null).commit()
        // commit only schedules the transaction; idling runs it so the edit screen's views exist
        // when the test looks them up.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anEditedNameIsSavedByTheBackendAndShownOnTheProfile() {
        val main = openProfile()
        openEditScreen(main, ProfileEditNameFragment())
        val firstName = main.findViewById<TextInputLayout>(R.id.input_layout_firstname).editText!!
        // The field starts with the courier's current first name.
        assertEquals("Sam", firstName.text.toString())
        val confirm = main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.action_confirmation)
        // Confirm stays disabled while nothing has changed.
        assertFalse(confirm.isEnabled)

        firstName.setText("Samira")
        // Idles so the text change can enable the confirm item.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirm.isEnabled)
        // Delivers the item to the activity's options-menu handling, the way a tap would.
        shadowOf(main).clickMenuItem(R.id.action_confirmation)

        // After a successful save the edit screen is gone and the profile joins the new first name
        // with the unchanged last name.
        assertTrue(idleUntil { shown(main) is ProfileFragment && main.shows("Samira Rider") })
        // The backend stored the new name, not only the screen.
        assertTrue(state().contains("\"firstName\":\"Samira\""))
    }

    @Test
    fun aSaveTheBackendNeverGetsKeepsTheEditScreenAndSaysSo() {
        val main = openProfile()
        openEditScreen(main, ProfileEditNameFragment())
        main.findViewById<TextInputLayout>(R.id.input_layout_lastname).editText!!.setText("Runner")
        // With the server stopped, the save request cannot connect.
        server.stop()

        shadowOf(main).clickMenuItem(R.id.action_confirmation)

        // Either the general error or the no-internet message makes this pass.
        assertTrue(idleUntil { main.shows(main.getString(R.string.general_error)) || main.shows(main.getString(R.string.no_internet_message)) })
        // The edit screen is still in the container after the failed save.
        assertTrue(shown(main) is ProfileEditNameFragment)
    }

    @Test
    fun anInvalidEmailOrPhoneIsRefusedOnItsFieldAndBackDiscardsIt() {
        val main = openProfile()
        openEditScreen(main, ProfileEditEmailFragment())
        val layout = main.findViewById<TextInputLayout>(R.id.input_layout_email)
        val email = layout.editText as EditText

        email.setText("not-an-email")
        shadowOf(main).clickMenuItem(R.id.action_confirmation)
        shadowOf(Looper.getMainLooper()).idle()

        // error is a CharSequence, so it is turned into a String to compare with the resource
        // text.
        assertEquals(main.getString(R.string.missing_email), layout.error.toString())
        assertTrue(shown(main) is ProfileEditEmailFragment)
        // android.R.id.home is the toolbar's up item; the back stack entry added by openEditScreen
        // takes the courier back to the profile.
        shadowOf(main).clickMenuItem(android.R.id.home)
        assertTrue(idleUntil { shown(main) is ProfileFragment && main.shows("courier@example.com") })
        // The refused email is neither shown nor stored; the backend keeps the old address.
        assertFalse(main.shows("not-an-email"))
        assertTrue(state().contains("\"email\":\"courier@example.com\""))

        // The phone screen is opened on top of the profile just returned to.
        openEditScreen(main, ProfileEditPhoneFragment())
        val phoneLayout = main.findViewById<TextInputLayout>(R.id.input_layout_phone)
        phoneLayout.editText!!.setText("call me")
        shadowOf(main).clickMenuItem(R.id.action_confirmation)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.profile_invalid_input), phoneLayout.error.toString())
        // The refused input left the stored phone number unchanged.
        assertTrue(state().contains("\"phoneNumber\":\"+31600000001\""))
    }
}
