/*
 * Typed read and write helpers over a named SharedPreferences file, reached through h_2.l() and
 * ContextUtils. Any null along that chain makes reads return the caller's default and makes writes
 * do nothing.
 */
package diagnostics

import com.instabug.library.h_2
import helpers.ContextUtils

internal object PreferencesStore {
    fun getFloat(key: String, defaultValue: Float, spFilename: String) =
            h_2.l()?.let {
                ContextUtils.getSharedPreferences(it, spFilename)?.getFloat(key, defaultValue)
            } ?: defaultValue

    fun getLong(key: String, defaultValue: Long, spFilename: String) =
            h_2.l()?.let {
                ContextUtils.getSharedPreferences(it, spFilename)?.getLong(key, defaultValue)
            } ?: defaultValue

    fun getBoolean(key: String, defaultValue: Boolean, spFilename: String) =
            h_2.l()?.let {
                ContextUtils.getSharedPreferences(it, spFilename)?.getBoolean(key, defaultValue)
            } ?: defaultValue

    fun putBoolean(key: String, value: Boolean, spFilename: String) {
        h_2.l()?.let {
            ContextUtils.getSharedPreferences(it, spFilename)?.edit()?.let { editor ->
                editor.putBoolean(key, value)
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, reporting no failure to the caller.
                editor.apply()
            }
        }
    }
}
