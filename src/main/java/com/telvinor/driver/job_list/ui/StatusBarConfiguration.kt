/*
 * Makes the Job List screen's status bar transparent with dark icons while the screen is started,
 * and restores the status bar when it stops. StatusBarConfiguration finds the host Activity's
 * Window from the view's context and keeps the main_color value from its first composition. It
 * then registers lifecycle callbacks through SetJobListLifecycleCallbacks. Both callbacks call
 * setTranslucentStatusBar with the same window and system UI controller. Start passes a
 * transparent color and translucent mode, and stop passes the kept color and normal mode.
 */
package com.telvinor.driver.job_list.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.telvinor.driver.commons.R
import com.telvinor.driver.commons.util.compose.AddLifecycleCallbacks
import com.telvinor.driver.commons.util.compose.LifecycleCallbacks

// Registers start/stop callbacks on the current lifecycle owner of the Job List screen
@Composable
private fun SetJobListLifecycleCallbacks(onStarted: () -> Unit, onStopped: () -> Unit) {
    // Each wrapper lambda is remembered against its source lambda, so it is rebuilt only when a
    // different lambda instance is passed in.
    val jobListCallbacks = LifecycleCallbacks(
        onStart = remember(onStarted) { { onStarted() } },
        onStop = remember(onStopped) { { onStopped() } }
    )
    LocalLifecycleOwner.current.AddLifecycleCallbacks(jobListCallbacks)
}

// Makes the status bar transparent while the Job List is started and restores the original color when stopped
@Composable
internal fun StatusBarConfiguration() {
    val systemUiController = rememberSystemUiController()
    val originalStatusBarColor = rememberStatusBarColor()

    val view = LocalView.current
    val context = view.context

    // Composition throws IllegalArgumentException if the view's context chain holds no Activity.
    val window = requireNotNull(findWindow(context))
    SetJobListLifecycleCallbacks(
        onStarted = { setTranslucentStatusBar(window, systemUiController, Color.Transparent, true) },
        onStopped = { setTranslucentStatusBar(window, systemUiController, originalStatusBarColor, false) }
    )
}

/**
 * Follows baseContext through nested ContextWrappers until an Activity is found, and returns null
 * if the chain ends at a context that is not a wrapper.
 */
private fun findWindow(context: Context): Window? {
    var working = context
    while (working is ContextWrapper) {
        if (working is Activity) return working.window
        working = working.baseContext
    }
    return null
}

@Composable
private fun rememberStatusBarColor(): Color {
    // The resource is read on every composition, but remember has no keys, so the first value read
    // is the one kept.
    val color = colorResource(id = R.color.main_color)
    return remember {
        color
    }
}

private fun setTranslucentStatusBar(
    window: Window,
    uiController: SystemUiController,
    color: Color,
    isTranslucent: Boolean
) {
    // With isTranslucent true, the content is laid out under the status bar, and false restores
    // the default insets.
    WindowCompat.setDecorFitsSystemWindows(window, !isTranslucent)
    uiController.setStatusBarColor(
        color, // Status bar
        darkIcons = isTranslucent // icons in status bar
    )
}
