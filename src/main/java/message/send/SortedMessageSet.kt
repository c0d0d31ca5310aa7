package message.send

import log.Logger
import chat.main.SortDirection
import ui.BaseMessage
import java.util.Comparator
import java.util.TreeSet

/**
 * A sorted set of [BaseMessage] for efficiently selecting messages within a timestamp range.
 */
class SortedMessageSet(private val order: SortDirection) {

    private val comparator: Comparator<BaseMessage>

    private val messages: TreeSet<BaseMessage>

    init {
        // Only createdAt is compared, so two messages with the same timestamp count as equal: the
        // set keeps one of them, and contains and remove match by timestamp alone. In DESC the
        // newest message sorts first; in ASC the oldest does.
        comparator = Comparator<BaseMessage> { lhs, rhs ->
            when {
                (lhs.createdAt > rhs.createdAt) -> if (order == SortDirection.DESC) -1 else 1
                (lhs.createdAt < rhs.createdAt) -> if (order == SortDirection.DESC) 1 else -1
                else -> 0
            }
        }
        messages = TreeSet<BaseMessage>(comparator)
    }

    @Synchronized
    fun addMessages(messageList: Collection<BaseMessage>) {
        messages.addAll(messageList)
    }

    @Synchronized
    fun clear() {
        messages.clear()
    }

    @Synchronized
    operator fun contains(message: BaseMessage): Boolean = messages.contains(message)

    @Synchronized
    fun getMessages(): List<BaseMessage> = messages.toList()

    @Synchronized
    fun filter(predicate: (BaseMessage) -> Boolean): List<BaseMessage> {
        return messages.filterTo(mutableListOf(), predicate)
    }

    @Synchronized
    fun getById(id: Long): BaseMessage? = messages.find { it.messageId == id }

    /**
     * Counts the messages posterior to [ts].
     * Messages created exactly at [ts] are counted only if [inclusive] is true.
     */
    @Synchronized
    fun countAfter(ts: Long, inclusive: Boolean): Int {
        if (messages.isEmpty()) {
            return 0
        }
        // Walks from the newest message down and stops at the first one not after ts, so only the
        // newest run is visited.
        val iter = if (order == SortDirection.DESC) messages.iterator() else messages.descendingIterator()
        var count = 0
        while (iter.hasNext()) {
            val ts2 = iter.next().createdAt
            if (ts2 > ts || (inclusive && ts2 == ts)) {
                count += 1
            } else {
                break
            }
        }
        Logger.log("getCountAfter ts=$ts, count=$count")
        return count
    }

    /**
     * Counts the messages prior to [ts].
     * Messages created exactly at [ts] are counted only if [inclusive] is true.
     */
    @Synchronized
    fun countBefore(ts: Long, inclusive: Boolean): Int {
        if (messages.isEmpty()) {
            return 0
        }
        // Walks from the oldest message up and stops at the first one not before ts.
        val iter = if (order == SortDirection.DESC) messages.descendingIterator() else messages.iterator()
        var count = 0
        while (iter.hasNext()) {
            val ts2 = iter.next().createdAt
            if (ts2 < ts || (inclusive && ts2 == ts)) {
                count += 1
            } else {
                break
            }
        }
        Logger.log("getCountBefore ts=$ts, count=$count")
        return count
    }

    /**
     * In both orders this is the newest message. TreeSet.first and last throw
     * NoSuchElementException when the set is empty.
     */
    val firstMessage: BaseMessage
        @Synchronized
        get() {
            return if (order == SortDirection.DESC) {
                messages.first()
            } else {
                messages.last()
            }
        }

    /**
     * In both orders this is the oldest message, and it throws on an empty set.
     */
    val lastMessage: BaseMessage
        @Synchronized
        get() {
            return if (order == SortDirection.DESC) {
                messages.last()
            } else {
                messages.first()
            }
        }

    @Synchronized
    fun excludeExisting(messages: List<BaseMessage>): List<BaseMessage> {
        // Here messages is the parameter. The reinsert call still adds every given message to the
        // set, and only those with no stored timestamp match are returned.
        return messages.filterNot(this::reinsert)
    }

