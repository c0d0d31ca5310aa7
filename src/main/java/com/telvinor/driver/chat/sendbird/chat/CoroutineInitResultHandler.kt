package com.telvinor.driver.chat.sendbird.chat

import Dj.j_2
import com.sendbird.uikit.consts.g_2
import com.sendbird.uikit.s_2
import com.telvinor.driver.chat.sendbird.chat.model.ChatEvent
import com.telvinor.driver.commons.logging.ScooberLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.sendbird.exception.f_2
import chat.handler.x_2

/**
 * Turns the SDK init callbacks into one ChatEvent result. A Continuation may be resumed only once,
 * so exactly one of these callbacks must fire per handler.
 */
internal class CoroutineInitResultHandler(
    private val continuation: Continuation<ChatEvent>
) : x_2 {

    override fun onInitFailed(e: f_2) {
        ScooberLog.wtf(
            "Chat",
            "Server",
            "ChatInitialization",
            "initialization failed",
            e
        )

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
        s_2.R(s_2.e_2.Light)
        s_2.S(s_2.d_2.ALL)

        j_2.b().B(g_2.NONE)

        // Resume comes last so the UI settings above are applied before the caller continues.
        continuation.resume(ChatEvent.Initialized)
    }

    override fun onMigrationStarted() {
        ScooberLog.d(
            "Chat",
            "Server",
            "ChatInitialization",
            "onMigrationStarted"
        )
        // A migration start is treated as a failed initialization.
        continuation.resume(ChatEvent.GeneralError)
    }
}
