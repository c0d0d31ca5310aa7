/*
 * Invitation query types with their string values; fromValue ignores case and returns ALL when
 * nothing matches.
 */
package sendbird.channel.query

enum class InvitationQueryType(val value: String) {
    ALL("all"),
    INVITED("invited_only"),
    INVITED_BY_FRIEND("invited_by_friend"),
    INVITED_BY_NON_FRIEND("invited_by_non_friend"),
    JOINED("joined_only");

    /**
     * Drops the "_only" suffix for INVITED and JOINED, so "invited_only" becomes "invited"; the
     * other constants keep their value.
     */
    internal fun getValueWithoutOnly(): String = when (this) {
        ALL -> this.value
        INVITED -> "invited"
        INVITED_BY_FRIEND -> this.value
        INVITED_BY_NON_FRIEND -> this.value
        JOINED -> "joined"
    }

    companion object {
        fun fromValue(value: String?): InvitationQueryType {
            for (type in values()) if (type.value.equals(value, ignoreCase = true)) return type
            return ALL
        }
    }
}
