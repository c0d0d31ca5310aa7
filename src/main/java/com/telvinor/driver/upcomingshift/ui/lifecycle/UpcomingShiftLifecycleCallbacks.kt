/*
 * Registers create and resume handlers on the lifecycle owner from LocalLifecycleOwner by wrapping
 * them in LifecycleCallbacks and passing them to the shared AddLifecycleCallbacks helper.
 */
package com.telvinor.driver.upcomingshift.ui.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.telvinor.driver.commons.util.compose.AddLifecycleCallbacks
import com.telvinor.driver.commons.util.compose.LifecycleCallbacks

@Composable
fun UpcomingShiftLifecycleCallbacks(
    onCreate: () -> Unit,
    onResume: () -> Unit
) {
    LocalLifecycleOwner.current.AddLifecycleCallbacks(
        LifecycleCallbacks(
            onCreate = onCreate,
            onResume = onResume
        )
    )
}
