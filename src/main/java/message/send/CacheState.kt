/*
 * Cache lookup outcome whose isHit is true for Hit, or for Cache built fromChunk.
 */
package message.send

sealed class CacheState {
    object Hit : CacheState()
    data class Cache(val fromChunk: Boolean) : CacheState()
    val isHit: Boolean
        get() = when (this) {
            is Hit -> true
            is Cache -> fromChunk
        }
}
