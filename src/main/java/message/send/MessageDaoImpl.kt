/*
 * Stores, loads, updates and deletes chat messages in a SQLite message table, one row per message
 * keyed by channel URL with its message id, request id, timestamps, sending status and a
 * serialized copy of the whole message. Writes go through the writer database, mostly inside
 * runInTransactionWithResult blocks, and reads go through the reader. Every row is built by
 * toContentValues and read back by cursorToMessage, so both must agree on column names. Upserts
 * try an insert first and fall back to updateMessage, which only overwrites rows whose stored
 * updated_at is not newer than the incoming message. Query helpers chain WHERE fragments on
 * SQLiteQueryBuilder, starting from buildBaseQuery.
 */
package message.send

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import channel.BaseChannel
import channel.ChannelReadEvent
import channel.GroupChannel
import channel.MessageFilterType
import channel.withGroupChannel
import dao.BaseDao
import dao.MessageDao
import db.pendingMessageLifetime
import db.runInTransactionWithResult
import groupchannel.params.MessageListParams
import kotlin.reflect.KClass
import log.LogCategory
import log.Logger
import model.BaseMessage
import model.BaseMessage2
import model.FileMessage
import model.MultipleFilesMessage
import model.NotificationStatus
import model.PollMessage
import model.ReplyType
import model.SendingStatus
import model.UserMessage
import poll.GroupChannelEvent
import poll.OpenChannelEvent
import poll.Poll
import schema.MessageColumns

/**
 * Uses BaseDao's insert, update, delete, query and select helpers on the two databases passed in.
 */
