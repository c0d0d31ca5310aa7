package com.telvinor.driver.job_list.util

/**
 * Callbacks for each of the lifecycle stages.
 *
 * All callbacks are optional
 */
internal data class LifecycleCallbacks(
    val onCreate: (() -> Unit)? = null,
    val onStart: (() -> Unit)? = null,
    val onResume: (() -> Unit)? = null,
    val onPause: (() -> Unit)? = null,
    val onStop: (() -> Unit)? = null,
    val onDestroy: (() -> Unit)? = null
)
