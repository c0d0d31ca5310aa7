/*
 * Builds the request for a user's group channel change logs, addressed by the userId of the
 * supplied User. The params and multiParams getters build new maps on every read. The cursor,
 * fixed show flags, ChangeLogsParams filters and current isExplicit value are therefore read when
 * the request is serialized, so setting isExplicit after construction still changes what is sent.
 */
package app.message.fetch

import app.api.ApiEndpoint
import app.http.HttpMethod
import app.request.ChannelRequest
import app.user.User
import app.util.ChannelManager
import app.util.Either
import app.util.toEncodedPathSegment
import groupchannel.params.ChangeLogsParams
import java.util.HashMap

internal class ChangeLogsRequest(
    private val tokenOrTimestamp: Either<String?, Long>,
    private val changeLogsParams: ChangeLogsParams,
    private val channel: User?,
    override val okHttpType: HttpMethod
) : ChannelRequest {

    override val url: String = ApiEndpoint.USERS_USERID_MYGROUPCHANNELS_CHANGELOGS.publicUrl().format(channel?.userId.toEncodedPathSegment())

    override val user: User? get() = channel

    /**
     * True for every method except BACK_SYNC, so only back-sync requests report false.
     */
    override val notBackSync: Boolean get() = okHttpType != HttpMethod.BACK_SYNC

    private var explicit = true

    /**
     * Defaults to true; when set to false, the is_explicit_request key is left out entirely rather
     * than sent as false.
     */
    var isExplicit: Boolean
        get() = explicit
        set(explicit) {
            this.explicit = explicit
        }

    override val multiParams: Map<String, Collection<String>>
        get() {
            val multiParams: MutableMap<String, Collection<String>> = HashMap()
            changeLogsParams.run {
                customTypes?.let {
                    // custom_types is added only when the list is non-null and non-empty, so an
                    // empty list sends no filter at all.
                    ChannelManager.putIf(multiParams, "custom_types", it) {
                        it.isNotEmpty()
                    }
                }
            }
            return multiParams
        }

    override val params: Map<String, String>
        get() {
            val params: MutableMap<String, String> = HashMap()

            // Exactly one cursor key is set: a Left token goes under token, a Right timestamp
            // under change_ts, e.g. Right(1700) gives change_ts=1700.
            when (tokenOrTimestamp) {
                is Either.Left -> {
                    ChannelManager.putOptional(params, "token", tokenOrTimestamp.value)
                }
                is Either.Right -> {
                    params["change_ts"] = tokenOrTimestamp.value.toString()
                }
            }

            //전부 다 무조건 true 세팅.
            params["show_member"] = true.toString()
            params["show_read_receipt"] = true.toString()
            params["show_delivery_receipt"] = true.toString()

            params["show_empty"] = changeLogsParams.showEmpty.toString()
            params["show_frozen"] = changeLogsParams.showFrozen.toString()
            params["include_chat_notification"] = changeLogsParams.includeChatNotification.toString()

            ChannelManager.putIf(params, "is_explicit_request", true.toString()) {
                isExplicit
            }

            return params
        }
}
