/*
 * Builds the JSON body for creating a group channel from CreateChannelParams, with the cover given
 * as a URL string rather than a file. The caller supplies the params, the cover URL and an
 * optional user. body() reads params each time it is called, so the body reflects the params as
 * they are at that moment, while the url is fixed when the object is built.
 */
package app.channel.request

import http.JsonBody
import api.CreateChannelRequest
import endpoint.ApiEndpoint
import model.User
import util.UserFilter
import util.flattenToList
import util.flattenToListOrNull
import util.putValue
import util.toJsonArray
import util.toRequestBody
import com.sendbird.android.shadow.com.google.gson.JsonObject
import groupchannel.params.CreateChannelParams

internal class CreateChannelJsonRequest(
    private val params: CreateChannelParams,
    private val coverUrl: String?,
    private val user: User?,
    private val filterUsers: Boolean = true
) : CreateChannelRequest {
    /**
     * Resolved once at construction; url() returns this cached value.
     */
    private val url: String = ApiEndpoint.GROUPCHANNELS.publicUrl()

    override fun url(): String = url

    override fun user(): User? = user

    override fun body(): JsonBody {
        val bodyJson = JsonObject()

        val users = params.userIdsOrUsers().flattenToList { user -> user.userId }
        // With filterUsers off, a null list becomes empty, so user_ids is always sent as an array,
        // even when no users are given.
        val userIds = (if (filterUsers) UserFilter.filter(users) else (users ?: emptyList())).toList()
        val operators = params.operators()
        val operatorIds = operators.flattenToListOrNull(null) { operator -> operator.userId }?.toList()

        bodyJson.add("user_ids", userIds.toJsonArray())

        bodyJson.putValue("operator_ids", operatorIds)
        bodyJson.putValue("is_super", params.isSuper())
        bodyJson.putValue("is_broadcast", params.isBroadcast())
        bodyJson.putValue("is_exclusive", params.isExclusive())
        bodyJson.putValue("is_public", params.isPublic())
        bodyJson.putValue("is_ephemeral", params.isEphemeral())
        bodyJson.putValue("is_distinct", params.isDistinct())
        bodyJson.putValue("is_discoverable", params.isDiscoverable())
        bodyJson.putValue("channel_url", params.channelUrl())
        bodyJson.putValue("name", params.name())
        // cover_url is the only field taken from the constructor rather than from params, and it
        // is passed along even when null.
        bodyJson.putValue("cover_url", coverUrl)
        bodyJson.putValue("data", params.data())
        bodyJson.putValue("custom_type", params.customType())
        bodyJson.putValue("access_code", params.accessCode())
        bodyJson.putValue("strict", params.strict())
        bodyJson.putValue("message_survival_seconds", params.messageSurvivalSeconds())

        return bodyJson.toRequestBody()
    }
}
