/*
 * A null receiver returns the target; otherwise the target is merged into the receiver, which is
 * returned.
 */
package message.send

internal fun MessageChunk?.merge(target: MessageChunk?): MessageChunk? {
    return if (this == null) target else {
        this.merge(target)
        this
    }
}
