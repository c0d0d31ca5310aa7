/*
 * Runs database jobs against a DAO and hands back a caller-supplied default whenever the job
 * cannot run or fails. queryDb goes through executeJob, which only proceeds when the session is
 * initialized, has a pending request and the database is open; queryDbForced checks only that the
 * database is open. With shouldClearCache set, the job is submitted to dbExecutor and the caller
 * blocks on its future; otherwise, or if submission fails, it runs inline on the calling thread.
 * Failures are routed to handleDbError, which turns the session's initialized flag off and may
 * clear cached data.
 */
package channel.cache

import logger.Logger
import android.database.sqlite.SQLiteFullException
import android.util.Log
import app.sdk.SessionManager
import app.sendbird.exception.SendbirdException
import app.util.Dispatcher
import app.util.submitSafely
import chat.main.SendbirdChatApi
import dao.BaseDao
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException

abstract class BaseDataSource<Dao : BaseDao> protected constructor(session: SessionManager, dbManager: DbManager) {

    /**
     * Every job submitted by this instance goes through this one executor.
     */
    private val dbExecutor: ExecutorService = Dispatcher.newExecutor("bds-db")

    abstract val session: SessionManager
    abstract val dao: Dao?
    abstract val dbManager: DbManager

    /**
     * A unit of work run against the DAO; a null result is replaced by the caller's default value.
     */
    protected interface DbJob<Dao, R> {
        fun call(dao: Dao): R
    }

    /**
     * Synchronized so that concurrent failures handle the flag one at a time; the cache clear only
     * runs when trySetInitialized(false) returns true.
     */
    @Synchronized
    private fun handleDbError(e: Throwable, shouldNotify: Boolean) {
        Logger.warn("++ Changing to useLocalCache=false mode from exception:\n%s", Log.getStackTraceString(e))

        if (session.trySetInitialized(false)) {
            Logger.debug("clearCachedData: $shouldNotify")

            if (shouldNotify) {
                val error: SendbirdException? = SendbirdChatApi.clearCache(session.context)
                Logger.info("++ clearing cached data finished.")
                Logger.debug("++ clearing cached data error: ${Log.getStackTraceString(error)}")
            }
        }
    }

    /**
     * Returns defValue in four cases: database closed, dao null, job result null, or job throws.
     */
    private fun <T> runDbJob(job: DbJob<Dao, T>, defValue: T): T {
        return try {
            Logger.debug("BaseDataSource::run(). db opened: ${dbManager.isOpened()}")
            if (!dbManager.isOpened()) {
                return defValue
            }

            dao?.let {
                return job.call(it) ?: defValue
            } ?: defValue
        } catch (e: SQLiteFullException) {
            // A full disk turns caching off without clearing cached data.
            handleDbError(e, false)
            defValue
        } catch (e: Throwable) {
            // Any other failure also clears cached data through SendbirdChatApi.
            handleDbError(e, true)
            defValue
        }
    }

    private fun <T> executeJob(defValue: T, shouldClearCache: Boolean, job: DbJob<Dao, T>): T {
        Logger.debug("BaseDataSource::addDbJob(). useCaching: ${session.isInitialized()}, currentUser: ${session.pendingRequest}, db opened: ${dbManager.isOpened()}")
        // Any one of these failing skips the job entirely, and nothing is submitted or run.
        if (!session.isInitialized() || session.hasNoPendingRequest() || !dbManager.isOpened()) {
            return defValue
        }

        var result = defValue
        if (shouldClearCache) {
            // Try to process this on a separate thread, with fallback in case of shutdown
            try {
                // Blocks until the bds-db executor returns a result. A missing future falls
                // through to the inline run below.
                val future = submitSafely(dbExecutor) { runDbJob(job, result) }
                if (future != null) {
                    return future.get()
                }
                // Throwing here lands in the catch just below, so control falls through to the
                // inline run; an exception from future.get() takes the same path, and the job then
                // runs again inline.
                throw RejectedExecutionException("dbWorker is not enabled!")
            } catch (e: Throwable) {
                Logger.error(e)
            }
        }

        result = runDbJob(job, result)
        return result
    }

    /**
     * Never uses the executor; the job always runs on the caller's thread after executeJob's
     * checks.
     */
    protected fun <T> queryDb(defValue: T, job: DbJob<Dao, T>): T {
        return executeJob(defValue, false, job)
    }

    /**
     * Skips the session checks of executeJob, so it can run while caching is turned off or there
     * is no pending request.
     */
    protected fun <T> queryDbForced(defValue: T, shouldClearCache: Boolean, job: DbJob<Dao, T>): T {
        Logger.debug("BaseDataSource::addDbJobForced(). db opened: ${dbManager.isOpened()}")
        if (!dbManager.isOpened()) {
            return defValue
        }

        if (shouldClearCache) {
            // Try to process this on a separate thread, with fallback in case of shutdown
            try {
                val future = submitSafely(dbExecutor) { runDbJob(job, defValue) }
                if (future != null) {
                    return future.get()
                }
                throw RejectedExecutionException("dbWorker is not enabled!!")
            } catch (e: Throwable) {
                Logger.error(e)
            }
        }

        return runDbJob(job, defValue)
    }
}
