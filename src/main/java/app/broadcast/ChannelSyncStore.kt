/*
 * Contract for sync state kept per list order: whether a full sync finished, the synced channel
 * URLs and oldest synced sort key, plus creating, starting and checking the changelog sync.
 */
package app.broadcast

import changelog.ChangeLogSync
import sendbird.channel.query.ChannelListQuery
import sendbird.channel.query.GroupChannelListOrder

internal interface ChannelSyncStore {

    fun isSyncCompleted(): Boolean

    fun updateSyncedChannels(
        order: GroupChannelListOrder,
        addedUrls: List<String>,
        removedUrls: List<String>
    )

    fun reset()

    fun getOldestSyncedSortData(order: GroupChannelListOrder): SyncSortData?

    fun getSyncedChannelUrls(order: GroupChannelListOrder): Set<String>

    fun createChangeLogSync(query: ChannelListQuery): ChangeLogSync

    fun startSync()

    fun isSyncRunning(order: GroupChannelListOrder): Boolean
}
