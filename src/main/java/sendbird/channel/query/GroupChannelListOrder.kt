/*
 * Channel list orders, each with a string and a numeric code, parsed from either form with
 * LATEST_LAST_MESSAGE as the fallback.
 */
package sendbird.channel.query

import chat.main.SortDirection

enum class GroupChannelListOrder(val value: String, internal val numValue: Int) {
    CHRONOLOGICAL("chronological", 0),
    LATEST_LAST_MESSAGE("latest_last_message", 1),
    CHANNEL_NAME_ALPHABETICAL("channel_name_alphabetical", 2),
    METADATA_VALUE_ALPHABETICAL("metadata_value_alphabetical", 3);

    /**
     * Only the alphabetical channel-name order sorts ascending; every other order, metadata
     * alphabetical included, sorts descending.
     */
    fun getChannelSortOrder(): SortDirection = when (this) {
        CHANNEL_NAME_ALPHABETICAL -> SortDirection.ASC
        else -> SortDirection.DESC
    }

    companion object {
        fun fromValue(value: String?): GroupChannelListOrder {
            for (order in values()) {
                if (order.value.equals(value, ignoreCase = true)) return order
            }
            return LATEST_LAST_MESSAGE
        }

        /**
         * Null or an unmatched code such as 7 gives LATEST_LAST_MESSAGE.
         */
        fun fromNumValue(numValue: Int?): GroupChannelListOrder {
            for (order in values()) if (order.numValue == numValue) return order
            return LATEST_LAST_MESSAGE
        }
    }
}
