/*
 * Stores group channels in one SQLite table and reads them back: each row holds the channel's
 * serialized bytes plus columns written by ChannelExtras, and reads rebuild the channel from those
 * bytes and re-attach any stored synced range. Writes go through toContentValues and
 * BaseDao.insert, and deletions go through deleteRows. Lookups and listing query the table through
 * BaseDao or the reader database. loadChannels builds its WHERE clause in a fixed order: the group
 * type test first, then an optional pagination bound, then the filters from ChannelQueryFilters,
 * each later fragment joined with AND. upsert skips open channels.
 */
package app.broadcast

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import cache.ContentValuesWriter
import cache.SyncedRange
import cache.WidthMode
import cache.transaction
import channel.BaseChannel
import channel.ChannelExtras
import channel.ChannelReadEvent
import channel.ChannelType
import channel.GroupChannel
import channel.MessageType
import channel.OpenChannel
import db.BaseDao
import db.ChannelDao
import exception.ChatException
import logging.LogCategory
import logging.Logger
import message.AdminMessage
import message.BaseFileMessage
import message.BaseMessage
import message.FileMessage
import message.MultipleFilesMessage
import message.UserMessage
import sendbird.channel.query.ChannelListQuery
import sendbird.channel.query.GroupChannelListOrder
import schema.ChannelColumns
import app.util.Either

/**
 * Both database handles go to BaseDao; writer carries deleteAll's transaction and reader carries
 * the fetchAll and loadChannels transactions.
 */