    @Synchronized
    fun isEmpty(): Boolean = messages.isEmpty()

    @Synchronized
    fun removeOlderThan(ts: Long): List<BaseMessage> {
        // The message list is copied before removing so the set is not changed while it is being
        // iterated. The cutoff is strict, so messages created exactly at ts stay.
        val olderMessages = messages.filterTo(mutableListOf()) { message ->
            message.createdAt < ts
        }
        messages.removeAll(olderMessages)
        return olderMessages
    }

    @Synchronized
    fun removeByIds(msgIds: List<Long>): List<BaseMessage> {
        val messagesToRemove = messages.filterTo(mutableListOf()) { message ->
            msgIds.contains(message.messageId)
        }
        messages.removeAll(messagesToRemove)
        return messagesToRemove
    }

    @Synchronized
    fun removeAll(messages: List<BaseMessage>): Boolean {
        // this is needed because the parameter has the same name as the field.
        return this.messages.removeAll(messages)
    }

    /**
     * Removes the message with the given [id], if available, and returns it.
     *
     * If more than 1 messages with the same id exist, only the first will be removed.
     * This is consistent to [getById].
     */
    @Synchronized
    fun removeById(id: Long): BaseMessage? {
        // The lookup by id is linear. The remove then matches by timestamp through the comparator.
        return messages.find { message ->
            message.messageId == id
        }?.also { message ->
            messages.remove(message)
        }
    }

    fun size(): Int = messages.size

    /**
     * Returns a list containing the messages that satisfy the given [predicate].
     * The search order is based on [order]. Stops searching once it encounters a message that does not satisfy the [predicate].
     */
    @Synchronized
    fun getMessagesWhile(predicate: (BaseMessage) -> Boolean): List<BaseMessage> {
        return when (order) {
            SortDirection.DESC -> {
                messages.takeWhile(predicate)
            }
            // Walks back from the newest message. On the first failure it returns the messages
            // after it, still in ascending order. Example: [1,2,3,4] with ts>=3 fails at 2; next()
            // moves nextIndex to 2, offset is 4-2=2, and the result is [3,4].
            SortDirection.ASC -> {
                messages.toList().run {
                    return@run when (size) {
                        0 -> listOf()
                        else -> {
                            val it = listIterator(size)
                            while (it.hasPrevious()) {
                                if (!predicate(it.previous())) {
                                    // Step forward so that nextIndex points to the first message after the failing one
                                    it.next()
                                    val offset = size - it.nextIndex()
                                    return@run when (offset) {
                                        0 -> listOf()
                                        else -> ArrayList<BaseMessage>(offset).apply {
                                            while (it.hasNext()) {
                                                add(it.next())
                                            }
                                        }
                                    }
                                }
                            }
                            // No message failed the predicate, so the whole set is returned.
                            toList()
                        }
                    }
                }
            }
        }
    }

    /**
     * Reinserts messages that already exist within the set. Returns `true` if any reinserts occurred.
     */
    @Synchronized
    fun reinsertAll(messages: List<BaseMessage>): Boolean {
        // The call comes before acc so that || cannot skip the remaining messages once one
        // reinsert has succeeded.
        return messages.fold(false) { acc, message ->
            reinsertIfPresent(message) || acc
        }
    }

    /**
     * If the message already exists within the SortedMessageSet, reinsert and return true; else do nothing and return `false`.
     *
     * When a new message is added to the set,
     * if it has the same timestamp as an existing message, it will pretend to be a new message and won't be inserted.
     * By reinserting the message, the set is sorted while keeping the message order (based on the existing data).
     */
    @Synchronized
    fun reinsertIfPresent(message: BaseMessage): Boolean {
        // The remove matches by timestamp, so the stored message is replaced by the given
        // instance.
        return messages.remove(message).also { exist ->
            if (exist) {
                messages.add(message)
            }
        }
    }

    @Synchronized
    fun reinsert(message: BaseMessage): Boolean {
        // The message is added whether or not one was removed. The return value says whether a
        // timestamp match was present.
        return messages.remove(message).also {
            messages.add(message)
        }
    }
}
