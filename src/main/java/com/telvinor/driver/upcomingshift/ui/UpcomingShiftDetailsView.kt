/*
 * Renders the details screen for an upcoming shift: a fixed header, a vertically scrolling list of
 * phase groups, and an optional clock-on button laid over the bottom edge. Tapping the button goes
 * through performClockOn, which uses areAllPermissionsGranted to call either onClockOn or
 * requestPermissions. The navigation callback is passed unchanged to every group.
 */
package com.telvinor.driver.upcomingshift.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.telvinor.driver.commons.util.PermissionUtil
import com.telvinor.driver.commons.util.SettingsManager
import com.telvinor.driver.upcomingshift.ui.components.ClockOnButton
import com.telvinor.driver.upcomingshift.ui.components.ShiftPhaseGroupUI
import com.telvinor.driver.upcomingshift.ui.components.UpcomingShiftHeaderComponent
import com.telvinor.driver.upcomingshift.ui.model.UpcomingShiftUI

import app.theme.JetTheme

import android.content.Context

/**
 * The default scroll state is remembered here, so callers can pass their own to control or observe
 * the scroll position.
 */
@Composable
fun UpcomingShiftDetailsView(
    data: UpcomingShiftUI,
    openExternalNavigation: (latitude: Double, longitude: Double) -> Unit,
    modifier: Modifier = Modifier,
    onClockOn: () -> Unit,
    requestPermissions: () -> Unit,
    scrollState: ScrollState = rememberScrollState()
) {
    // Read during composition because a CompositionLocal can't be read inside the click lambda,
    // which runs later.
    val context = LocalContext.current

    // The Box lets the clock-on button sit on top of the column, and the system-bar insets keep
    // both clear of the status and navigation bars.
    Box(modifier = modifier.fillMaxHeight().windowInsetsPadding(WindowInsets.systemBars)) {
        Column(
            modifier = modifier.fillMaxHeight().padding(top = 8.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Sits outside the scrolling column, so the header stays in place while the groups
            // scroll.
            UpcomingShiftHeaderComponent(
                header = data.header,
                modifier = Modifier.padding(vertical = 8.dp)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
            ) {

                // An index loop is used so each group can be compared with the last one. With 3
                // groups, dividers follow indexes 0 and 1 only.
                for (index in 0 until data.groups.size) {
                    Column(modifier = Modifier.fillMaxWidth()) {

                        ShiftPhaseGroupUI(
                            upcomingShiftGroupUI = data.groups[index],
                            openExternalNavigation = openExternalNavigation,
                            modifier = Modifier.wrapContentHeight(),
                        )

                        // Divider between groups, not after the last one
                        if (index < data.groups.size - 1) {
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 16.dp)
                                    .height(1.dp),
                                color = JetTheme.colors.divider
                            )
                        }
                    }
                }

                // Leaves 40dp below the last group, which the bottom-aligned button covers when it
                // is shown.
                Spacer(modifier = Modifier.height(40.dp))
            }
        }

        if (data.shouldDisplayClockOnButton) {
            // Throws IllegalArgumentException if ctaButton is null, so the model must supply it
            // whenever shouldDisplayClockOnButton is true.
            val ctaButton = requireNotNull(data.ctaButton)
            ClockOnButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(16.dp),
                buttonText = ctaButton.text,
                clockOnButtonState = ctaButton.state,
                onClockOn = {
                    performClockOn(
                        context = context,
                        onClockOn = onClockOn,
                        requestPermissions = requestPermissions
                    )
                }
            )
        }
    }
}

/**
 * Calls exactly one of the two callbacks on each tap. Once requestPermissions has run, nothing
 * here retries the clock-on.
 */
fun performClockOn(
    context: Context,
    onClockOn: () -> Unit,
    requestPermissions: () -> Unit
) {
    if (areAllPermissionsGranted(context = context)) {
        onClockOn()
    } else {
        requestPermissions()
    }
}

/**
 * Both the geofence permissions and the location setting must hold. Because of the short-circuit,
 * the location setting is not checked when permissions are missing.
 */
fun areAllPermissionsGranted(context: Context): Boolean {
    return PermissionUtil.areGeofencePermissionsGranted(context) &&
            SettingsManager.locationEnabled(context)
}
