/*
 * Builds a multipart body for creating a group channel, sending the cover image as a file part
 * instead of a URL. Each field is first gathered as a string in a map, with booleans and numbers
 * converted through toString(). buildMultipartBody then combines the map and the file under the
 * part name cover_file. The fields match the JSON request except that cover_url is absent.
 */
package app.channel.request

import http.JsonBody
import api.CreateChannelRequest
import endpoint.ApiEndpoint
import exception.SdkException
import model.User
import util.buildMultipartBody
import util.encodeList
import util.flattenToList
import util.flattenToListOrNull
import util.putOptional
import util.UserFilter
import groupchannel.params.CreateChannelParams
import java.io.File

internal class CreateChannelMultipartRequest(
    private val params: CreateChannelParams,
    private val coverFile: File,
    private val user: User?,
    private val filterUsers: Boolean = true
) : CreateChannelRequest {
    private val url: String = ApiEndpoint.GROUPCHANNELS.publicUrl()

    override fun url(): String = url

    override fun user(): User? = user

    @Throws(SdkException::class)
    override fun body(): JsonBody {
        // Values are strings, so booleans become "true" or "false" and message_survival_seconds
        // becomes its decimal text.
        val bodyMap = HashMap<String, String?>()

        val users = params.userIdsOrUsers().flattenToList { user -> user.userId }
        val filteredUserIds = if (filterUsers) UserFilter.filter(users) else (users ?: emptyList())
        val userIds = filteredUserIds.toList()
        val operatorIds = params.operators().flattenToListOrNull(null) { operators -> operators.userId }?.toList()

        // user_ids is always set, unlike the optional fields below. If encodeList() yields null,
        // the ids are comma-joined instead, so ["a", "b"] becomes "a,b".
        bodyMap["user_ids"] = userIds.encodeList() ?: userIds.joinToString(",")
        bodyMap.putOptional("operator_ids", operatorIds?.encodeList())
        bodyMap.putOptional("is_super", params.isSuper()?.toString())
        bodyMap.putOptional("is_broadcast", params.isBroadcast()?.toString())
        bodyMap.putOptional("is_exclusive", params.isExclusive()?.toString())
        bodyMap.putOptional("is_public", params.isPublic()?.toString())
        bodyMap.putOptional("is_ephemeral", params.isEphemeral()?.toString())
        bodyMap.putOptional("is_distinct", params.isDistinct()?.toString())
        bodyMap.putOptional("is_discoverable", params.isDiscoverable()?.toString())
        bodyMap.putOptional("channel_url", params.channelUrl())
        bodyMap.putOptional("name", params.name())
        bodyMap.putOptional("data", params.data())
        bodyMap.putOptional("custom_type", params.customType())
        bodyMap.putOptional("access_code", params.accessCode())
        bodyMap.putOptional("strict", params.strict()?.toString())
        bodyMap.putOptional("message_survival_seconds", params.messageSurvivalSeconds()?.toString())

        return coverFile.buildMultipartBody(bodyMap, "cover_file")
    }
}
