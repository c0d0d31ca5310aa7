/*
 * Lets a composable react to Android lifecycle events through optional callbacks. The extension
 * wraps the callbacks in an observer and adds it to the receiver's lifecycle when the effect
 * enters composition. It removes the observer on dispose, and the effect restarts whenever the
 * owner changes.
 */
package com.telvinor.driver.commons.util.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

data class LifecycleCallbacks(
    val onCreate: (() -> Unit)? = null,
    val onStart: (() -> Unit)? = null,
    val onResume: (() -> Unit)? = null,
    val onPause: (() -> Unit)? = null,
    val onStop: (() -> Unit)? = null,
    val onDestroy: (() -> Unit)? = null,
)

@Composable
fun LifecycleOwner.AddLifecycleCallbacks(lifecycleCallbacks: LifecycleCallbacks) {
    val lifecycleOwner = this
    var disposableCallbacks: LifecycleCallbacks? = lifecycleCallbacks
    /**
     * A new observer is built on every recomposition, but the effect keys only on the owner. The
     * registered observer therefore keeps the callbacks from its first run until the owner
     * changes.
     */
    val observer = newLifecycleObserver(requireNotNull(disposableCallbacks))
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Drop the reference to the callbacks once the effect leaves composition
            disposableCallbacks = null
        }
    }
}

private fun newLifecycleObserver(callbacks: LifecycleCallbacks): LifecycleEventObserver {
    // Events whose callback is null are skipped, and an event outside the listed six throws
    // IllegalStateException through error().
    return LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> callbacks.onCreate?.invoke()
            Lifecycle.Event.ON_START -> callbacks.onStart?.invoke()
            Lifecycle.Event.ON_RESUME -> callbacks.onResume?.invoke()
            Lifecycle.Event.ON_PAUSE -> callbacks.onPause?.invoke()
            Lifecycle.Event.ON_STOP -> callbacks.onStop?.invoke()
            Lifecycle.Event.ON_DESTROY -> callbacks.onDestroy?.invoke()
            else -> error("lifecycle event is not handled")
        }
    }
}
