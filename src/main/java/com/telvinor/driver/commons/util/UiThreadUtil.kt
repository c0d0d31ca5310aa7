/*
 * Hands runnables to a ThreadManager, which runs them on the UI thread.
 */
package com.telvinor.driver.commons.util

object UiThreadUtil {

    private var threadManager: ThreadManager = AndroidThreadManager()

    fun runOnUiThread(runnable: Runnable) {
        threadManager.runOnUiThread(runnable)
    }
}
