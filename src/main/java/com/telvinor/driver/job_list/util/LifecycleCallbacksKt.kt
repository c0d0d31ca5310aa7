@file:JvmName("LifecycleCallbacksKt")

package com.telvinor.driver.job_list.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Allows us to add the [androidx.lifecycle.LifecycleEventObserver] within
 * the composition system so that the lifecycle observer will be added and removed
 * along with the composition.
 * Also makes it easier to react to lifecycle events that should *only* be active
 * when the composition exists, e.g. on pause of the android lifecycle while the
 * app is rendering UI
 *
 * @param lifecycleCallbacks - the callbacks to be executed for each lifecycle event
 */
@Composable
internal fun LifecycleOwner.AddLifecycleCallbacks(
    lifecycleCallbacks: LifecycleCallbacks
) {
    var disposableCallbacks: LifecycleCallbacks? = lifecycleCallbacks
    // Rebuilt each recomposition, but the effect keeps the observer from its last start; changed
    // callbacks apply only when the owner changes.
    val observer = newLifecycleObserver(requireNotNull(disposableCallbacks))

    // A new owner removes the observer from the old lifecycle before adding it to the new one.
    DisposableEffect(this) {
        // Registration replays missed events, so an already resumed owner immediately gets
        // onCreate, onStart and onResume.
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
            // prevent holding references to the callbacks
            disposableCallbacks = null
        }
    }
}

private fun newLifecycleObserver(lifecycleCallbacks: LifecycleCallbacks): LifecycleEventObserver =
    LifecycleEventObserver { _, event ->
        with(lifecycleCallbacks) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> onCreate?.invoke()
                Lifecycle.Event.ON_START -> onStart?.invoke()
                Lifecycle.Event.ON_RESUME -> onResume?.invoke()
                Lifecycle.Event.ON_PAUSE -> onPause?.invoke()
                Lifecycle.Event.ON_STOP -> onStop?.invoke()
                Lifecycle.Event.ON_DESTROY -> onDestroy?.invoke()
                else -> throw IllegalStateException("lifecycle event is not handled")
            }
        }
    }
