/*
 * Unread filter values; fromValue ignores case, so "UNREAD_MESSAGE" matches, and null or anything
 * unmatched gives ALL.
 */
package sendbird.channel.query

enum class UnreadFilter(val value: String) {
    ALL("all"),
    UNREAD_MESSAGE("unread_message");

    companion object {
        fun fromValue(value: String?): UnreadFilter {
            for (filter in values()) if (filter.value.equals(value, ignoreCase = true)) return filter
            return ALL
        }
    }
}
