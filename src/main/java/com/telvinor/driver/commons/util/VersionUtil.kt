/*
 * Compares dotted version strings numerically, part by part, to decide whether a newer version
 * exists.
 */
package com.telvinor.driver.commons.util

object VersionUtil {

    /**
     * A missing or non-numeric part counts as 0, so "1.2" compares like "1.2.0" and "1.x" like
     * "1.0".
     */
    private fun getParsedValue(numArray: Array<String>, index: Int): Int {
        var parsedInt = 0
        try {
            parsedInt = numArray[index].toInt()
        } catch (ignored: ArrayIndexOutOfBoundsException) {
        } catch (ignored: NumberFormatException) {
        }
        return parsedInt
    }

    /**
     * Drops any text after the first hyphen, then compares parts from left to right, and the first
     * part that differs decides. For example, "1.9" against "1.10" returns true because 9 < 10.
     * Equal versions or an empty argument return false.
     */
    fun isVersionGreater(appVersion: String, newVersion: String): Boolean {
        if (appVersion.isNotEmpty() && newVersion.isNotEmpty()) {
            // dropLastWhile removes empty parts left by a trailing dot, so "1.2." splits like
            // "1.2".
            var appVersionArray = appVersion.substringBefore("-").split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var newVersionArray = newVersion.substringBefore("-").split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            //compare version
            var appVersionInt: Int
            var newVersionInt: Int
            val maxLength: Int = maxOf(appVersionArray.count(), newVersionArray.count())
            for (i in 0 until maxLength) {
                newVersionInt = getParsedValue(newVersionArray, i)
                appVersionInt = getParsedValue(appVersionArray, i)
                if (appVersionInt < newVersionInt) return true
                else if (appVersionInt > newVersionInt) return false
            }
        }
        return false
    }
}
