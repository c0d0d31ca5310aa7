package com.telvinor.driver

import android.app.Activity
import android.os.Looper
import android.view.View
import com.telvinor.driver.commons.network.BackendHost
import org.robolectric.Shadows.shadowOf
import stubs.backend.Server
import java.time.Duration

/** Starts the stand-in backend (stubs/) on this machine and points the app's hosts at it. */
fun startStandInBackend(): Server = Server.start(0).also { System.setProperty(BackendHost.SETTING, it.baseUrl()) }

fun Server.stopStandInBackend() {
    stop()
    System.clearProperty(BackendHost.SETTING)
}

/** Runs the main looper, its clock advancing, until [condition] holds or 30 s pass; returns whether it holds. */
fun idleUntil(condition: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 30_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    return condition()
}

/** Whether a view in the activity's window shows [text]. */
fun Activity.shows(text: String) = ArrayList<View>().also {
    window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
}.isNotEmpty()
