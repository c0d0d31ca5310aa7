/*
 * Receives notifications when a cached channel changes or is accessed.
 */
package channel.cache

import channel.BaseChannel

interface ChannelCacheListener {
    fun onChannelChanged(channel: BaseChannel)
    fun onChannelAccessed(channel: BaseChannel)
}
