/*
 * Maps each channel list order to the storage key strings under which that order's sync state is
 * kept: the changelog sync token, the synced token and the set of synced channel URLs.
 * CHANNEL_NAME_ALPHABETICAL and LATEST_LAST_MESSAGE each get their own keys; every other order
 * shares the chronological key.
 */
package app.broadcast

import sendbird.channel.query.GroupChannelListOrder

object ChannelSyncKeys {

    fun getChangeLogsSyncTokenKey(order: GroupChannelListOrder) = buildChangeLogsSyncTokenKey(order)

    fun getSyncedChannelUrlsKey(order: GroupChannelListOrder) = buildSyncedChannelUrlsKey(order)

    private fun buildChangeLogsSyncTokenKey(order: GroupChannelListOrder) =
        when (order) {
            GroupChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL"
            GroupChannelListOrder.LATEST_LAST_MESSAGE -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE"
            else -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL"
        }

    /**
     * Being a member extension, this is usable only inside ChannelSyncKeys or where the object is
     * in scope as a receiver.
     */
    internal val GroupChannelListOrder.syncedTokenKey: String
        get() = when (this) {
            GroupChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL"
            GroupChannelListOrder.LATEST_LAST_MESSAGE -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE"
            else -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL"
        }

    private fun buildSyncedChannelUrlsKey(order: GroupChannelListOrder): String =
        when (order) {
            GroupChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> "KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL"
            GroupChannelListOrder.LATEST_LAST_MESSAGE -> "KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE"
            else -> "KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL"
        }
}
