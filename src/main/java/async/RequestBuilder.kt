/*
 * Extensions on ChannelManager that add a session header picked from the state, and that add a
 * connection-delay timestamp only for the bugs endpoint.
 */
package async

import com.instabug.library.model.State
import util.Clock2
import config.ConfigProvider
import session.SessionIdProvider

internal fun ChannelManager.RequestBuilder.withSessionHeader(state: State?) = apply {
    // The state's own y() wins if it is non-null. Otherwise a non-null state uses the config
    // provider's id, and a null state uses the session id provider's id.
    val sessionId = if (state?.y() != null) state.y() else if (state != null) ConfigProvider.getInstance().getSessionId() else SessionIdProvider.getInstance().getSessionId()
    addSessionHeader { sessionId }
}

internal fun ChannelManager.isBugsEndpoint() = this.endpoint() == "/bugs"
internal fun ChannelManager.withConnectionDelayReport() = if (isBugsEndpoint()) {
    builder().addParameter(HeaderPair("connection_delay_reported_at", Clock2.currentTimeSeconds())).build()
} else this
