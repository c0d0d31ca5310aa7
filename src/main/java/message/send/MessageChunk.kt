/*
 * Models a closed range of message seqs as a mutable chunk that carries a prevSyncDone flag.
 * create builds a chunk from a message list, contains and coversMessages test seqs against the
 * range, and intersectsRange, isOlderThan and merge compare two chunks. merge grows this chunk in
 * place when the ranges overlap.
 */
package message.send

import log.LogCategory
import log.Logger
import ui.BaseMessage2
import kotlin.math.max
import kotlin.math.min

internal data class MessageChunk(
    var startSeq: Long,
    var endSeq: Long,
    var prevSyncDone: Boolean,
) {
    fun contains(seq: Long): Boolean =
        startSeq <= seq && endSeq >= seq

    /**
     * An empty list is never covered; otherwise only the min and max seqs matter, so [10-20]
     * covers seqs 12 and 18 but not 9.
     */
    fun coversMessages(messages: List<BaseMessage2>): Boolean {
        if (messages.isEmpty()) return false
        val startSeq = messages.minOf { it.seq }
        val endSeq = messages.maxOf { it.seq }
        return this.startSeq <= startSeq && this.endSeq >= endSeq
    }

    fun toRangeString() = "[${startSeq}-${endSeq}]"

    private fun intersects(target: MessageChunk): Boolean {
        return intersectsRange(target.startSeq, target.endSeq)
    }

    /**
     * Both ends are inclusive, so [10-20] meets [20-30] but not [21-30].
     */
    fun intersectsRange(startSeq: Long, endSeq: Long): Boolean {
        return if (this.startSeq <= startSeq) {
            this.endSeq >= startSeq
        } else {
            this.startSeq <= endSeq
        }
    }

    /**
     * Overlapping chunks are never older; otherwise the lower startSeq wins.
     */
    fun isOlderThan(target: MessageChunk): Boolean {
        Logger.debug(LogCategory.MESSAGE_SYNC, "$this isOlderThan target $target, intersects : ${intersects(target)}")
        if (intersects(target))
            return false

        return startSeq < target.startSeq
    }

    fun merge(target: MessageChunk?): Boolean {
        if (target == null)
            return false

        Logger.debug(LogCategory.MESSAGE_SYNC, "merge $this with target $target, intersects : ${intersects(target)}")
        if (intersects(target).not())
            return false

        // The flag comes from whichever chunk starts lower, or from either one on a tie; this
        // [10-20,false] merged with [5-12,true] becomes [5-20,true].
        prevSyncDone = if (target.startSeq < startSeq) {
            target.prevSyncDone
        } else if (target.startSeq > startSeq) {
            this.prevSyncDone
        } else {
            this.prevSyncDone || target.prevSyncDone
        }
        startSeq = min(startSeq, target.startSeq)
        endSeq = max(endSeq, target.endSeq)
        return true
    }

    override fun toString(): String {
        return "MessageChunk(range=${toRangeString()}, prevSyncDone=$prevSyncDone)"
    }

    companion object {
        /**
         * Reads only the first and last seqs, so the range is right only for a list ordered by
         * seq, ascending or descending; seqs 30,25,10 give [10-30].
         */
        fun create(messages: List<BaseMessage2>, prevSyncDone: Boolean = false): MessageChunk? {
            Logger.warn("messages count: ${messages.size}, prevSyncDone: $prevSyncDone")
            if (messages.isEmpty()) {
                return null
            }
            return MessageChunk(
                startSeq = min(messages.first().seq, messages.last().seq),
                endSeq = max(messages.first().seq, messages.last().seq),
                prevSyncDone = prevSyncDone,
            )
        }
    }
}
