/*
 * Immutable record of one message upsert: the stored message before, if any, the message after,
 * and the kind of transition between them. Equality and hashing cover all three fields.
 */
package channel.cache

import model.BaseMessage2

class MessageChange(
    private val previousMessage: BaseMessage2?,
    private val upsertedMessage: BaseMessage2,
    private val type: ChangeType
) {

    enum class ChangeType {
        /**
         * TRANSLATED and NOTHING describe no sending-status transition.
         */
        PENDING_CREATED,            // None -> Pending
        PENDING_TO_FAILED,          // Pending -> Failed
        PENDING_TO_SUCCEEDED,       // Pending -> Succeeded
        FAILED_TO_SUCCEEDED,        // Failed -> Succeeded
        FAILED_TO_PENDING,          // Failed -> Pending
        TRANSLATED,
        NOTHING
    }

    fun getPreviousMessage(): BaseMessage2? {
        return previousMessage
    }

    fun getMessage(): BaseMessage2 {
        return upsertedMessage
    }

    fun getChangeType(): ChangeType {
        return type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageChange) return false

        if (previousMessage != other.previousMessage) return false
        if (upsertedMessage != other.upsertedMessage) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        val prevHashCode = previousMessage?.hashCode() ?: 0
        // A null previous message contributes 0. For example, with previous null the hash is
        // upserted.hashCode() * 31 + type.hashCode().
        return (prevHashCode * 31 + upsertedMessage.hashCode()) * 31 + type.hashCode()
    }

    override fun toString(): String {
        // Prints, for example, "[PENDING_CREATED] null[null] -> 12[r1]" when there is no previous
        // message.
        return "[$type] ${previousMessage?.messageId}[${previousMessage?.requestId}] -> ${upsertedMessage.messageId}[${upsertedMessage.requestId}]"
    }
}
