/*
 * Stores a ZonedDateTime in an Intent extra as its ISO string and reads it back, which lets dates
 * travel through Intents such as alarm broadcasts.
 */
package com.telvinor.driver.util

import android.content.Intent

import com.telvinor.driver.commons.logging.ScooberLog

import org.threeten.bp.DateTimeException
import org.threeten.bp.ZonedDateTime

object IntentUtil {

    @JvmStatic
    fun addDateToIntent(intent: Intent, time: ZonedDateTime?, key: String) {
        // A null time leaves the Intent untouched, so reading the key later yields null.
        time?.let {
            intent.putExtra(key, it.toString())
        }
    }

    @JvmStatic
    fun getDateFromIntent(intent: Intent, key: String): ZonedDateTime? {
        // A missing extra returns null without logging.
        val rawDate: String = intent.getStringExtra(key) ?: return null
        return try {
            ZonedDateTime.parse(rawDate)
        } catch (e: DateTimeException) {
            ScooberLog.e(
                "Util", "Error", "IntentUtil",
                "Failed to parse date!",
                e
            )
            // A malformed string is logged and treated the same as a missing date.
            null
        }
    }
}