internal class MessageDaoImpl constructor(writer: SQLiteDatabase, reader: SQLiteDatabase) :
    BaseDao<BaseMessage2>(writer, reader), MessageDao {
    /**
     * Returns the insert result or, when the insert raises SQLiteConstraintException, the
     * updateMessage result. A pending or failed copy with the same request id is deleted first, so
     * a confirmed message replaces its local placeholder rather than sitting beside it.
     */
    override fun upsertMessage(channelUrl: String, message: BaseMessage2): Long {
        Logger.log(LogCategory.DB, ">> MessageDaoImpl::upsert() messageId:[${message.messageId}], requestId: [${message.requestId}]")
        val contentValues = toContentValues(message)
        val queriesDeferred = runInTransactionWithResult(writer) {
            // Removes any unsent row that carries the same request id.
            hasUnsentRequest(channelUrl, message)

            // The catch only handles constraint errors; any other exception leaves the block.
            val result = try {
                insert("sendbird_message_table", contentValues)
            } catch (childSQLEx: SQLiteConstraintException) {
                updateMessage(channelUrl, message)
            }

            // Child rows are refreshed only when the write did not report -1 and the message says
            // it has children, so replies carry the latest parent.
            if (result != -1L && message.hasChildMessages) {
                updateChildMessages(message.channelUrl, message)
            }
            return@runInTransactionWithResult result
        }
        return queriesDeferred
    }

    /**
     * Returns false at once for an empty list and true once every message has passed through
     * upsertMessage.
     */
    override fun upsertAll(channelUrl: String, messages: List<BaseMessage2>): Boolean {
        if (messages.isEmpty()) {
            return false
        }

        Logger.log(LogCategory.DB, ">> MessageDaoImpl::upsertAll() count: ${messages.size}")
        // Each upsertMessage call opens its own transaction block inside this outer one.
        return runInTransactionWithResult(writer) {
            messages.forEach {
                upsertMessage(channelUrl, it)
            }
            return@runInTransactionWithResult true
        }
    }

    /**
     * Does nothing when the stored message is missing or is not a PollMessage; otherwise applies
     * the event to its poll, if any, and writes the message back.
     */
    override fun applyPollUpdate(channelUrl: String, pollUpdateEvent: OpenChannelEvent) {
        runInTransactionWithResult(writer) {
            val message = getMessage(channelUrl, pollUpdateEvent.messageId) ?: return@runInTransactionWithResult
            if (message !is PollMessage) return@runInTransactionWithResult

            val poll = message.poll
            poll?.applyPollUpdateEvent(pollUpdateEvent)

            upsertMessage(channelUrl, message)
        }
    }

    /**
     * Same flow as applyPollUpdate, but applies a vote event to the stored poll.
     */
    override fun applyPollVote(channelUrl: String, pollVoteEvent: GroupChannelEvent) {
        runInTransactionWithResult(writer) {
            val message = getMessage(channelUrl, pollVoteEvent.messageId) ?: return@runInTransactionWithResult
            if (message !is PollMessage) return@runInTransactionWithResult

            val poll = message.poll
            poll?.applyPollVoteEvent(pollVoteEvent)

            upsertMessage(channelUrl, message)
        }
    }

    /**
     * Messages that are missing or not polls are skipped; a message is written back only when
     * applyPoll reports a change.
     */
    override fun updatePolls(channelUrl: String, polls: List<Poll>) {
        runInTransactionWithResult(writer) {
            polls.forEach { poll ->
                val message = getMessage(channelUrl, poll.messageId) ?: return@forEach
                if (message !is PollMessage) return@forEach
                if (message.applyPoll(poll)) {
                    upsertMessage(channelUrl, message)
                }
            }
        }
    }

    /**
     * Returns the request ids of the messages for which at least one FAILED row was deleted;
     * messages in any other status give nothing.
     */
    override fun deleteFailedMessages(channel: BaseChannel, messages: List<BaseMessage2>): List<String> {
        Logger.log(LogCategory.DB, "deleteFailedMessages in channel: ${channel.url}, messages: ${messages.size}")
        return runInTransactionWithResult(writer) {
            messages.filter {
                deleteFailedMessage(channel, it)
            }.map {
                it.requestId
            }
        }
    }

    /**
     * Gives one Boolean per input message, in order: true when a row with its request id and a
     * status other than SUCCEEDED was deleted.
     */
    override fun deleteLocalMessages(channelUrl: String, messages: List<BaseMessage2>): List<Boolean> {
        Logger.log(LogCategory.DB, ">> MessageDaoImpl::deleteLocalMessages()")
        return runInTransactionWithResult(writer) {
            messages.map {
                hasUnsentRequest(channelUrl, it)
            }
        }
    }

    /**
     * Always returns true; the work is a per-row rewrite, not one bulk UPDATE.
     */
    override fun updateNotificationStatusBefore(
        channelUrl: String,
        ts: Long,
        messageStatus: NotificationStatus
    ): Boolean {
        Logger.log(LogCategory.DB, "updateAllNotificationStatusBefore in channel: $channelUrl, ts: $ts, messageStatus: $messageStatus")
        return runInTransactionWithResult(writer) {
            // Each loaded message is unchanged apart from its status, so its updatedAt equals the
            // stored one and the updated_at check in updateMessage lets the row be overwritten.
            loadMessagesBeforeNotificationStatus(channelUrl, ts, messageStatus).forEach {
                it.notificationStatus = messageStatus
                updateMessage(channelUrl, it)
            }

            return@runInTransactionWithResult true
        }
    }

    /**
     * Deletes a channel's rows, or only those in the given status, and returns the deleted row
     * count paired with the byte size of their serialized data. The size is only measured when a
     * status is given; with null it stays 0.
     */
    private fun deleteAll(
        channelUrl: String,
        sendingStatus: SendingStatus?
    ): Pair<Int, Long> {
        Logger.log(LogCategory.DB, ">> MessageDaoImpl::deleteAll(), channelUrl=$channelUrl, sendingStatus: $sendingStatus")
        var payloadSize = 0L
        val (whereClause: String?, selectionArgs: Array<String>?) =
            if (sendingStatus != null) {
                // Sums serialized_data blob lengths before the delete, for example two rows of 100
                // and 250 bytes give 350. A null cursor gives 0.
                payloadSize = buildBaseQuery(channelUrl, sendingStatus).query(
                    reader,
                    MessageColumns.projection(),
                    null,
                    null,
                    null,
                    null,
                    null
                )?.use { cursor ->
                    var totalLength = 0L
                    // A cursor with no rows reports isAfterLast, so moveToFirst runs only when
                    // there is something to read.
                    if (!cursor.isAfterLast) {
                        cursor.moveToFirst()
                    }
                    while (!cursor.isAfterLast) {
                        cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data")).let { bytes ->
                            totalLength += bytes.size
                        }
                        cursor.moveToNext()
                    }
                    totalLength
                } ?: 0L

                // This filter matches the rows buildBaseQuery selected above, so the measured size
                // belongs to the rows about to be deleted.
                val whereClause = "channel_url = ? AND sending_status = ?"
                val arg = arrayOf(channelUrl, sendingStatus.value)
                """$whereClause""" to arg
            } else {
                val whereClause = "channel_url = ?"
                val arg = arrayOf(channelUrl)
                """$whereClause""" to arg
            }

        // Not wrapped in a transaction here; deleteAllInChannels supplies one.
        val deleteResult = delete("sendbird_message_table", whereClause, selectionArgs)

        return deleteResult to payloadSize
    }

    /**
     * Calls deleteAll once per URL and adds up both parts, for example (3 rows, 500 bytes) and (2
     * rows, 200 bytes) give (5, 700).
     */
    override fun deleteAllInChannels(
        channelUrls: List<String>,
        sendingStatus: SendingStatus?
    ): Pair<Int, Long> {
        Logger.log(
            LogCategory.DB,
            ">> MessageDaoImpl::deleteAll(), channelUrl size=${channelUrls.size}, sendingStatus=$sendingStatus"
        )
        var totalPayloadSize = 0L
        var deletedCount = 0
        return runInTransactionWithResult(writer) {
            channelUrls.forEach { channelUrl ->
                val (resultCount, resultSize) = deleteAll(channelUrl, sendingStatus)
                deletedCount += resultCount
                totalPayloadSize += resultSize
            }
            deletedCount to totalPayloadSize
        }
    }

    /**
     * The bound is inclusive: with ts 1000 a row created at 1000 is deleted too. Returns the
     * affected row count.
     */
    override fun deleteAllBefore(channelUrl: String, ts: Long): Int {
        Logger.log(LogCategory.DB, "deleteAllBefore in channel: $channelUrl, ts: $ts")
        return delete("sendbird_message_table", "channel_url = ? AND created_at <= ?", arrayOf(channelUrl, "$ts")).also {
            Logger.log(LogCategory.DB, "deleteAllBefore(). affectedRows: $it")
        }
    }

    /**
     * Deletes one row per id, matching channel and message id, and returns the sum of affected
     * rows.
     */
    override fun deleteAllByIds(channelUrl: String, messageIds: List<Long>): Int {
        Logger.log(LogCategory.DB, ">> MessageDaoImpl::deleteAllByIds(), url: $channelUrl, size=${messageIds.size}")
        var totalAffectedRows = 0
        // An empty id list returns 0 without opening a transaction.
        if (messageIds.isEmpty()) {
            return totalAffectedRows
        }

        return runInTransactionWithResult(writer) {
            messageIds.forEach { messageId ->
                val affectedRows = delete(
                    "sendbird_message_table",
                    "channel_url = ? AND message_id = ?",
                    arrayOf(channelUrl, "$messageId")
                )

                Logger.log(LogCategory.DB, "deleteAllByIds(). [$messageId] affectedRows : $affectedRows")
                totalAffectedRows += affectedRows
            }

            totalAffectedRows
        }
    }

    /**
     * With a null status every row of the channel is counted; otherwise only rows in that status.
     */
    override fun countMessages(channelUrl: String, sendingStatus: SendingStatus?): Int {
        Logger.log(LogCategory.DB, ">> MessageDaoImpl::count(). channelUrl: $channelUrl, sendingStatus: $sendingStatus")
        val (whereClause, selectionArgs) =
            if (sendingStatus == null) {
                val args = arrayOf(channelUrl)
                "channel_url = ?" to args
            } else {
                val args = arrayOf(channelUrl, sendingStatus.value)
                "channel_url = ? AND sending_status = ?" to args
            }

        // The count is the number of rows in the cursor; a null cursor leaves it at 0.
        val cursor = select("sendbird_message_table", null, whereClause, selectionArgs, null, null)

        var counted = 0
        // use closes the cursor after reading its count.
        cursor?.use {
            counted = it.count
            Logger.log(LogCategory.DB, ">> MessageDaoImpl::count(). count: $counted")
        }

        return counted
    }

    /**
     * Builds up to three windows around ts from SUCCEEDED rows that pass the params filters, and
     * joins them in ascending created_at order: older rows, then rows at exactly ts, then newer
     * rows. Example with ts 500, previous 2, next 2 and rows at 300, 400, 500, 600, 700, 800 gives
     * 300, 400, 500, 600, 700.
     */
    override fun loadMessages(ts: Long, channel: BaseChannel, params: MessageListParams): List<BaseMessage2> {
        Logger.log(
            LogCategory.DB,
            ">> MessageDaoImpl::loadMessages(), ts=$ts, channel: ${channel.url}, params: $params"
        )
        val messageList = mutableListOf<BaseMessage2>()

        val nextResultSize = params.nextResultSize
        // Newer rows are read ascending and capped at nextResultSize, so the ones closest to ts
        // come first.
        if (nextResultSize > 0) {
            val tableBuilder = buildFilteredQuery(channel, params)
            tableBuilder.appendWhere(" AND ")
            tableBuilder.appendWhere("created_at > $ts")

            val list = queryMessages(tableBuilder, "created_at ASC", nextResultSize)
            Logger.log(LogCategory.DB, ">> MessageDaoImpl::loadMessages(). nextResultSize: $nextResultSize, listSize: ${list.size}")
            messageList.addAll(list)
        }

        val prevResultSize = params.previousResultSize
        // Rows at exactly ts are added when both sides are requested or the params are inclusive;
        // this query has no limit and its rows go in front of the newer ones.
        if ((prevResultSize > 0 && nextResultSize > 0) || params.isInclusive) {
            val tableBuilder = buildFilteredQuery(channel, params)
            tableBuilder.appendWhere(" AND ")
            tableBuilder.appendWhere("created_at = $ts")

            val list = queryMessages(tableBuilder, "created_at ASC", -1)
            Logger.log(LogCategory.DB, ">> MessageDaoImpl::loadMessages(). equals listSize: ${list.size}")
            messageList.addAll(0, list)
        }

        // Older rows are read newest first so the cap keeps those closest to ts, then reversed
        // back to ascending and placed at the very front.
        if (prevResultSize > 0) {
            val tableBuilder = buildFilteredQuery(channel, params)
            tableBuilder.appendWhere(" AND ")
            tableBuilder.appendWhere("created_at < $ts")

            // When the lambda yields no value the offset is 0 and no lower bound is added.
            val messageOffsetTimestamp = channel.withGroupChannel {
                it.messageOffsetTimestamp
            } ?: 0L

            // A positive offset also hides rows created at or before it, for example offset 200
            // drops a row at 150 even if it is within the limit.
            if (messageOffsetTimestamp > 0L) {
                tableBuilder.appendWhere(" AND ")
                tableBuilder.appendWhere("created_at > $messageOffsetTimestamp")
            }

            val list = queryMessages(tableBuilder, "created_at DESC", prevResultSize).reversed()

            Logger.log(LogCategory.DB, ">> MessageDaoImpl::loadMessages(). prevResultSize: $prevResultSize, listSize: ${list.size}")
            messageList.addAll(0, list)
        }
        Logger.log(LogCategory.DB, ">> MessageDaoImpl::loadMessages(). total size: ${messageList.size}")

        // reverse only flips the finished list; it does not change which rows were picked.
        return if (params.reverse) {
            messageList.reversed()
        } else {
            messageList
        }
    }

    /**
     * Passing no channel URL makes the query cover every channel; limit -1 means no LIMIT clause.
     */
    override fun loadAllFailedMessages(): List<BaseMessage2> {
        Logger.log(LogCategory.DB, "loadAllFailedMessages")
        return queryMessages(buildBaseQuery(null, SendingStatus.FAILED), "created_at ASC", -1)
    }

    fun loadAllPendingMessages(): List<BaseMessage2> {
        Logger.log(LogCategory.DB, "loadAllPendingMessages")
        return queryMessages(buildBaseQuery(null, SendingStatus.PENDING), "created_at ASC", -1)
    }

    /**
     * Runs over every pending row in all channels and rewrites some as FAILED, then returns the
     * pending rows that are left. Each rewrite goes through upsertMessage, whose request-id delete
     * removes the pending row before the FAILED clone is inserted.
     */
    override fun deleteInvalidAndLoadPending(autoResend: Boolean): List<BaseMessage2> {
        Logger.log(LogCategory.DB, "deleteInvalidAndLoadAllPendingMessages. autoResendEnabled=$autoResend")
        return runInTransactionWithResult(writer) {
            val messages = loadAllPendingMessages()
            val now = System.currentTimeMillis()
            val ttl = pendingMessageLifetime()

            messages.forEach {
                // A pending message not registered for auto-resend is turned into a FAILED clone
                // with error code 800180; a null clone leaves the row as it is.
                if (!it.isAutoResendRegistered) {
                    BaseMessage2.clone(it)?.apply {
                        sendingStatus = SendingStatus.FAILED
                        errorCode = 800180
                        upsertMessage(it.channelUrl, this)
                    }

                    return@forEach
                }

                // Registered messages also fail when auto-resend is off or they are older than the
                // lifetime, for example now 10000, createdAt 2000 and ttl 5000 give age 8000,
                // which is over the limit.
                if (!autoResend || now - it.createdAt > ttl) {
                    BaseMessage2.clone(it)?.apply {
                        sendingStatus = SendingStatus.FAILED
                        isAutoResendRegistered = false
                        upsertMessage(it.channelUrl, this)
                    }
                }
            }

            // Reloaded inside the same block, so the result reflects the rewrites above.
            loadAllPendingMessages()
        }
    }

    /**
     * Runs VACUUM directly on the writer database.
     */
    override fun vacuum() {
        Logger.log(LogCategory.DB, ">> MessageDaoImpl::vacuum()")
        writer.execSQL("VACUUM")
    }

    /**
     * Null where clause and arguments remove every row in the table, across all channels.
     */
    override fun clear() {
        Logger.log(LogCategory.DB, ">> MessageDaoImpl::clear()")
        delete("sendbird_message_table", null, null)
    }

    /**
     * Reads the first row that matches channel and message id, or returns null when there is none
     * or the cursor is null.
     */
    override fun getMessage(channelUrl: String, messageId: Long): BaseMessage2? {
        Logger.log(LogCategory.DB, ">> MessageDaoImpl::getMessage()")
        val cursor = query(
            "sendbird_message_table",
            MessageColumns.projection(),
            "channel_url = ? AND message_id = ?",
            arrayOf(channelUrl, messageId.toString()),
            null
        )

        return cursor?.use { c ->
            if (c.isAfterLast) {
                return@use null
            }
            c.moveToFirst()
            cursorToMessage(c)
        }
    }

    /**
     * Starts a builder with sending_status equal to the escaped status value and, when a URL is
     * given, also the escaped channel_url. Callers append further conditions, each starting with "
     * AND ".
     */
    private fun buildBaseQuery(channelUrl: String?, sendingStatus: SendingStatus): SQLiteQueryBuilder {
        return SQLiteQueryBuilder().apply {
            tables = "sendbird_message_table"

            appendWhere("sending_status = ")
            appendWhereEscapeString(sendingStatus.value)

            // A null URL leaves the query spanning all channels.
            if (channelUrl != null) {
                appendWhere(" AND ")

                appendWhere("channel_url = ")
                appendWhereEscapeString(channelUrl)
            }
        }
    }

    /**
     * Restricts to SUCCEEDED rows of the channel, then adds the params filters.
     */
    private fun buildFilteredQuery(channel: BaseChannel, params: MessageListParams): SQLiteQueryBuilder {
        var tableBuilder = buildBaseQuery(channel.url, SendingStatus.SUCCEEDED)
        tableBuilder = applyMessageFilters(params, tableBuilder)
        return tableBuilder
    }

    /**
     * Loads SUCCEEDED rows of the channel created strictly before ts whose notification status
     * differs from the target, so rows already in that status are not rewritten.
     */
    private fun loadMessagesBeforeNotificationStatus(
        channelUrl: String,
        ts: Long,
        messageStatus: NotificationStatus
    ): List<BaseMessage2> {
        val tableBuilder = buildBaseQuery(channelUrl, SendingStatus.SUCCEEDED)
        tableBuilder.appendWhere(" AND ")
        tableBuilder.appendWhere("created_at < $ts")

        tableBuilder.appendWhere(" AND ")
        tableBuilder.appendWhere("notification_message_status != ")
        tableBuilder.appendWhereEscapeString(messageStatus.value)
        return queryMessages(tableBuilder)
    }

    /**
     * Appends the params filters to the builder and returns the same builder.
     */
    private fun applyMessageFilters(params: MessageListParams, tableBuilder: SQLiteQueryBuilder): SQLiteQueryBuilder {
        val messageFilterType = params.messageTypeFilter
        // ALL adds no type filter; any other value must equal the stored message_type written by
        // toContentValues.
        if (messageFilterType != MessageFilterType.ALL) {
            tableBuilder.appendWhere(" AND ")
            tableBuilder.appendWhere("message_type = ")
            tableBuilder.appendWhereEscapeString(messageFilterType.value)
        }

        val senderUserIds = params.senderUserIds
        // A null list adds no sender filter; any non-null list adds an IN clause from
        // BaseDao.toInClause.
        if (senderUserIds != null) {
            tableBuilder.appendWhere(" AND ")
            tableBuilder.appendWhere("sender_user_id IS NOT NULL AND sender_user_id IN ${BaseDao.toInClause(senderUserIds)}")
        }

        val customTypes = params.customTypes
        // An empty list or one containing "*" adds no custom type filter; toSet drops duplicate
        // types.
        if (customTypes.isNotEmpty() && !customTypes.contains("*")) {
            tableBuilder.appendWhere(" AND ")
            tableBuilder.appendWhere("custom_type IS NOT NULL AND custom_type IN ${BaseDao.toInClause(customTypes.toSet())}")
        }

        // NONE keeps only top-level rows, parent_message_id 0 or below. ONLY_REPLY_TO_CHANNEL
        // keeps those plus replies flagged as also shown in the channel. Other values add no
        // filter.
        when (params.replyType) {
            ReplyType.NONE -> {
                tableBuilder.appendWhere(" AND ")
                tableBuilder.appendWhere("parent_message_id <= 0")
            }

            // The parentheses keep the OR inside this condition so it cannot bypass the AND terms
            // before it.
            ReplyType.ONLY_REPLY_TO_CHANNEL -> {
                tableBuilder.appendWhere(" AND ")
                tableBuilder.appendWhere("(")
                tableBuilder.appendWhere("parent_message_id <= 0")
                tableBuilder.appendWhere(" OR ")
                tableBuilder.appendWhere("is_reply_to_channel = 1")
                tableBuilder.appendWhere(")")
            }

            else -> {
                // No filter
            }
        }
        return tableBuilder
    }

    /**
     * Finds rows of the channel whose parent_message_id equals the parent's messageId, applies the
     * parent to each, and writes it back through updateMessage.
     */
    private fun updateChildMessages(channelUrl: String, parent: BaseMessage2) {
        Logger.log(
            LogCategory.DB, "updateParentMessageInChildMessage, channelUrl: $channelUrl, parent messageId: ${parent.rootMessageId}"
        )
        val cursor = query(
            "sendbird_message_table",
            MessageColumns.projection(),
            "channel_url = ? AND parent_message_id = ?",
            arrayOf(channelUrl, parent.messageId.toString()),
            null
        )

        cursor?.use { c ->
            if (!c.isAfterLast) {
                c.moveToFirst()
            }

            // Rows that fail to deserialize are skipped, and the cursor still moves on.
            while (!c.isAfterLast) {
                cursorToMessage(c)?.apply {
                    applyParentMessage(parent)
                    updateMessage(channelUrl, this)
                }
                c.moveToNext()
            }
        }
    }

    /**
     * Overwrites the row with the same channel and message id only when the stored updated_at is
     * not newer than the message's. Stored 100 with incoming 150 is updated; stored 200 with
     * incoming 150 is left as it is.
     */
    fun updateMessage(channelUrl: String, message: BaseMessage2): Long {
        val contentValues = toContentValues(message)

        return update(
            "sendbird_message_table",
            contentValues,
            "channel_url = ? AND updated_at <= ? AND message_id = ?",
            arrayOf(
                channelUrl,
                message.updatedAt.toString(),
                message.messageId.toString()
            )
        )
    }

    /**
     * Deletes rows with the same channel and request id whose status is anything but SUCCEEDED,
     * and returns true when at least one was removed. Confirmed rows are never touched here.
     */
    private fun hasUnsentRequest(
        channelUrl: String,
        baseMessage: BaseMessage2
    ): Boolean {
        return delete("sendbird_message_table", "channel_url = ? AND request_id = ? AND NOT sending_status = ?", arrayOf(channelUrl, baseMessage.requestId, SendingStatus.SUCCEEDED.value)) >= 1
    }

    /**
     * Only a message whose own status is FAILED is looked up, and only FAILED rows with its
     * request id are deleted; any other status returns false without a query.
     */
    private fun deleteFailedMessage(channel: BaseChannel, message: BaseMessage2): Boolean {
        Logger.log(LogCategory.DB, "deleteFailedMessage in channel: ${channel.url}, messageId: ${message.messageId}, requestId: ${message.requestId}")
        val deleteResult = if (message.sendingStatus == SendingStatus.FAILED) {
            delete(
                "sendbird_message_table",
                "channel_url = ? AND request_id = ? AND sending_status = ?",
                arrayOf(channel.url, message.requestId, SendingStatus.FAILED.value)
            ) >= 1
        } else {
            false
        }
        return deleteResult
    }

    /**
     * Runs the builder on the reader with the full projection, the given ORDER BY and a LIMIT only
     * when limit is 0 or more, and converts each row in cursor order. A null cursor gives an empty
     * list.
     */
    private fun queryMessages(
        tableBuilder: SQLiteQueryBuilder,
        order: String? = null,
        limit: Int = -1
    ): List<BaseMessage2> {
        Logger.log(
            LogCategory.DB,
            "loadMessage(), query builder: $tableBuilder, order: $order, limit: $limit"
        )
        val messageList = mutableListOf<BaseMessage2>()

        val cursor =
            tableBuilder.query(
                reader,
                MessageColumns.projection(),
                null,
                null,
                null,
                null,
                order,
                if (limit >= 0) limit.toString() else null
            )

        cursor?.use { c ->
            if (!c.isAfterLast) {
                c.moveToFirst()
            }

            while (!c.isAfterLast) {
                // Rows that cursorToMessage cannot turn into a message are left out of the result.
                cursorToMessage(c)?.let(messageList::add)
                c.moveToNext()
            }
        }

        Logger.log(LogCategory.DB, "++ total fetched message size=${messageList.size}")
        return messageList
    }

    /**
     * Reads the serialized_data blob of the cursor's current row and deserializes it; the caller
     * must have moved the cursor onto a row.
     */
    fun cursorToMessage(cursor: Cursor): BaseMessage2? {
        val serializedMessage = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))

        // Branch chosen by the stored type; only the message branch yields a result here.
        val type: KClass<*> = BaseMessage2::class
        val message: BaseMessage2? = when {
            type == GroupChannel::class ||
                    type == ChannelReadEvent::class ||
                    type == BaseChannel::class -> {
                val channel = BaseChannel.FACTORY.deserialize(serializedMessage)
                if (channel != null) {
                    val oldest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                    if (oldest > 0L) {
                        val latest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))
                        val prevDone = cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1
                        channel.withGroupChannel { groupChannel ->
                            groupChannel.setSyncedRange(oldest, latest, prevDone)
                        }
                    }
                }
                null
            }

            type == PollMessage::class ||
                    type == FileMessage::class ||
                    type == UserMessage::class ||
                    type == BaseMessage2::class -> {

                // takeIf drops any result that is not a BaseMessage2, so the caller gets null
                // instead.
                BaseMessage2.deserialize(serializedMessage).takeIf { it is BaseMessage2 }
            }

            else -> null
        }


        return message
    }

    /**
     * Builds the column values for one message row; every column read by the queries above is
     * filled here.
     */
    fun toContentValues(content: BaseMessage2): ContentValues {
        val type: KClass<*> = BaseMessage2::class
        return ContentValues().apply {
            when {
                type == GroupChannel::class ||
                        type == ChannelReadEvent::class ||
                        type == BaseChannel::class -> {
                    val channel = content as BaseChannel
                    channel.withGroupChannel { groupChannel ->
                        groupChannel.putSyncedRange(this)
                    }
                    put("serialized_data", channel.toBytes())
                    put("channel_type", channel.channelType.value)
                }

                type == PollMessage::class ||
                        type == FileMessage::class ||
                        type == MultipleFilesMessage::class ||
                        type == UserMessage::class ||
                        type == BaseMessage2::class -> {

                    // channel_url, message_id and request_id are the keys the update and delete
                    // filters match on.
                    put("channel_url", content.channelUrl)
                    put("channel_type", content.channelType.value)
                    put("message_id", content.messageId)
                    put("request_id", content.requestId)
                    put("created_at", content.createdAt)
                    put("updated_at", content.updatedAt)
                    put("sending_status", content.sendingStatus.value)
                    put("notification_message_status", content.notificationStatus.value)
                    put("custom_type", content.customType)
                    // A message with no sender is stored with an empty sender id.
                    put("sender_user_id", content.sender?.userId ?: "")
                    // Maps the message class to the filter value used by applyMessageFilters, for
                    // example a FileMessage is stored as FILE; other BaseMessage instances are
                    // stored as ADMIN and anything else as an empty string.
                    val messageType = when {
                        content is PollMessage || content is UserMessage -> MessageFilterType.USER.value
                        content is FileMessage || content is MultipleFilesMessage -> MessageFilterType.FILE.value
                        content is BaseMessage -> MessageFilterType.ADMIN.value
                        else -> ""
                    }
                    put("message_type", messageType)
                    put("parent_message_id", content.parentMessageId)
                    put("is_reply_to_channel", content.isReplyToChannel)
                    // poll_id is 0 for messages that are not polls and for poll messages without a
                    // poll.
                    if (content is PollMessage) {
                        put("poll_id", content.poll?.id ?: 0L)
                    } else {
                        put("poll_id", 0)
                    }
                    put("serialized_data", content.serialize())
                    put("auto_resend_registered", content.isAutoResendRegistered)
                }
            }
        }
    }


}
