/*
 * Holds a page of messages with optional hasNext and continuous flags, compared by value across
 * all three fields.
 */
package message.send

import message.Message

internal class MessageListResult(
    val messages: List<Message>,
    val hasNext: Boolean? = null,
    val continuous: Boolean? = null
) {
    /**
     * Two results with equal messages but one flag null and the other false are not equal, since
     * null is compared as its own value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageListResult) return false

        if (messages != other.messages) return false
        if (hasNext != other.hasNext) return false
        if (continuous != other.continuous) return false

        return true
    }

    override fun hashCode(): Int {
        var result = messages.hashCode()
        // A null flag contributes 0, the same as hashCode uses for absent values, keeping the hash
        // consistent with equals.
        result = 31 * result + (hasNext?.hashCode() ?: 0)
        result = 31 * result + (continuous?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints only the message count, not the messages themselves.
        return "messages: ${messages.size}, hasNext: $hasNext, isContinuous: $continuous"
    }
}
