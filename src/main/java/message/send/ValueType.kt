/*
 * Maps a type name to its constant while ignoring case, so "TEXT" gives TEXT, and a null or
 * unmatched name gives UNKNOWN.
 */
package message.send

internal enum class ValueType(val value: String) {
    NUMBER("number"),
    ENUM("enum"),
    TEXT("text"),
    REGEX("regex"),
    DECIMAL_PLACE("decimal_place"),
    UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String?): ValueType {
            return values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
