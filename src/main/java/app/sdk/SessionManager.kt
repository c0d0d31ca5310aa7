/*
 * Holds per-session SDK settings and runtime flags: the init parameters, an atomic initialized
 * flag, debug and network switches, user-agent parts, stats and an optional ReadStatus config.
 * Most derived values read initParams or config again on each access rather than caching them. The
 * initialized flag starts from initParams.useCaching. It changes only through trySetInitialized,
 * which updateInitParams calls before copying the new parameters in.
 */
package app.sdk

import log.Logger.info
import android.os.Build
import app.requests.ChannelRequestSender
import app.requests.Compression
import chat.handler.SessionStateCallback
import chat.main.ReadStatus
import user.User
import connection.ConnectionState
import groupchannel.params.InitParams
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import network.ConnectionHandlerBroadcaster
import network.NetworkReceiver
import network.Stats

internal class SessionManager(val initParams: InitParams, private val networkReceiver: NetworkReceiver, val connectionHandlerBroadcaster: ConnectionHandlerBroadcaster<SessionStateCallback>, debugMode: Boolean) {

    val token: String? = null
    private var debugMode: Boolean = debugMode
    /**
     * Compared against useCaching in isSameConfig, and gates isLocalCacheEnabled, isCachedOnly and
     * isForceRefresh.
     */
    private val initialized = AtomicBoolean(initParams.useCaching)
    val version = "4.19.0"
    val osVersion = Build.VERSION.SDK_INT.toString()
    /**
     * Created on first access; its entries are appended to userAgent in the map's iteration order,
     * which for ConcurrentHashMap is not insertion order.
     */
    val userAgentParts: Map<UserAgentComponent, String> by lazy { ConcurrentHashMap() }
    val stats: Stats by lazy { Stats() }
    var state: ConnectionState = ConnectionState()
    var sessionTag: String = ""
    var expiryTime: Long = Long.MAX_VALUE
    private var started: Boolean = false
    val sending: AtomicBoolean = AtomicBoolean(false)
    var pendingRequest: User? = null
    var config: ReadStatus? = null
    lateinit var requestQueue: ChannelRequestSender
    private var paused: Boolean = false
    private var ready: Boolean = true
    val taskDispatcher = TaskDispatcher()
    val compression = Compression.GZIP

    val isStarted
        get() = started

    val isDebugMode
        get() = debugMode

    val hasNoPendingRequest
        get() = pendingRequest == null

    val isReady
        get() = ready

    /**
     * A null connection status from the receiver counts as disconnected.
     */
    val isNetworkConnected
        get() = networkReceiver.isConnected ?: false

    /**
     * Matches when appId, localCacheConfig and baseUrl are equal and the given useCaching equals
     * the current initialized flag rather than the stored useCaching; it logs only on a match.
     */
    fun isSameConfig(initParams: InitParams): Boolean {
        return (initParams.appId == this.initParams.appId &&
                initParams.localCacheConfig == this.initParams.localCacheConfig &&
                initParams.baseUrl == this.initParams.baseUrl &&
                initParams.useCaching == initialized.get()).also { isSame ->
            if (isSame) {
                info(
                    "Same appId(${this.initParams.appId}) & useCaching value(${this.initParams.useCaching}) & localCacheConfig(${this.initParams.localCacheConfig})."
                )
            }
        }
    }

    fun setDebugMode(debugMode: Boolean) {
        this.debugMode = debugMode
    }

    fun setNetworkEnabled(enabled: Boolean) {
        networkReceiver.setEnabled(enabled)
    }

    /**
     * Flips the flag only if it currently holds the opposite value, and returns whether it
     * flipped. For example, with the flag false, trySetInitialized(true) returns true and a second
     * identical call returns false.
     */
    fun trySetInitialized(value: Boolean): Boolean = initialized.compareAndSet(!value, value)

    fun updateInitParams(initParams: InitParams) {
        // Runs before updateFrom so the flag follows the new useCaching value; the result is
        // ignored, so a flag that already matches is left unchanged.
        trySetInitialized(initParams.useCaching)
        this.initParams.updateFrom(initParams)
    }

    val appId
        get() = initParams.appId

    val apiKey
        get() = initParams.apiKey

    val context
        get() = initParams.context

    val isLocalCacheEnabled
        get() = isInitialized && initParams.localCacheConfig.isEnabled

    val userAgent: String
        get() {
            // Starts with Android and the core component, so a version V gives Android/cV. Each
            // userAgentParts entry then adds a slash and its component prefix, so a UIKit value
            // 1.0 adds /u1.0.
            return buildString {
                append("Android")
                append("/")
                append(UserAgentComponent.Core.getValue(version))
                userAgentParts.forEach {
                    append("/")
                    append(it.key.getValue(it.value))
                }
            }
        }

    /**
     * Read from config only while not initialized; once initialized, or with no config, it is
     * false, and isForceRefresh follows the same rule.
     */
    val isCachedOnly: Boolean
        get() = if (!isInitialized && config != null) {
            config!!.isCachedOnly
        } else {
            false
        }

    val isForceRefresh: Boolean
        get() = if (!isInitialized && config != null) {
            config!!.isForceRefresh
        } else {
            false
        }

    val isPaused
        get() = paused

    /**
     * Falls back to 30 seconds when no config is set, as ttl falls back to Long.MAX_VALUE.
     */
    val timeoutSeconds: Int
        get() = config?.timeoutSeconds ?: 30

    val ttl: Long
        get() = config?.ttl ?: Long.MAX_VALUE

    val isInitialized
        get() = initialized.get()
}
