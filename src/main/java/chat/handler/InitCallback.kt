package chat.handler

import app.sendbird.exception.SendbirdException

/**
 * Initialization callback interface.
 *
 * - onMigrationStarted(): Called when migration begins
 * - onInitSucceed(): Called when initialization completes successfully
 * - onInitFailed(): Called when initialization fails with error details
 */
interface InitCallback {
    /**
     * Called when migration is started.
     */
    fun onMigrationStarted()

    /**
     * Called when initialization is succeed.
     */
    fun onInitSucceed()

    /**
     * Called when initialization is failed.
     *
     * @param exception SendbirdException containing the error information.
     */
    fun onInitFailed(exception: SendbirdException)
}
