/*
 * Maps channel access strings to constants; fromValue ignores case and returns ALL for null or
 * unknown input.
 */
package sendbird.channel.query

enum class ChannelAccessFilter(val value: String) {
    ALL("all"),
    PUBLIC("public"),
    PRIVATE("private");

    companion object {
        fun fromValue(value: String?): ChannelAccessFilter {
            for (filter in values()) if (filter.value.equals(value, ignoreCase = true)) return filter
            return ALL
        }
    }
}
