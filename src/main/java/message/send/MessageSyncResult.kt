/*
 * Carries one sync's outcome: cache source, loaded messages, upserted changes, and whether new or
 * more messages exist.
 */
package message.send

import channel.cache.MessageChange

internal class MessageSyncResult(
    val source: CacheState,
    val messagesResult: MessageListResult,
    val upsertResults: List<MessageChange> = emptyList(),
    val hasNewMessages: Boolean,
    val hasMore: Boolean,
)
