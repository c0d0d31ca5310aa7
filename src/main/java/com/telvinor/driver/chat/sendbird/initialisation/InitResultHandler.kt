package com.telvinor.driver.chat.sendbird.initialisation

import com.sendbird.android.exception.SendbirdException
import com.telvinor.driver.commons.logging.ScooberLog
import kotlinx.coroutines.channels.ProducerScope

/**
 * Hands the SDK init result to the init flow: success emits once, a failure is logged and ends the
 * flow.
 */
internal class InitResultHandler(
    private val flow: ProducerScope<Unit>,
) : com.sendbird.android.handler.InitResultHandler {

    override fun onMigrationStarted() {
        ScooberLog.d("Chat", "Server", ACTION, "onMigrationStarted")
    }

    override fun onInitFailed(e: SendbirdException) {
        ScooberLog.wtf("Chat", "Server", ACTION, "initialization failed", e)
        flow.close()
    }

    override fun onInitSucceed() {
        ScooberLog.d("Chat", "Server", ACTION, "initialized")
        flow.trySend(Unit)
    }

    private companion object {
        const val ACTION = "InitResultHandler"
    }
}
