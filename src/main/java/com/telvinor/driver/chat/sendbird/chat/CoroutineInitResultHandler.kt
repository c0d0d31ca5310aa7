/*
 * Adapts Sendbird's initialization callback to a suspended coroutine: each callback logs, then
 * resumes the held continuation with a ChatEvent. On success, three UI kit calls run before
 * resuming with Initialized, so they have finished by the time the awaiting code continues.
 * Failure and migration start both resume with GeneralError.
 */
package com.telvinor.driver.chat.sendbird.chat

import com.sendbird.uikit.model.configurations.UIKitConfig
import com.sendbird.uikit.consts.ReplyType
import com.sendbird.uikit.SendbirdUIKit
import com.telvinor.driver.chat.sendbird.chat.model.ChatEvent
import com.telvinor.driver.commons.logging.ScooberLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler

internal class CoroutineInitResultHandler(
    private val continuation: Continuation<ChatEvent>
) : InitResultHandler {

    override fun onInitFailed(e: SendbirdException) {
        ScooberLog.wtf(
            "Chat",
            "Server",
            "ChatInitialization",
            "initialization failed",
            e
        )

        // The exception is only logged; the awaiting caller gets a plain GeneralError with no
        // details.
        continuation.resume(ChatEvent.GeneralError)
    }

    override fun onInitSucceed() {
        ScooberLog.d(
            "Chat",
            "Server",
            "ChatInitialization",
            "initialized"
        )
        // always use the light theme for the SendBird UI
        SendbirdUIKit.R(SendbirdUIKit.ThemeMode.Light)
        SendbirdUIKit.S(SendbirdUIKit.LogLevel.ALL)

        UIKitConfig.b().B(ReplyType.NONE)

        continuation.resume(ChatEvent.Initialized)
    }

    override fun onMigrationStarted() {
        ScooberLog.d(
            "Chat",
            "Server",
            "ChatInitialization",
            "onMigrationStarted"
        )
        // Migration start is reported as GeneralError, so callers handle it the same way as a
        // failed init.
        continuation.resume(ChatEvent.GeneralError)
    }
}
