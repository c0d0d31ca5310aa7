/*
 * Owns the open/closed state of the cache database and the two DAOs built on it. open is
 * synchronized and idempotent: a second call only runs the handler hooks. The first call builds
 * the helper, obtains the writable and readable databases, and wraps both in ChannelDaoImpl as the
 * accessor and MessageDaoImpl as the dao. close shuts the helper and marks the manager closed.
 */
package channel.cache

import handler.DbHandler
import logger.LogCategory
import logger.Logger
import android.content.Context
import android.database.SQLException
import app.broadcast.ChannelDaoImpl
import message.send.MessageDaoImpl
import dao.DbAccessor
import dao.MessageStore

open class DatabaseManager : DbManager {

    private var dbHelper: DatabaseHelper? = null
    private var dbAccessor: DbAccessor? = null
    private var dao: MessageStore? = null
    private var opened = false

    override fun isOpened(): Boolean {
        return opened
    }

    open fun setOpened(opened: Boolean) {
        this.opened = opened
    }

    @Synchronized
    @Throws(SQLException::class)
    override fun open(context: Context, handler: DbHandler): DbManager {
        Logger.log(LogCategory.DB, ">> DB::open(), isOpened: ${isOpened()}")
        handler.beforeOpen()

        if (isOpened()) {
            Logger.log(LogCategory.DB, "++ database is already opened")
            handler.afterOpen()
            return this
        }

        // Fetching writableDatabase is what triggers the helper's onCreate or onUpgrade. If that
        // throws SQLException, opened stays false and afterOpen is not called.
        val dbHelper = createHelper(context, handler)
        val writableDatabase = dbHelper.writableDatabase
        val readableDatabase = dbHelper.readableDatabase

        setDbAccessor(ChannelDaoImpl(writableDatabase, readableDatabase))
        setDao(MessageDaoImpl(writableDatabase, readableDatabase))

        this.dbHelper = dbHelper

        setOpened(true)
        handler.afterOpen()

        return this
    }

    /**
     * Overridable so a subclass can supply a different helper.
     */
    open fun createHelper(context: Context, handler: DbHandler): DatabaseHelper {
        return DatabaseHelper(context, handler)
    }

    @Synchronized
    override fun close() {
        Logger.log(LogCategory.DB, ">> DB::close()")

        // doesn't clear dao
        dbHelper?.close()

        setOpened(false)
    }

    override fun getDbAccessor(): DbAccessor? {
        return dbAccessor
    }

    override fun getDao(): MessageStore? {
        return dao
    }

    open fun setDbAccessor(dbAccessor: DbAccessor?) {
        this.dbAccessor = dbAccessor
    }

    open fun setDao(dao: MessageStore?) {
        this.dao = dao
    }
}
