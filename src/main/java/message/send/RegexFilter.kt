/*
 * Matches string values against a regular expression read from JSON together with a key.
 */
package message.send

import app.util.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.util.regex.PatternSyntaxException

class RegexFilter(
    private val key: String,
    private val regex: String?
) : MessageFilter<String> {
    companion object {
        /**
         * Returns null unless both key and regex are present.
         */
        fun fromJson(obj: JsonObject): RegexFilter? {
            val key = obj.getStringOrNull("key") ?: return null
            val regex = obj.getStringOrNull("regex") ?: return null
            return RegexFilter(key, regex)
        }
    }

    /**
     * Compiles the pattern on every call and requires the whole value to match. A pattern that
     * fails to compile, or a null regex, matches every value.
     */
    override fun matches(value: String): Boolean {
        return if (regex != null) {
            try {
                Regex(regex).matches(value)
            } catch (e: PatternSyntaxException) {
                true
            }
        } else {
            true
        }
    }
}
