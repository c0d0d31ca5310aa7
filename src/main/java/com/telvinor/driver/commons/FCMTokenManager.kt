package com.telvinor.driver.commons

import com.google.firebase.messaging.FirebaseMessaging
import com.telvinor.driver.commons.logging.ScooberLog

/**
 * tokenUpdates() can't be null, since the token publisher starts with an empty string value
 * ...then, observing it will result in an empty string on first attempt
 *
 * Publish each new token only if it's valid (i.e. not null)
 */
class FCMTokenManager {

    private val tokenPublisher: Lk.a_2<String> = Lk.a_2.e("")
    private var fetchTokenDisposable: qk.b_2? = null

    private fun acceptToken(token: String?) {
        // Null tokens are dropped, so subscribers only ever receive non-null values.
        token?.let { tokenPublisher.onNext(it) }
    }

    /**
     * Each call starts a new token request; nothing is reused between calls.
     */
    fun fetchToken(): io.reactivex.t_2<String> {
        return io.reactivex.t_2.d<j5.l_2<String>> { emitter ->
            FirebaseMessaging.n().q()
                .c { task ->
                    if (task.r()) {
                        // The successful task itself is emitted, and the token is read from it
                        // afterwards.
                        emitter.onSuccess(task)
                    } else {
                        emitter.onError(task.m()
                            ?: throw IllegalArgumentException("Required value was null.".toString()))
                    }
                }
                .e { emitter.onError(it) }
        }.h { it.n() }
            .e {
                ScooberLog.e(
                    "Commons",
                    "Error",
                    ACTION,
                    "Failed to fetch FCM token",
                    it
                )
            }
    }

    fun invalidateToken() {
        // Disposes any earlier request first, so repeated calls never leave several fetches
        // publishing tokens.
        fetchTokenDisposable?.dispose()
        fetchTokenDisposable = fetchToken().l(Kk.a_2.b())
            .j(
                { acceptToken(it) },
                {
                    // Falls back to a fixed text when the error has no message.
                    ScooberLog.e(
                        "Commons",
                        "Error",
                        ACTION,
                        it.message ?: "Failed to get token",
                        it
                    )
                })
    }

    fun tokenUpdates(): io.reactivex.l_2<String> {
        return tokenPublisher
    }

    private companion object {
        private const val ACTION = "FCMManager"
    }

}
