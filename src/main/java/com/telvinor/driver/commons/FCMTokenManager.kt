/*
 * Keeps the latest Firebase Cloud Messaging token in a BehaviorSubject. fetchToken turns
 * Firebase's asynchronous Task into a Single. invalidateToken runs that Single on the IO scheduler
 * and publishes a successful result to the subject. tokenUpdates hands out the subject itself, so
 * subscribers first see the empty seed until a fetch succeeds, and then each later token.
 */
package com.telvinor.driver.commons

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.telvinor.driver.commons.logging.ScooberLog
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * tokenUpdates() can't be null, since the token publisher starts with an empty string value
 * ...then, observing it will result in an empty string on first attempt
 *
 * Publish each new token only if it's valid (i.e. not null)
 */
class FCMTokenManager @Inject constructor() {

    /**
     * Seeded with an empty string, so every subscriber receives a value at once, even before any
     * fetch.
     */
    private val tokenPublisher: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    /**
     * Holds the in-flight fetch so a newer invalidateToken can cancel it.
     */
    private var fetchTokenDisposable: Disposable? = null

    private fun acceptToken(token: String?) {
        // Null tokens are skipped, so the subject keeps its previous value.
        token?.let { tokenPublisher.onNext(it) }
    }

    fun fetchToken(): Single<String> {
        // On failure both the complete listener and the failure listener can report an error.
        // tryOnError drops the second one once the emitter has terminated.
        return Single.create<Task<String>> { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        emitter.onSuccess(task)
                    } else {
                        emitter.tryOnError(task.exception
                            ?: throw IllegalArgumentException("Required value was null.".toString()))
                    }
                }
                .addOnFailureListener { emitter.tryOnError(it) }
        }.map { it.result }
            .doOnError {
                // Only logs; the error still reaches the subscriber.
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
        // Cancels any earlier fetch so only the most recent request can publish a token.
        fetchTokenDisposable?.dispose()
        fetchTokenDisposable = fetchToken().subscribeOn(Schedulers.io())
            .subscribe(
                { acceptToken(it) },
                {
                    // A failed fetch is only logged, so subscribers keep the last token they had.
                    ScooberLog.e(
                        "Commons",
                        "Error",
                        ACTION,
                        it.message ?: "Failed to get token",
                        it
                    )
                })
    }

    fun tokenUpdates(): Observable<String> {
        // Subscribers get the current token at once, and then every token that is accepted later.
        return tokenPublisher
    }

    private companion object {
        private const val ACTION = "FCMManager"
    }

}
