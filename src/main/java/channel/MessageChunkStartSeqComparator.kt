/*
 * Orders message chunks by startSeq in ascending order, so the earliest chunk sorts first.
 */
package channel

import message.send.MessageChunk

class MessageChunkStartSeqComparator : Comparator<MessageChunk> {
    override fun compare(left: MessageChunk, right: MessageChunk): Int {
        return compareValues(left.startSeq, right.startSeq)
    }
}
