/*
 * Runs work on the Android main thread, inline when already there, otherwise by posting to the
 * main looper.
 */
package com.telvinor.driver.commons.util

import android.os.Handler
import android.os.Looper

class AndroidThreadManager : ThreadManager {
    fun isUiThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    override fun runOnUiThread(runnable: Runnable) {
        if (isUiThread()) {
            runnable.run()
        } else {
            val handler = Handler(Looper.getMainLooper())
            // Returns before the runnable executes.
            handler.post(runnable)
        }
    }
}
