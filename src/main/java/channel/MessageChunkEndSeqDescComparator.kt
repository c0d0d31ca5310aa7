/*
 * Orders message chunks by endSeq, largest first, by swapping the compared arguments.
 */
package channel

import message.send.MessageChunk

class MessageChunkEndSeqDescComparator : Comparator<MessageChunk> {
    override fun compare(left: MessageChunk, right: MessageChunk): Int {
        return compareValues(right.endSeq, left.endSeq)
    }
}
