/*
 * Opens the SQLite cache database, taking its name and version from DbHandler, and creates the
 * channel and message tables. Each lifecycle callback logs, forwards to the handler, then does its
 * own schema work. onUpgrade picks one migration path based on the old version.
 */
package channel.cache

import handler.DbHandler
import logger.LogCategory
import logger.Logger
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import channel.ChannelType
import storage.CacheHelper

/**
 * Passing applicationContext keeps the helper from holding on to a shorter-lived context.
 */
open class DatabaseHelper(context: Context, private val handler: DbHandler) : SQLiteOpenHelper(
    context.applicationContext, handler.name, null, handler.version
) {

    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        Logger.log(LogCategory.DB, ">> SendbirdDataBaseHelper::onConfigure()")
        // Write-ahead logging is turned off in onConfigure, before the connection is used, so the
        // database uses the rollback journal.
        db.disableWriteAheadLogging()
    }

    override fun onCreate(db: SQLiteDatabase) {
        Logger.log(LogCategory.DB, ">> SendbirdDataBaseHelper::onCreate()")
        // The handler is notified before the tables are created.
        handler.onCreate()

        // Channels are keyed by channel_url alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")
        // A message row is unique by the triple of channel_url, message_id and request_id, so the
        // same message_id can appear under different request_ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        Logger.log(LogCategory.DB, ">> SendbirdDataBaseHelper::onOpen()")
        handler.onOpen()
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Logger.log(LogCategory.DB, ">> SendbirdDataBaseHelper::onUpgrade oldVersion=$oldVersion, newVersion=$newVersion")
        handler.onUpgrade(oldVersion, newVersion)

        // The branches are exclusive. With oldVersion 4004, both tables are dropped and rebuilt,
        // losing data. With 4005, the notification column is added and feed messages are deleted.
        // With 4006 or above, nothing changes. Rebuilt tables already contain
        // notification_message_status, which is why the ALTER runs only on the 4005 path.
        if (oldVersion < 4005) {
            createTables(db)
        } else if (oldVersion < 4006) {
            addNotificationStatusColumn(db)
            deleteFeedMessages(db)
        }
    }

    private fun createTables(db: SQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS sendbird_channel_table")
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")

        db.execSQL("DROP TABLE IF EXISTS sendbird_message_table;")
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")

        // CacheHelper's instance is cleared along with the dropped tables.
        CacheHelper.instance.clear()
    }

    private fun addNotificationStatusColumn(db: SQLiteDatabase) {
        // Reached only when upgrading from 4005, where this column is not yet present.
        db.execSQL("ALTER TABLE sendbird_message_table ADD notification_message_status TEXT DEFAULT 'NONE'")
    }

    private fun deleteFeedMessages(db: SQLiteDatabase) {
        // The FEED value is embedded straight into the where clause, and no selection arguments
        // are passed.
        db.delete("sendbird_message_table", "channel_type = '${ChannelType.FEED.value}'", null)
    }
}