class ChannelDaoImpl(
    writer: SQLiteDatabase,
    reader: SQLiteDatabase,
) : ChannelDao, BaseDao<BaseChannel>(writer, reader) {

    /**
     * Only loadChannels reads this field; the other methods spell the same table name out, so
     * renaming the table means changing every literal too.
     */
    private val tableName: String = "sendbird_channel_table"

    /**
     * Decodes the row at the cursor's current position, so the caller must have moved the cursor
     * onto a row; getColumnIndexOrThrow throws if serialized_data or a synced_range column is
     * missing from the projection, and a null from deserialization yields null.
     */
    fun readChannel(cursor: Cursor): BaseChannel? {
        val serializedData = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))

        // Dispatch on the stored type; only the channel types can match here.
        return when (BaseChannel::class) {
            GroupChannel::class, ChannelReadEvent::class, BaseChannel::class ->
                BaseChannel.deserializeFromBytes(serializedData)?.also { channel ->
                    val oldest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                    // An oldest value of 0 or below means no range was stored, so nothing is
                    // attached; e.g. oldest=0 leaves the channel bare, while oldest=10, latest=20,
                    // prev_done=1 attaches SyncedRange(10, 20, true).
                    if (oldest > 0) {
                        val latest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))
                        // Only the stored int 1 counts as true; 0 or any other value gives false.
                        val prevDone = cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1
                        ChannelExtras.attach(channel, SyncedRange(oldest, latest, prevDone))
                    }
                }
            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage::class -> {
                BaseMessage.deserializeFromCache(serializedData)
                null
            }
            else -> null
        }
    }

    /**
     * Removes the rows whose channel_url equals the argument and returns the count deleteRows
     * reports; deleteAll calls this once per URL and sums the results.
     */
    fun delete(channelUrl: String): Int {
        Logger.log(LogCategory.DB, ">> BaseChannelDaoImpl::delete(), channelUrl=$channelUrl}")
        return deleteRows("sendbird_channel_table", "channel_url = ?", arrayOf(channelUrl))
    }

    /**
     * Builds the row handed to insert; serialized_data and channel_type are the columns
     * readChannel decodes and loadChannels filters on.
     */
    fun toContentValues(content: BaseChannel): ContentValues {
        val values = ContentValues()
        // Dispatch on the stored type; only the channel types can match here.
        when (BaseChannel::class) {
            GroupChannel::class, ChannelReadEvent::class, BaseChannel::class -> {
                // Extras are written first, so the serialized_data and channel_type puts that
                // follow overwrite any same-named key the writer left in values.
                ChannelExtras.writeTo(content, ContentValuesWriter(values))
                values.put("serialized_data", content.serialize())
                values.put("channel_type", content.channelType.value)
            }
            UserMessage::class, FileMessage::class, MultipleFilesMessage::class, AdminMessage::class, BaseMessage::class -> {
                val message = content as BaseMessage
                values.put("channel_url", message.channelUrl)
                values.put("channel_type", message.channelType.value)
                values.put("message_id", message.messageId)
                values.put("request_id", message.requestId)
                values.put("created_at", message.createdAt)
                values.put("updated_at", message.updatedAt)
                values.put("sending_status", message.sendingStatus.value)
                values.put("notification_message_status", message.notificationMessageStatus.value)
                values.put("custom_type", message.customType)
                values.put("sender_user_id", message.sender?.userId ?: "")
                val messageType = when (message) {
                    is UserMessage -> MessageType.USER.value
                    is BaseFileMessage -> MessageType.FILE.value
                    is AdminMessage -> MessageType.ADMIN.value
                    else -> ""
                }
                values.put("message_type", messageType)
                values.put("parent_message_id", message.parentMessageId)
                values.put("is_reply_to_channel", message.isReplyToChannel)
                if (message is UserMessage) {
                    values.put("poll_id", message.poll?.id ?: 0L)
                } else {
                    values.put("poll_id", 0)
                }
                values.put("serialized_data", message.serialize())
                values.put("auto_resend_registered", message.autoResendRegistered)
            }
        }
        return values
    }

    /**
     * A null selection removes every row in the table.
     */
    override fun clear() {
        deleteRows("sendbird_channel_table", null, null)
    }

    /**
     * Looks up one channel by URL; the use block closes the cursor on every path, including the
     * null result.
     */
    override operator fun get(channelUrl: String): BaseChannel? {
        Logger.log(LogCategory.DB, ">> BaseChannelDaoImpl::get(), channelUrl=$channelUrl")
        return query(
            "sendbird_channel_table",
            ChannelColumns.columns,
            "channel_url = ?",
            arrayOf(channelUrl),
            null,
        ).use {
            // Only the first matching row is decoded; a null cursor or no match gives null.
            if (it != null && it.moveToFirst()) {
                readChannel(it)
            } else {
                null
            }
        }
    }

    /**
     * Reads every row inside a reader transaction, decoding in cursor order; rows that decode to
     * null are skipped rather than failing the call.
     */
    override fun fetchAll(): List<BaseChannel> {
        Logger.log(LogCategory.DB, ">> BaseChannelDaoImpl::fetchAll()")
        val channels = mutableListOf<BaseChannel>()
        return reader.transaction {
            val cursor = query("sendbird_channel_table", ChannelColumns.columns, null, null, null)
            // A null or empty cursor returns early with an empty list, so it is closed here
            // because the use block below never runs.
            if ((cursor?.count ?: 0) == 0) {
                cursor?.close()
                return@transaction emptyList()
            }
            cursor.use {
                if (it != null) {
                    // A fresh cursor sits before the first row, so isAfterLast is false and
                    // moveToFirst positions it; the loop ends once moveToNext passes the last row.
                    if (!it.isAfterLast) {
                        it.moveToFirst()
                    }

                    while (it.isAfterLast.not()) {
                        readChannel(it)?.also { channel ->
                            channels.add(channel)
                        }

                        it.moveToNext()
                    }
                }
            }
            channels
        }
    }

    /**
     * The null projection selects all columns, but only the row count matters; a null cursor
     * counts as zero and gives false.
     */
    override fun hasChannel(channelUrl: String): Boolean {
        Logger.log(LogCategory.DB, ">> BaseChannelDaoImpl::hasChannel(), channelUrl=$channelUrl")
        query(
            "sendbird_channel_table",
            null,
            "channel_url = ?",
            arrayOf(channelUrl),
            null,
        ).use {
            return (it?.count ?: 0) > 0
        }
    }

    /**
     * Returns up to size group channels past the base value, ordered by WidthMode.orderBy for
     * query.order. value is the page cursor: a Long for the chronological and latest-message
     * orders, a String for alphabetical, and null to start at the first row. A base of the wrong
     * kind is logged and gives an empty list, while a ChatException from ChannelQueryFilters
     * propagates out of the transaction.
     */
    @Throws(ChatException::class)
    override fun loadChannels(
        query: ChannelListQuery,
        size: Int,
        value: Either<Long, String>?
    ): List<GroupChannel> {
        Logger.log(LogCategory.DB, ">> BaseChannelDaoImpl::loadChannels(${query.order}), count: $size, base: $value")
        val channels = mutableListOf<GroupChannel>()
        return reader.transaction {
            val queryBuilder = SQLiteQueryBuilder().apply {
                tables = tableName
                // This first fragment has no leading AND; every fragment appended later, here and
                // in ChannelQueryFilters, must start with " AND " because appendWhere concatenates
                // the pieces as given.
                appendWhere("channel_type = ")
                appendWhereEscapeString(ChannelType.GROUP.value)
            }

            queryBuilder.apply {
                val order = query.order
                val column = WidthMode.column(order)
                val sqlSymbol = order.channelSortOrder.paginationOperator

                // When WidthMode has no column for the order, no bound is added and value is
                // ignored, even when it is of the wrong kind.
                if (column != null) {
                    when (order) {
                        GroupChannelListOrder.CHRONOLOGICAL -> {
                            when (value) {
                                is Either.Left -> {
                                    appendWhere(" AND ")
                                    // The Long is inlined as a number; e.g. Left(500) appends "
                                    // AND <column> <operator> 500", with the operator taken from
                                    // the order's channelSortOrder.
                                    appendWhere("$column $sqlSymbol ${value.value}")
                                }

                                is Either.Right -> {
                                    Logger.log(LogCategory.DB, ">> BaseChannelDaoImpl::wrong base value for $order = $value")
                                    return@transaction emptyList()
                                }

                                else -> Unit
                            }
                        }
                        GroupChannelListOrder.LATEST_LAST_MESSAGE -> {
                            when (value) {
                                is Either.Left -> {
                                    appendWhere(" AND ")
                                    appendWhere("$column $sqlSymbol ${value.value}")
                                }

                                is Either.Right -> {
                                    Logger.log(LogCategory.DB, ">> BaseChannelDaoImpl::wrong base value for $order = $value")
                                    return@transaction emptyList()
                                }

                                else -> Unit
                            }
                        }
                        GroupChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> {
                            when (value) {
                                is Either.Right -> {
                                    appendWhere(" AND ")
                                    appendWhere("$column $sqlSymbol ")
                                    // appendWhereEscapeString quotes and escapes the String, so a
                                    // name containing a quote stays a single SQL literal.
                                    appendWhereEscapeString(value.value)
                                }

                                is Either.Left -> {
                                    Logger.log(LogCategory.DB, ">> BaseChannelDaoImpl::wrong base value for $order = $value")
                                    return@transaction emptyList()
                                }

                                else -> Unit
                            }
                        }
                        else -> Unit
                    }
                }
                // The filters follow the bound; build may throw ChatException, which ends the load
                // with no result.
                ChannelQueryFilters.build(query, this)
            }

            // Selection and its arguments are null because every value is already inlined in the
            // WHERE clause; size becomes the LIMIT text, e.g. 20 gives "20".
            val cursor: Cursor? =
                queryBuilder.query(
                    reader,
                    ChannelColumns.columns,
                    null,
                    null,
                    null,
                    null,
                    WidthMode.orderBy(query.order),
                    size.toString(),
                )

            cursor.use {
                if (it != null) {
                    Logger.log(LogCategory.DB, ">> BaseChannelDaoImpl::cursor count: ${it.count}")
                    if (!it.isAfterLast) {
                        it.moveToFirst()
                    }

                    while (it.isAfterLast.not()) {
                        val channel = readChannel(it)
                        // Rows that decode to null or to something other than a GroupChannel are
                        // dropped, so the list can be shorter than the cursor count.
                        if (channel is GroupChannel) {
                            channels.add(channel)
                        }
                        it.moveToNext()
                    }
                }
            }
            Logger.log(LogCategory.DB, ">> BaseChannelDaoImpl::loadChannels. list count: ${channels.size}")
            channels
        }
    }

    /**
     * Open channels are not stored and report 0; any other channel is turned into a row by
     * toContentValues and inserted, and insert's return value is passed through.
     */
    override fun upsert(channel: BaseChannel): Long {
        Logger.log(LogCategory.DB, ">> BaseChannelDaoImpl::upsert() ${channel.url}")
        return when (channel) {
            is OpenChannel -> 0
            else -> super.insert("sendbird_channel_table", toContentValues(channel))
        }
    }

    override fun deleteAll(channelUrls: List<String>): Int {
        Logger.log(LogCategory.DB, ">> BaseChannelDaoImpl::deleteAll(), size=${channelUrls.size}")
        // An empty list returns 0 without opening a transaction.
        if (channelUrls.isEmpty()) {
            return 0
        }

        var totalDeleted = 0
        // All deletions share one writer transaction and their counts are summed; e.g. three URLs
        // matching 1, 0 and 1 rows give 2.
        return writer.transaction {
            for (channelUrl in channelUrls) {
                totalDeleted += delete(channelUrl)
            }
            totalDeleted
        }
    }
}
