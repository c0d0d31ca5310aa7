/*
 * Runs one user's connection as a state machine. The current ConnectionState sits in an
 * AtomicReference. Socket callbacks, timers and most public requests are posted to the
 * single-thread eventExecutor, where the matching method of the current state is called with this
 * manager as its argument. States receive this manager and can use its ConnectionController
 * methods to open or drop the socket, start timers and move on with changeState. changeState runs
 * the exit, enter and afterEnter hooks and dispatches the matching event. Callbacks from a socket
 * other than the one last opened are dropped by comparing webSocketId.
 */
package connection

import app.command.Command
import app.command.ChannelManager
import app.command.state.ConnectStateCommand
import app.command.state.RefreshCommand
import app.command.state.ScheduleBackgroundCommand
import app.command.state.StopBackgroundCommand
import app.completion.CompletionHandler
import app.dispatch.CommandHandler
import app.dispatch.HandlerDispatcher
import app.lifecycle.LifeCycleBroadcaster
import app.log.Logger
import app.pair.PairFactory
import app.sdk.SdkRequest
import app.sdk.SessionManager
import app.sendbird.exception.SendbirdException
import app.session.UserSessionManager
import app.util.Dispatcher
import app.util.Either
import app.util.ScheduledTimer
import app.util.SpinnerVariant
import app.util.TimestampUtil
import app.util.executeSafely
import app.util.submitSafely
import app.websocket.WebSocketClient
import app.websocket.WebSocketEventListener
import chat.handler.ConnectCallback
import chat.handler.LogoutCallback
import chat.handler.SessionStateCallback
import com.sendbird.android.internal.stats.m_2
import connection.event.BackgroundCommand
import connection.event.ConnectCommand
import connection.event.ConnectedEvent
import connection.event.ConnectingEvent
import connection.event.ConnectionEvent
import connection.event.ConnectionStateCommand
import connection.event.ForegroundCommand
import connection.event.ReconnectedEvent
import connection.state.Connected
import connection.state.Connecting
import connection.state.ConnectionState
import connection.state.Disconnected
import connection.state.Failed
import connection.state.Foreground
import connection.state.Initial
import connection.state.Reconnecting
import java.util.concurrent.atomic.AtomicReference

