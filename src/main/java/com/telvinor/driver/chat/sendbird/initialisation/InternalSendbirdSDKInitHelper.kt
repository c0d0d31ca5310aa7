package com.telvinor.driver.chat.sendbird.initialisation

import com.sendbird.uikit.model.configurations.UIKitSettings
import dagger.Lazy
import android.content.Context
import com.sendbird.android.SendbirdChat
import com.sendbird.uikit.SendbirdUIKit
import com.telvinor.driver.chat.commons.UiStateLiveSupportModel
import com.telvinor.driver.chat.sendbird.SendBirdManagerHelperUtils
import com.telvinor.driver.chat.sendbird.SendbirdConnection
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier
import com.telvinor.driver.chat.sendbird.uikit.SendBirdUIKitFactory
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.FCMTokenManager
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.params.InitParams
import com.sendbird.android.push.PushTokenRegistrationStatus
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class InternalSendbirdSDKInitHelper @Inject constructor(
    private val applicationScope: CoroutineScope,
    private val liveSupportRepository: SendbirdLiveSupportRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val fcmTokenManager: FCMTokenManager,
    private val context: Context,
    private val unreadMessagesNotifier: UnreadMessagesNotifier,
    private val sendBirdManagerHelperUtils: SendBirdManagerHelperUtils,
    private val config: Config,
    private val sendBirdUIKitFactory: Lazy<SendBirdUIKitFactory>,
) {
    @Volatile
    private var retryCount = 0

    private var tokenUpdatesDisposable: Disposable? = null
    private val uiState = MutableStateFlow(UiStateLiveSupportModel.DEFAULT_STATE)

    private suspend fun connect(sendbirdTokenData: SendbirdTokenData): Unit =
        suspendCoroutine { continuation ->

            SendbirdChat.connectWithUserId(
                sendbirdTokenData.userId,
                sendbirdTokenData.sendbirdAccessToken,
            ) { _, exception ->
                if (exception == null) {
                    SendbirdConnection.setConnected()

                    ScooberLog.d("Chat", "Server", ACTION, "Sendbird connected")
                    continuation.resume(Unit)
                } else {
                    ScooberLog.e("Chat", "Server", ACTION, "Sendbird connection error", exception)
                    continuation.resumeWithException(exception)
                }
            }
        }

    private suspend fun connectAndUnregister() {
        getConnectionResult().let { connectionResult ->
            when (connectionResult) {
                is Result.Success -> {
                    unregisterPushNotifications()
                    disconnect()
                }

                is Result.Error ->
                    ScooberLog.e(
                        "Chat",
                        "Server",
                        ACTION,
                        "Sendbird connection failed, cannot unregister push notification",
                        connectionResult.error,
                    )
            }
        }
    }

    private suspend fun fetchAndNotifyUnreadMessageCount() {
        sendBirdManagerHelperUtils.getTotalUnreadMessagesCountResult().also { unreadCount ->
            unreadCount?.let {
                if (it >= 0) unreadMessagesNotifier.totalUnreadMessagesCount = it
                disconnect()
            }
        }
    }

    private suspend fun getConnectionResult(): Result<Unit> {
        return executeTask(coroutineContextProvider.io) {
            val sendbirdTokenData = liveSupportRepository.fetchSendbirdTokenData()
            connect(sendbirdTokenData)
        }
    }

    private suspend fun getRegisterPushTokenResult(token: String): Result<Unit> =
        executeTask(coroutineContextProvider.io) {
            registerPushToken(token)
        }

    private suspend fun getSendbirdToken(): Result<SendbirdTokenData> =
        executeTask(coroutineContextProvider.io) {
            liveSupportRepository.fetchSendbirdTokenData()
        }

    private fun observeUnreadMessagesCount() {
        applicationScope.launch {
            unreadMessagesNotifier.totalUnreadMessagesCountFlowCollector.collect {
                uiState.emit(
                    UiStateLiveSupportModel(
                        showUnreadIndicator = true,
                        countUnread = it,
                    ),
                )
            }
        }
    }

    private suspend fun onConnectedForPushRegistration(token: String) {
        when (
            val registerPushTokenResult =
                getRegisterPushTokenResult(token)
        ) {
            is Result.Success -> {
                ScooberLog.d("Chat", "Server", ACTION, "Push notification token registered")
                fetchAndNotifyUnreadMessageCount()
            }

            is Result.Error -> onFailedRegistration(registerPushTokenResult.error)
        }
    }

    private fun onFailedRegistration(exception: Exception) {
        ScooberLog.wtf(
            "Chat",
            "Server",
            ACTION,
            "Cannot register for push notifications:",
            exception,
        )

        // An invalid access token drops the cached token and re-runs init, up to the retry limit.
        if (exception is SendbirdException && exception.errorCode == INVALID_ACCESS_TOKEN_ERROR_CODE) {
            liveSupportRepository.invalidateToken()

            if (retryCount < SENDBIRD_TOKEN_FETCHING_RETRY_COUNT) {
                retryCount++
                ScooberLog.d("Chat", "Server", ACTION, "Sendbird retry initialization ...")
                init()
            } else {
                retryCount = 0
            }
        }
    }

    private suspend fun onInitialized() {
        SendbirdConnection.setInitialized()

        uiState.emit(
            UiStateLiveSupportModel(
                showUnreadIndicator = true,
            ),
        )

        tokenUpdatesDisposable =
            fcmTokenManager.tokenUpdates()
                .flatMapSingle { if (it.isNotEmpty()) Single.just(it) else fcmTokenManager.fetchToken() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onPushTokenReceived, ::onPushTokenFetchError)

        ScooberLog.i("Chat", "Server", ACTION, "onInitialized")
    }

    private fun onPushTokenFetchError(e: Throwable) {
        ScooberLog.wtf("Chat", "Server", ACTION, "Fetch Push Token > error: $e", e)
    }

    private fun onPushTokenReceived(token: String) {
        applicationScope.launch {
            when (val connectionResult = getConnectionResult()) {
                is Result.Success -> onConnectedForPushRegistration(token)
                is Result.Error -> {
                    ScooberLog.e(
                        "Chat",
                        "Server",
                        ACTION,
                        "Cannot connect to Sendbird SDK:",
                        connectionResult.error,
                    )
                }
            }
        }
    }

    private suspend fun registerPushToken(token: String): Unit =
        suspendCoroutine { continuation ->
            if (!SendbirdConnection.isConnected()) {
                val error = "Register push notification token failed: no connection to Sendbird"
                ScooberLog.e(
                    "Chat",
                    "Server",
                    ACTION,
                    error,
                )
                continuation.resumeWithException(Exception(error))
            } else {
                setRegisterPushTokenEvent(token, continuation)
            }
        }

    @ExperimentalCoroutinesApi
    private fun sendBirdChatInit(sendbirdTokenData: SendbirdTokenData): Flow<Unit> =
        callbackFlow {
            val initParams = InitParams(sendbirdTokenData.sendbirdAppID, context, true)

            SendbirdChat.init(initParams, InitResultHandler(flow = this))

            awaitClose { ScooberLog.i("Chat", "Server", ACTION, "sendbirdInit flow ended") }
        }

    private suspend fun sendBirdInit() {
        when (val tokenResult = getSendbirdToken()) {
            is Result.Success -> {
                sendBirdChatInit(
                    tokenResult.data,
                ).collect {
                    onInitialized()
                    if (config.isNewSendbirdMessageHistoryUIKit) setCustomUIKitFragmentFactory()
                }
            }
            is Result.Error ->
                ScooberLog.wtf(
                    "Chat",
                    "Server",
                    ACTION,
                    tokenResult.error.toString(),
                    tokenResult.error,
                )
        }
    }

    private fun setCustomUIKitFragmentFactory() {
        SendbirdUIKit.setUIKitFragmentFactory(sendBirdUIKitFactory.get())

        UIKitSettings.builder().apply {
            setEnableReadReceipts(false)
            setEnableTypingIndicator(false)
            setEnableMessageHistory(true)
        }
    }

    private fun setRegisterPushTokenEvent(token: String, continuation: Continuation<Unit>) {
        SendbirdChat.registerPushToken(token, true) { pushStatus, exception ->
            if (exception == null && pushStatus != PushTokenRegistrationStatus.ERROR) {
                ScooberLog.d(
                    "Chat",
                    "Server",
                    ACTION,
                    "Register push notification token status: ${pushStatus?.name}",
                )
                continuation.resume(Unit)
            } else {
                val error = "Register push notification token failed: $exception"
                ScooberLog.e("Chat", "Server", ACTION, error)
                continuation.resumeWithException(Exception(error))
            }
        }
    }

    private fun unregisterPushNotifications() {
        if (SendbirdConnection.isConnected()) {
            SendbirdChat.addSessionHandler { exception ->
                if (exception == null) {
                    ScooberLog.d(
                        "Chat",
                        "Server",
                        ACTION,
                        "Unregister push notifications successfully",
                    )
                } else {
                    ScooberLog.e(
                        "Chat",
                        "Server",
                        ACTION,
                        "Unregister push notifications failed",
                        exception,
                    )
                }
            }
        }
    }

    fun disconnect() {
        if (SendbirdConnection.isConnected() && !SendbirdConnection.isLocked()) {
            SendbirdChat.addConnectionCallback {
                ScooberLog.d("Chat", "Server", ACTION, "Sendbird disconnected")
                SendbirdConnection.setDisconnected()
            }
        }
    }

    fun fetchUnreadMessageCount() {
        applicationScope.launch {
            when (val connectionResult = getConnectionResult()) {
                is Result.Success -> fetchAndNotifyUnreadMessageCount()
                is Result.Error -> {
                    ScooberLog.e(
                        "Chat",
                        "Server",
                        ACTION,
                        "Connection error:",
                        connectionResult.error,
                    )
                }
            }
        }
    }

    val uIStateFlow: StateFlow<UiStateLiveSupportModel>
        get() = uiState.asStateFlow()

    fun init() {
        ScooberLog.i("Chat", "Server", ACTION, "Sendbird init ...")

        applicationScope.launch {
            uiState.emit(UiStateLiveSupportModel.DEFAULT_STATE)
            sendBirdInit()
        }

        observeUnreadMessagesCount()
    }

    fun performLogout() {
        ScooberLog.d("Chat", "User", ACTION, "Sendbird perform logout")

        applicationScope.launch {
            connectAndUnregister()
            liveSupportRepository.invalidateToken()
            tokenUpdatesDisposable?.dispose()
        }
    }

    private companion object {
        const val ACTION = "InternalSendbirdSDKInitHelper"
        const val INVALID_ACCESS_TOKEN_ERROR_CODE = 400302
        const val SENDBIRD_TOKEN_FETCHING_RETRY_COUNT = 2
    }
}
