/*
 * Declares a channel store that combines an in-memory cache with a database and lets
 * ChannelCacheListener instances register for its notifications.
 */
package channel.cache

import app.broadcast.MutableListenerRegistry
import app.broadcast.SyncSortData
import app.sendbird.exception.SendbirdException
import app.util.Either
import channel.BaseChannel
import channel.ChannelType
import channel.GroupChannel
import com.sendbird.android.shadow.com.google.gson.JsonObject
import sendbird.channel.query.ChannelListQuery

interface ChannelDataSource: MutableListenerRegistry<ChannelCacheListener> {

    /**
     * With the defaults, a memory miss falls through to the database and the loaded channel is
     * cached.
     */
    fun getChannelFromCache(channelUrl: String, fromDb: Boolean = true, cacheResult: Boolean = true): BaseChannel?

    fun resetMessageChunk(channelUrls: List<String>)

    /**
     * Stamps a cached channel's message collection with the current time as its last access.
     */
    fun updateLastAccessedAt(channelUrl: String)

    fun getCachedChannels(): List<BaseChannel>

    /**
     * limit defaults to the query's own limit, and syncSortData defaults to none.
     */
    fun loadChannelsWithoutMemCache(
        query: ChannelListQuery,
        limit:Int = query.limit,
        syncSortData: Either<Long, String>? = null
    ): List<GroupChannel>

    /**
     * Defaults to writing both memory and database.
     */
    fun upsertChannels(channels: List<BaseChannel>, channelUpsertType: ChannelUpsertType = ChannelUpsertType.MEMORY_AND_DB): List<BaseChannel>

    @Throws(SendbirdException::class)
    fun createChannels(type: ChannelType, channelObjects: List<JsonObject>): List<BaseChannel>

    fun getCachedGroupChannels(): List<GroupChannel>

    @Throws(SendbirdException::class)
    fun createOrUpdateChannel(type: ChannelType, obj: JsonObject, dirty: Boolean): BaseChannel

    fun loadAllChannelsWithoutCache(): List<BaseChannel>

    /**
     * By default, the channels are also dropped from memory.
     */
    fun deleteChannels(channelUrls: List<String>, keepMemCache: Boolean = false): Int

    fun clearCache()

    fun hasChannel(channelUrl: String): Boolean

    fun clearDb(): Boolean

    fun cacheChannel(channel: BaseChannel)

    fun fetchChannel(channelUrl: String): BaseChannel?

    fun getGroupChannelOptional(channelUrl: String): SyncSortData?

    fun upsertChannel(channel: BaseChannel, channelUpsertType: ChannelUpsertType = ChannelUpsertType.MEMORY_AND_DB): BaseChannel
}
