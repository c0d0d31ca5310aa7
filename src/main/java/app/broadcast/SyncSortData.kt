/*
 * Snapshot of a channel's sort keys (creation time, last message and name) taken from a
 * GroupChannel; url is private but still counts in data class equality.
 */
package app.broadcast

import channel.GroupChannel
import message.BaseMessage2

internal data class SyncSortData(
    val createdAt: Long,
    val lastMessage: BaseMessage2?,
    val name: String,
    private val url: String
) {
    companion object {
        fun fromGroupChannel(groupChannel: GroupChannel): SyncSortData {
            return SyncSortData(
                groupChannel.createdAt,
                groupChannel.lastMessage,
                groupChannel.name,
                groupChannel.url
            )
        }
    }

    /**
     * Labels itself GroupChannelSortData and shows the last message only through its debug string.
     */
    override fun toString(): String {
        return "GroupChannelSortData(createdAt=$createdAt, lastMessage=${lastMessage?.toDebugString()}, name='$name', url='$url')"
    }
}
