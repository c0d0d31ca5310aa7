/*
 * Records how long a socket connection attempt took and how it ended. startTracking stores the
 * socket id and a start time. The next trackLogiEvent or trackError builds a
 * WebSocketConnectionStat from them, hands it to statsCollectorManager and resets the start time.
 * The methods are synchronized because they share those two fields.
 */
package connection

import app.command.ChannelManager
import app.pair.PairFactory
import app.sdk.SessionManager
import app.sendbird.exception.SendbirdException
import app.util.UrlEncoder
import com.sendbird.android.internal.stats.WebSocketConnectionStat
import com.sendbird.android.internal.stats.m_2
import java.util.concurrent.Future

internal class WebSocketStatsTracker(
    private val context: SessionManager,
    private val statsCollectorManager: m_2
) {
    private var startTime = 0L
    private var webSocketId: String? = null

    @Synchronized
    fun trackError(e: SendbirdException): Future<Boolean> {
        // Without a prior startTracking the elapsed time is -1. startTracking at 1000 and
        // trackError at 1250 give 250; a second report afterwards gives -1 because startTime was
        // reset.
        val elapsedTime = if (startTime == 0L) -1L else System.currentTimeMillis() - startTime
        val stat = WebSocketConnectionStat(
            UrlEncoder.encode(webSocketId, context.appId),
            false,
            elapsedTime,
            e.errorCode,
            e.message
        )
        startTime = 0
        return statsCollectorManager.l(stat)
    }

    @Synchronized
    fun trackLogiEvent(logiEventCommand: ChannelManager): Future<Boolean> {
        val elapsedTime = if (startTime == 0L) -1L else System.currentTimeMillis() - startTime
        // Only a ResultListener supplies an exception; otherwise code and message are both null,
        // and success is true only for ChannelManager.Success.
        val resultInfo = (logiEventCommand as? ChannelManager.ResultListener)?.exception
        val (code, message) = PairFactory.create(resultInfo?.errorCode, resultInfo?.message)
        val stat = WebSocketConnectionStat(
            UrlEncoder.encode(webSocketId, context.appId),
            logiEventCommand is ChannelManager.Success,
            elapsedTime,
            code,
            message
        )
        startTime = 0L
        return statsCollectorManager.l(stat)
    }

    @Synchronized
    fun startTracking(webSocketId: String) {
        this.webSocketId = webSocketId
        startTime = System.currentTimeMillis()
    }
}
