/*
 * Describes the given user leaving a group channel, posting their user id and optionally asking to
 * drop their operator status.
 */
package app.channel.request

import http.JsonBody
import api.ChannelActionRequest
import endpoint.ApiEndpoint
import model.User
import util.encode
import util.putIf
import util.toRequestBody
import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class LeaveChannelRequest(
    private val channelUrl: String,
    private val removesOperatorStatus: Boolean,
    private val user: User?
) : ChannelActionRequest {
    private val url = ApiEndpoint.GROUPCHANNELS_CHANNELURL_LEAVE.publicUrl().format(channelUrl.encode())

    override fun url(): String = url

    override fun user(): User? = user

    override fun body(): JsonBody {
        val bodyJson = JsonObject()
        // With no user, Gson stores user_id as JSON null rather than omitting it.
        bodyJson.addProperty("user_id", user()?.userId)
        // The value sent is always the literal true; removesOperatorStatus is passed as the lambda
        // condition.
        bodyJson.putIf("should_remove_operator_status", true) { removesOperatorStatus }
        return bodyJson.toRequestBody()
    }
}
