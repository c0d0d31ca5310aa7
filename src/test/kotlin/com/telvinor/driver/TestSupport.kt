package com.telvinor.driver

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.core.app.ApplicationProvider
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule
import com.telvinor.driver.commons.network.BackendHost
import com.telvinor.driver.location.LocationTrackingService
import com.telvinor.driver.login.LoginClient
import com.telvinor.driver.login.LoginPreferencesManager
import com.telvinor.driver.view.activity.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Server
import java.net.URI
import kotlin.coroutines.ContinuationInterceptor
import java.time.Duration

/** Starts the stand-in backend (stubs/) on the port of this machine that DriverTestRunner points the app's hosts at. */
fun startStandInBackend(): Server = Server.start(URI(System.getProperty(BackendHost.SETTING)).port)

fun Server.stopStandInBackend() = stop()

/**
 * Runs the main looper, its clock advancing, until [condition] holds or 60 s pass; returns whether it holds.
 * Compose hears of state changes through snapshot apply notifications, which Compose's global manager
 * sends from the first test's main looper only (it starts once per process): they are sent here.
 */
fun idleUntil(condition: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 60_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    return condition()
}

/** The views in the activity's window that show [text]. */
fun Activity.viewsShowing(text: String): List<View> = ArrayList<View>().also {
    window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
}

/** Whether a view in the activity's window shows [text]. */
fun Activity.shows(text: String) = viewsShowing(text).isNotEmpty()

/** Logs the courier in as LoginViewModel does: LoginClient's answer stored by LoginPreferencesManager; returns the access token. */
fun logIn(email: String, password: String): String {
    val response = runBlocking {
        LoginClient(NetworkModule().provideLoginApiService(OkHttpClient())).login(email, password)
    }
    val body = (response as RequestResult.Success).data.body!!
    val preferencesManager = Robolectric.buildActivity(LauncherActivity::class.java).create().get().preferencesManager
    LoginPreferencesManager(preferencesManager.sharedPreferences, preferencesManager).saveLoginResponse(body)
    return body.accessToken!!
}

/**
 * Robolectric drops the main looper's pending messages between tests. Compose's UI dispatcher, made once
 * for the main thread, may have had its dispatch or frame callback among them and would wait for it
 * forever, so that nothing recomposes: it is told that none is pending.
 */
private fun wakeComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
}

/** Logs the courier in and starts the app from LauncherActivity; returns the MainActivity it opens. */
fun startApp(email: String = "courier@example.com", password: String = "courier-pass"): MainActivity {
    wakeComposeDispatcher()
    logIn(email, password)
    val context = ApplicationProvider.getApplicationContext<Application>()
    // Android runs the location service a working courier's home screen binds; Robolectric does not.
    shadowOf(context).declareComponentUnbindable(ComponentName(context, LocationTrackingService::class.java))
    shadowOf(context).setUnbindServiceCallsOnServiceDisconnected(false)
    while (shadowOf(context).nextStartedActivity != null) Unit
    val launcher = Robolectric.buildActivity(LauncherActivity::class.java, Intent(context, LauncherActivity::class.java)).setup().get()
    val next = shadowOf(launcher).nextStartedActivity
    assertEquals(MainActivity::class.java.name, next.component!!.className)
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also {
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Sets a remote toggle or config as it would arrive: the local_toggle_ preference LocalFeatureToggleService reads. */
fun setRemoteValue(name: String, value: Any) {
    val editor = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext<Application>()).edit()
    if (value is Boolean) editor.putBoolean("local_toggle_$name", value) else editor.putString("local_toggle_$name", value.toString())
    editor.apply()
}

/** The device's network comes up or goes, as Android tells the network callbacks the app registered; Robolectric leaves that to the test. */
fun networkAvailable(available: Boolean = true) {
    val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).networkCallbacks.forEach {
        if (available) it.onAvailable(connectivity.activeNetwork!!) else it.onLost(connectivity.activeNetwork!!)
    }
}

/** The semantics nodes of every Compose view in the activity's window. */
fun Activity.composeNodes(): List<SemanticsNode> {
    Snapshot.sendApplyNotifications()
    val roots = ArrayList<ViewRootForTest>()
    fun walk(view: View) {
        if (view is ViewRootForTest) roots.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(window.decorView)
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    return roots.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}
