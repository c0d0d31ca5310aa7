/*
 * Search field names; unlike the other parsers here, fromValue takes a non-null string and returns
 * null, not a default, when nothing matches.
 */
package sendbird.channel.query

enum class SearchFieldType(val value: String) {
    MEMBER_NICKNAME("member_nickname"),
    CHANNEL_NAME("channel_name");

    companion object {
        fun fromValue(value: String): SearchFieldType? {
            for (type in values()) if (type.value.equals(value, ignoreCase = true)) return type
            return null
        }
    }
}
