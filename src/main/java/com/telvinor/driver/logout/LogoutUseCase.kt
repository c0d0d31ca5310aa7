/*
 * Logs the driver out by taking the first notification token, sending it in a logout request, and
 * exposing the outcome as a flow. The token stream is subscribed on the IO scheduler and observed
 * on the main thread. The request then runs in a new coroutine on the injected IO context. The
 * returned flow starts at Loading and later holds Success or Error, with token stream failures and
 * request IOExceptions both ending as Error.
 */
package com.telvinor.driver.logout

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.FCMTokenManager
import com.telvinor.driver.commons.api.logout.LogoutRequestBody
import com.telvinor.driver.commons.api.logout.LogoutResponse
import com.telvinor.driver.commons.logging.ScooberLog
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val logoutRepository: LogoutRepository,
    private val fcmTokenManager: FCMTokenManager,
    private val coroutineContextProvider: CoroutineContextProvider
) {
    // Falls back to fetching a fresh token when the emitted one is empty.
    private fun getNotificationToken(): Observable<String> {
        // The stream's work runs on the IO scheduler, and its tokens reach the subscriber in
        // invoke on the main thread.
        return fcmTokenManager.tokenUpdates()
            .flatMapSingle { token ->
                if (token.isEmpty()) fcmTokenManager.fetchToken() else Single.just(token)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only IOException is caught; a non-successful response is logged with its body and mapped to
     * Error, and any other exception propagates to the caller.
     */
    internal suspend fun makeLogoutRequest(token: String): LogoutResponse {
        return try {
            val logoutRequestBody = LogoutRequestBody.createLogoutRequestBody(token)
            val response = logoutRepository.logout(logoutRequestBody)
            if (response.isSuccessful) {
                ScooberLog.d(
                    "Logout",
                    "User",
                    ACTION,
                    "Logout successful"
                )
                LogoutResponse.Success
            } else {
                ScooberLog.e(
                    "Logout",
                    "Server",
                    ACTION,
                    "Logout request failed: ${response.body()}"
                )
                LogoutResponse.Error
            }
        } catch (exception: IOException) {
            ScooberLog.e(
                "Logout",
                "Server",
                ACTION,
                "Logout exception: $exception",
                exception
            )
            LogoutResponse.Error
        }
    }

    operator fun invoke(): Flow<LogoutResponse> {
        // Being a StateFlow, it replays its latest value to each new collector, so a collector
        // that subscribes after the request finishes still sees the result.
        val logoutResponseFlow: MutableStateFlow<LogoutResponse> = MutableStateFlow(LogoutResponse.Loading)
        // The first token the stream emits launches the logout request on the IO context, off the
        // main thread where tokens are observed.
        getNotificationToken().take(1).subscribe(
            { token ->
                CoroutineScope(coroutineContextProvider.io).launch {
                    val response = makeLogoutRequest(token)
                    logoutResponseFlow.emit(response)
                }
            },
            {
                // tryEmit on a MutableStateFlow does not suspend, so the error can be set from
                // inside this non-suspending Rx callback.
                logoutResponseFlow.tryEmit(LogoutResponse.Error)
            }
        )
        return logoutResponseFlow
    }

    private companion object {
        private const val ACTION = "LogoutUseCase"
    }
}
