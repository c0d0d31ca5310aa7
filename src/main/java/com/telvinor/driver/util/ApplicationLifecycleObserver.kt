package com.telvinor.driver.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.telvinor.driver.commons.logging.ScooberLog

import javax.inject.Singleton
import javax.inject.Inject

/**
 * Handle and save all information about the visibility of the application.
 */
@Singleton
class ApplicationLifecycleObserver @Inject constructor() : DefaultLifecycleObserver {

    // Accessed from multiple threads (onResume, onPause is called on main thread)
    @Volatile
    var isApplicationForeground: Boolean = true
        /**
         * The setter logs on every write, including repeated writes of the same value.
         */
        private set(value) {
            field = value
            ScooberLog.d(
                "Util",
                "User",
                "ApplicationLifecycle",
                "onApplicationVisibilityChanged -> is app foreground: $value"
            )
        }

    /**
     * The flag stays true until the first pause, so it reads as foreground before any lifecycle
     * callback.
     */
    override fun onResume(owner: LifecycleOwner) {
        isApplicationForeground = true
    }

    override fun onPause(owner: LifecycleOwner) {
        isApplicationForeground = false
    }

}
