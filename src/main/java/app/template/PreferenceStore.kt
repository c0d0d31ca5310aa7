/*
 * Wraps one SharedPreferences file, opened through the application context, with typed getters and
 * setters whose writes are queued asynchronously through apply.
 */
package app.template

import android.content.Context

class PreferenceStore(context: Context, fileName: String, mode: Int = Context.MODE_PRIVATE) {
    private val prefs = context.applicationContext.getSharedPreferences(fileName, mode)

    fun clear2() {
        prefs.edit().clear().apply()
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    /**
     * Falls back to default both when the key is missing and when getString returns null.
     */
    fun getStringOrDefault(key: String, default: String = "") = prefs.getString(key, default) ?: default

    fun putString2(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * Returns 0 when the key is absent, so a stored zero and a missing value look the same.
     */
    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    fun putLong2(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun putInt2(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    /**
     * Walks a snapshot from prefs.all and calls onEach only for keys the predicate accepts.
     */
    fun forEachEntry(predicate: (String) -> Boolean, onEach: (String, Any?) -> Unit) {
        prefs.all.filter { predicate(it.key) }.forEach { onEach(it.key, it.value) }
    }
}
