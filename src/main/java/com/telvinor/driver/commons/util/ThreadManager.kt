/*
 * Declares one operation: handing a Runnable over to run on the UI thread.
 */
package com.telvinor.driver.commons.util

interface ThreadManager {
    fun runOnUiThread(runnable: Runnable)
}