internal class ConnectionStateManager(
    private val sendbirdContext: SessionManager,
    val userId: String,
    private val eventDispatcher: HandlerDispatcher,
    private val wsClient: WebSocketClient,
    override val currentUserManager: UserSessionManager,
    private val sessionInterface: SdkRequest,
    statsCollectorManager: m_2,
    private val broadcaster: LifeCycleBroadcaster<SessionStateCallback>
) : ConnectionController, CommandHandler {

    /**
     * Starts at Initial and is swapped in changeState; posted tasks call currentState.get() when
     * they run, so they act on the state current at that moment, not the one current when they
     * were queued.
     */
    val currentState = AtomicReference(Initial as ConnectionState)

    /**
     * At most one state timer is pending here: startStateTimer cancels the previous one before
     * creating a new one, and stopStateTimer clears it.
     */
    private var stateTimer: ScheduledTimer? = null
    /**
     * Pending background-disconnect timer, replaced by scheduleBackgroundDisconnect and cancelled
     * by stopBackgroundTimerAndDisconnect and destroy.
     */
    private var backgroundTimer: ScheduledTimer? = null
    /**
     * Id returned by the last wsClient.connect call; listener callbacks carrying any other id are
     * dropped.
     */
    var webSocketId: String? = null
        private set

    /**
     * State-machine thread: state methods posted here run one at a time, in submission order.
     */
    private val eventExecutor = Dispatcher.newSingleThread("csm-e")
    /**
     * Separate thread for executeOnHandler lambdas, so they do not hold up the state-machine
     * thread.
     */
    private val handlerExecutor = Dispatcher.newSingleThread("csm-he")

    override val statsCollector = WebSocketStatsTracker(sendbirdContext, statsCollectorManager)

    /**
     * connect writes appId and apiKey here; tryConnect and tryReconnect read requestId and
     * sessionKey from it.
     */
    override var connectionConfig = ConnectionConfig()
        private set

    private val wsEventListener = object : WebSocketEventListener {
        override fun onOpened(webSocketId: String) {
            // If a socket with id A is replaced by B, a late callback from A is logged and dropped
            // here, so it cannot drive the state meant for B.
            if (this@ConnectionStateManager.webSocketId != webSocketId) {
                Logger.info(
                    "onOpened() discarded because webSocketId is different. (current: ${this@ConnectionStateManager.webSocketId}, triggered: $webSocketId)"
                )
                return
            }

            eventExecutor.executeSafely { currentState.get().onSocketOpened(this@ConnectionStateManager) }
        }

        override fun onMessage(webSocketId: String, payload: String) {
            // Incoming payloads are ignored here.
        }

        override fun onError(webSocketId: String, shouldNotify: Boolean, e: SendbirdException) {
            if (this@ConnectionStateManager.webSocketId != webSocketId) {
                Logger.info(
                    "onError() discarded because webSocketId is different. (current: ${this@ConnectionStateManager.webSocketId}, triggered: $webSocketId)"
                )
                return
            }

            // With shouldNotify false, the error is not passed to the state at all.
            if (shouldNotify) {
                eventExecutor.executeSafely { currentState.get().onSocketError(this@ConnectionStateManager, e) }
            }
        }

        override fun onClosed(webSocketId: String, shouldNotify: Boolean, e: SendbirdException) {
            if (this@ConnectionStateManager.webSocketId != webSocketId) {
                Logger.info(
                    "onClosed() discarded because webSocketId is different. (current: ${this@ConnectionStateManager.webSocketId}, triggered: $webSocketId)"
                )
                return
            }

            if (shouldNotify) {
                eventExecutor.executeSafely { currentState.get().onSocketClosed(this@ConnectionStateManager) }
            }
        }
    }

    init {
        // Registered once per manager; destroy removes it.
        wsClient.addEventListener(wsEventListener)
    }

    /**
     * When the timer fires, handleTimer is posted to eventExecutor instead of running on the timer
     * thread, so it is ordered with socket events and commands.
     */
    override fun startStateTimer(delay: Long) {
        Logger.info("[${currentState.get().name}] startStateTimer(delay: ${TimestampUtil.format(delay)})")
        stateTimer?.cancel(true)
        stateTimer = ScheduledTimer("csm-sst", delay) {
            eventExecutor.executeSafely { currentState.get().handleTimer(this@ConnectionStateManager) }
        }.apply { start() }
    }

    override fun stopStateTimer() {
        Logger.info("[${currentState.get().name}] stopStateTimer()")
        stateTimer?.cancel(true)
        stateTimer = null
    }

    override fun tryConnect() {
        Logger.debug("tryConnect")
        // Tracking starts before connect, so the elapsed time later reported by statsCollector
        // counts from this call.
        statsCollector.startTracking(connectionConfig.requestId)
        // A first-time connect authenticates with the userId and sessionKey pair (Either.Left);
        // the returned id replaces webSocketId, so callbacks from any earlier socket are discarded
        // from now on.
        webSocketId = wsClient.connect(
            Either.Left(
                PairFactory.create(
                    userId,
                    connectionConfig.sessionKey
                )
            ), connectionConfig.requestId
        )
            .also {
                Logger.info("tryConnect. currentWebsSocketId: $it")
            }
    }

    override fun tryReconnect() {
        // Reconnect uses the key held by sessionInterface (Either.Right) instead of userId; a null
        // or empty key throws before any stats tracking or socket call.
        val key = sessionInterface.text
        Logger.debug("tryReconnect. hasSessionKey: ${!key.isNullOrEmpty()}.")
        if (key.isNullOrEmpty()) {
            throw SendbirdException(
                "Can't reconnect() without a session key. Try connect() first.", 800110
            )
        } else {
            statsCollector.startTracking(connectionConfig.requestId)
            webSocketId = wsClient.connect(Either.Right(key), connectionConfig.requestId)
        }
    }

    override fun tryDisconnect() {
        Logger.debug("tryDisconnect")
        wsClient.disconnect()
    }

    @Synchronized
    fun connect(appId: String?, apiKey: String?, connectId: String, callback: ConnectCallback?) {
        // appId and apiKey are stored on the caller's thread before the state's connect is posted,
        // so that task runs with them already set.
        connectionConfig.setAppIdAndApiKey(appId, apiKey)
        eventExecutor.executeSafely {
            val state = currentState.get()
            Logger.info("[${connectId}] CSM.connect() called. currentState=$state")
            state.connect(this, callback)
        }
    }

    fun destroy() {
        Logger.info("ConnectionStateManager destroy called")
        // The listener is removed before wsClient.disconnect, so the close that follows does not
        // reach the state machine; the timers are then cancelled before the executors shut down.
        eventDispatcher.unregister(this)
        wsClient.removeEventListener(wsEventListener)
        wsClient.disconnect()
        stopStateTimer()
        backgroundTimer?.cancel(true)
        backgroundTimer = null
        eventExecutor.shutdown()
        handlerExecutor.shutdown()
    }

    fun logout(logoutReason: LogoutReason = LogoutReason.NORMAL, callback: LogoutCallback?) {
        // Blocks the caller until the current state's logout has run on eventExecutor; when
        // submitSafely returns null there is nothing to wait on, and the call returns at once.
        eventExecutor.submitSafely<Unit> { currentState.get().logout(this, logoutReason, callback) }?.get()
    }

    /**
     * Picks the event from the destination. Connecting to Connected gives ConnectedEvent, and
     * Reconnecting or Failed to Connected gives ReconnectedEvent. Reaching Connected from any
     * other state, or reaching an unlisted destination, dispatches nothing.
     */
    fun notifyStateTransition(currentState: ConnectionState, destinationState: ConnectionState) {
        val event: ConnectionEvent
        when (destinationState) {
            is Connecting -> event = ConnectingEvent(userId, connectionConfig.sessionKey)

            is Connected -> event = when (currentState) {
                is Connecting -> ConnectedEvent(destinationState.session)
                is Failed -> ReconnectedEvent(destinationState.session)
                is Reconnecting -> ReconnectedEvent(destinationState.session)
                else -> return
            }

            is Foreground -> event = ForegroundCommand(destinationState.session)
            is Disconnected -> event = BackgroundCommand
            is Failed -> event = ConnectionStateCommand(destinationState.error)
            is Reconnecting -> event = ConnectCommand(destinationState.session)
            else -> return
        }

        // ForegroundCommand and ConnectionStateCommand are dispatched with both flags false;
        // BackgroundCommand and ConnectCommand are handled but not reported to the user.
        val shouldHandle = event is ConnectCommand
                || event is BackgroundCommand
                || event is ConnectingEvent
                || event is ConnectedEvent
                || event is ReconnectedEvent

        val shouldNotifyUser = event is ConnectingEvent
                || event is ConnectedEvent
                || event is ReconnectedEvent

        eventDispatcher.dispatch(
            event,
            this,
            shouldHandle,
            shouldNotifyUser
        )
    }

    override fun isSessionValid() = sessionInterface.isEnabled

    override fun ping() {
        wsClient.ping()
    }

    override fun notifyReconnectionStarted() {
        broadcaster.broadcast { onSessionClosed() }
    }

    override fun isNetworkConnected() = sendbirdContext.isReady

    override fun handleSessionError(e: SendbirdException) {
        sessionInterface.fetch(e.errorCode)
    }

    override fun isForeground(): Boolean {
        return sendbirdContext.isInitialized
    }
    override fun sendCommandAck(command: ChannelManager.Success) {
        currentUserManager.saveLoginInfo(command.loginInfo)
    }

    override fun sendCommand(command: Command, completionHandler: CompletionHandler<Unit>) {
        // ChannelManager commands are tracked in stats on the caller's thread and then processed
        // by the current state on eventExecutor; other listed types start timers or post state
        // requests, and any other type is ignored.
        when (command) {
            is ChannelManager -> {
                statsCollector.trackLogiEvent(command)
                eventExecutor.executeSafely {
                    currentState.get().processCommand(this, command)
                }
            }
            is ScheduleBackgroundCommand -> scheduleBackgroundDisconnect()
            is StopBackgroundCommand -> stopBackgroundTimerAndDisconnect()
            is RefreshCommand -> requestStateRefresh()
            is ConnectStateCommand -> requestStateConnect()
            else -> { /* DO NOTHING */
            }
        }
        // Called once routing is done, so for posted work it can run before the state has
        // processed the command.
        completionHandler()
    }

    override fun changeState(destination: ConnectionState): Boolean {
        val current = currentState.get()
        Logger.debug("changeState(current: $current, destination: $destination)")
        // States are compared by name, so moving to another instance of the same state returns
        // false and runs no hooks and dispatches no event.
        if (current.name == destination.name) {
            return false
        }

        // Set before the hooks run, so sending is true only while the destination is Connected.
        sendbirdContext.sending.set(destination is Connected)

        // Steps run in this order. For Connecting to Connected: Connecting.exit, then
        // Connected.enter, then ConnectedEvent is dispatched, then Connected.afterEnter.
        currentState.getAndSet(destination).exit(this)
        destination.enter(this)

        notifyStateTransition(current, destination)

        destination.afterEnter(this)

        return true
    }

    fun scheduleBackgroundDisconnect() {
        // A ping is sent first, but only when connected.
        if (currentState.get() is Connected) {
            ping()
        }

        // The timer fires 500 earlier than backgroundDelay: 3000 gives 2500. With a
        // backgroundDelay of 500 or less the delay is not positive, and the state is handled at
        // once.
        val delay = sendbirdContext.state.backgroundDelay - 500L
        // Any earlier background timer is cancelled, so repeated calls restart the countdown
        // instead of stacking timers.
        backgroundTimer?.cancel(true)
        backgroundTimer = null
        if (delay > 0L) {
            backgroundTimer = ScheduledTimer("csm-bcd", Math.max(delay, 0L)) {
                postHandleState()
            }.apply { start() }
        } else {
            postHandleState()
        }
    }

    override fun notifyUserLoggedIn() {
        broadcaster.broadcast { onSessionTimeout(userId) }
    }

    override fun notifyUserLoggedOut() {
        broadcaster.broadcast { onSessionError(userId) }
    }

    override fun notifyDisconnected() {
        broadcaster.broadcast {
            onSessionRefreshed()
        }
    }

    override fun notifyConnectionFailed() {
        broadcaster.broadcast { onSessionOpened() }
    }

    override fun executeOnHandler(lambda: CompletionHandler<Unit>) {
        handlerExecutor.execute { lambda() }
    }

    fun onSessionRefreshError(e: SendbirdException) {
        Logger.warning("csm onSessionRefreshError: $e")
        // Posted without waiting on the result, unlike logout.
        eventExecutor.submitSafely {
            Logger.warning("csm onSessionRefreshError submitted")
            currentState.get().sessionRefreshError(this@ConnectionStateManager, e)
        }
    }

    override fun getServerTimeOffset() = SpinnerVariant.toMillis(
        SpinnerVariant.plus(sendbirdContext.taskDispatcher.timeoutSeconds, sendbirdContext.taskDispatcher.offsetSeconds)
    )

    fun refreshSession() {
        eventExecutor.submitSafely { currentState.get().refreshSession(this) }
    }

    /**
     * Run by the background timer, or directly by scheduleBackgroundDisconnect when the delay is
     * not positive.
     */
    private fun postHandleState() {
        eventExecutor.executeSafely { currentState.get().handle(this) }
    }

    private fun stopBackgroundTimerAndDisconnect() {
        // The pending countdown is cancelled first, so it does not also post handle after the
        // disconnect request.
        backgroundTimer?.cancel(true)
        backgroundTimer = null
        eventExecutor.executeSafely { currentState.get().disconnect(this) }
    }

    private fun requestStateRefresh() {
        eventExecutor.executeSafely { currentState.get().refresh(this, sendbirdContext.isDebugMode) }
    }

    private fun requestStateConnect() {
        eventExecutor.executeSafely { currentState.get().connectState(this) }
    }

    fun reconnectIfDisconnected() {
        Logger.info("reconnectIfDisconnected() state: ${currentState.get()}")
        // Only a Foreground state triggers this. The state is read again inside the task, so
        // reconnect goes to whatever state is current when the task runs.
        if (currentState.get() is Foreground) {
            eventExecutor.executeSafely { currentState.get().reconnect(this, false) }
        }
    }
}
