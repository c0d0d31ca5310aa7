package groupchannel.params

import channel.SuperChannelFilter
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import app.util.getBoolean
import app.util.getInt
import app.util.getLongOrNull
import app.util.getStringList
import app.util.getStringListOrNull
import app.util.getStringOrNull
import app.util.putValue
import sendbird.channel.query.ChannelAccessFilter
import sendbird.channel.query.ChannelListQuery
import sendbird.channel.query.GroupChannelHiddenFilter
import sendbird.channel.query.GroupChannelListOrder
import sendbird.channel.query.InvitationQueryType
import sendbird.channel.query.LogicalOperator
import sendbird.channel.query.SearchFieldType
import sendbird.channel.query.UnreadFilter

/**
 * Group channel list query parameters.
 */
class GroupChannelListParams(
    /**
     * Returns the order of the query result. The default value is `GroupChannelListOrder.LATEST_LAST_MESSAGE`.
     *
     * > See [GroupChannelListOrder].
     */
    var order: GroupChannelListOrder = GroupChannelListOrder.LATEST_LAST_MESSAGE,
    /**
     * Returns whether the group channel has any messages. The default value is `false`.
     */
    var includeEmpty: Boolean = false,
    /**
     * Returns whether to include frozen group channels. The default value is `true`.
     */
    val includeFrozen: Boolean = true,
    /**
     * Returns whether to include metadata that belongs to the group channels. The default value is `true`.
     */
    val includeMetadata: Boolean = true,
    /**
     * Returns whether the group channel is a super or broadcast channel. The default value is `SuperChannelFilter.ALL`.
     *
     * > See [SuperChannelFilter].
     */
    val superChannelFilter: SuperChannelFilter = SuperChannelFilter.ALL,
    /**
     * Returns whether the group channel is public (in other words, whether the group channel has public access). The default value is `ChannelAccessFilter.ALL`.
     *
     * > See [ChannelAccessFilter].
     */
    val publicChannelFilter: ChannelAccessFilter = ChannelAccessFilter.ALL,
    /**
     * Returns whether the group channel has unread messages. The default value is `UnreadFilter.ALL`.
     *
     * > See [UnreadFilter].
     */
    val unreadChannelFilter: UnreadFilter = UnreadFilter.ALL,
    /**
     * Returns whether the group channel is hidden from the group channel list.
     * The default value is `GroupChannelHiddenFilter.UNHIDDEN`.
     *
     * > See [GroupChannelHiddenFilter].
     */
    val hiddenChannelFilter: GroupChannelHiddenFilter = GroupChannelHiddenFilter.UNHIDDEN,
    /**
     * Returns the current user's state of channel invitation to filter channels for the user. The default value is `InvitationQueryType.ALL`.
     *
     * > See [InvitationQueryType].
     */
    val myMemberStateFilter: InvitationQueryType = InvitationQueryType.ALL,
    /**
     * Metadata key for ordering group channels.
     */
    var metaDataOrderKey: String? = null,
    /**
     * All channels that start with the given string will be returned.
     */
    var customTypeStartsWith: String? = null,
    /**
     * Returns group channels with the group channel URLs specified in `channelUrls`.
     */
    var channelUrls: List<String>? = null,
    /**
     * Returns group channels with the group channel names that contain the `nameContains` string.
     */
    val nameContains: String? = null,
    /**
     * Returns group channels with specific channel types.
     */
    var customTypes: List<String>? = null,
    /**
     * Returns the maximum number of group channels that can be returned. The default value is 20.
     */
    var limit: Int = 20
) {
    /**
     * Selects how filterValues is read. The memberNickname* and memberIds* getters return null
     * unless this mode matches their own.
     */
    var memberFilter: ChannelListQuery.MemberFilterMode = ChannelListQuery.MemberFilterMode.ALL

    var queryType: LogicalOperator = LogicalOperator.AND
        private set

    /**
     * Nickname modes read only the first entry. Id modes read the whole list. For example, ["a",
     * "b"] under MEMBERS_NICKNAME_CONTAINS gives memberNicknameContains = "a".
     */
    var filterValues: List<String>? = null

    var searchQuery: String? = null
        private set

    // Stored and returned as copies
    var searchFields: List<SearchFieldType>? = null
        get() = field?.toList()
        /**
         * Copying on write and on read keeps later changes to the caller's list out of this
         * object, and the reverse.
         */
        private set(value) {
            field = value?.toList()
        }

    /**
     * Null when memberFilter is another mode, even if filterValues is set. Also null when
     * filterValues is empty.
     */
    val memberNicknameContains: String?
        get() = if (memberFilter == ChannelListQuery.MemberFilterMode.MEMBERS_NICKNAME_CONTAINS) filterValues?.firstOrNull() else null

    val memberNicknameExactMatch: String?
        get() = if (memberFilter == ChannelListQuery.MemberFilterMode.MEMBERS_NICKNAME_EXACT_MATCH) filterValues?.firstOrNull() else null

    val memberNicknameStartsWith: String?
        get() = if (memberFilter == ChannelListQuery.MemberFilterMode.MEMBERS_NICKNAME_STARTS_WITH) filterValues?.firstOrNull() else null

    /**
     * Returns a fresh copy, so changes to the result never reach filterValues.
     */
    val memberIdsExactlyIn: List<String>?
        get() = if (memberFilter == ChannelListQuery.MemberFilterMode.MEMBERS_ID_EXACTLY_IN) filterValues?.toList() else null

    val memberIdsIncludeIn: List<String>?
        get() = if (memberFilter == ChannelListQuery.MemberFilterMode.MEMBERS_ID_INCLUDE_IN) filterValues?.toList() else null

    /**
     * Only sent to the server together with a non-empty metadataValues or metadataValueStartsWith.
     * A key on its own is left out of toJson.
     */
    var metadataKey: String? = null
        private set

    var metadataValueStartsWith: String? = null
        private set

    // Stored and returned as copies
    var metadataValues: List<String>? = null
        get() = field?.toList()
        private set(value) {
            field = value?.toList()
        }

    /**
     * Whether to include chat notification channels. The default value is `false`.
     */
    var includeChatNotification: Boolean = false

    /**
     * Returns group channels created before the defined timestamp.
     */
    var createdBefore: Long? = null

    /**
     * Returns group channels created after the defined timestamp.
     */
    var createdAfter: Long? = null

    /**
     * Builds the request body. Only fields with a value are written with putValue. Enum filters
     * and flags are always written.
     */
    fun toJson(): JsonElement {
        val json = JsonObject().apply {
            addProperty("limit", limit)
            addProperty("include_empty", includeEmpty)
            addProperty("include_frozen", includeFrozen)
            addProperty("include_metadata", includeMetadata)
            addProperty("include_chat_notification", includeChatNotification)

            // Sorting properties
            addProperty("order", order.value)
            putValue("meta_data_order_key", metaDataOrderKey)

            // ChannelListQuery options
            addProperty("filter_mode", memberFilter.value)
            addProperty("query_type", queryType.value)
            putValue("filter", filterValues)

            putValue("search_query", searchQuery)
            putValue("search_fields", searchFields?.map { it.value })
            putValue("custom_type_starts_with", customTypeStartsWith)

            addProperty("member_state", myMemberStateFilter.value)

            // GroupChannelListQuery options
            putValue("channel_urls", channelUrls)
            putValue("name_contains", nameContains)
            putValue("custom_types", customTypes)
            addProperty("super_channel_filter", superChannelFilter.value)
            addProperty("public_channel_filter", publicChannelFilter.value)
            addProperty("unread_channel_filter", unreadChannelFilter.value)
            addProperty("hidden_channel_filter", hiddenChannelFilter.value)

            // Metadata filtering
            metadataKey?.let { mKey ->
                if (!metadataValues.isNullOrEmpty()) {
                    // A non-empty metadataValues takes precedence. When both are set,
                    // metadataValueStartsWith is not sent.
                    addProperty("metadata_key", mKey)
                    putValue("metadata_values", metadataValues)
                } else if (metadataValueStartsWith?.isNotEmpty() == true) {
                    // An empty prefix counts as unset, and then no metadata keys are written.
                    addProperty("metadata_value_startswith", metadataValueStartsWith)
                    addProperty("metadata_key", mKey)
                }
            }

            putValue("created_before", createdBefore)
            putValue("created_after", createdAfter)
        }

        return json
    }

    /**
     * The filter, search and metadata fields have no parameters here and are always carried over
     * from this instance. Lists are copied, so the two instances never share a list.
     */
    fun copy(
        order: GroupChannelListOrder = this.order,
        includeEmpty: Boolean = this.includeEmpty,
        includeFrozen: Boolean = this.includeFrozen,
        includeMetadata: Boolean = this.includeMetadata,
        superChannelFilter: SuperChannelFilter = this.superChannelFilter,
        publicChannelFilter: ChannelAccessFilter = this.publicChannelFilter,
        unreadChannelFilter: UnreadFilter = this.unreadChannelFilter,
        hiddenChannelFilter: GroupChannelHiddenFilter = this.hiddenChannelFilter,
        memberStateFilter: InvitationQueryType = this.myMemberStateFilter,
        metaDataOrderKey: String? = this.metaDataOrderKey,
        customTypeStartsWith: String? = this.customTypeStartsWith,
        channelUrls: List<String>? = this.channelUrls,
        nameContains: String? = this.nameContains,
        customTypes: List<String>? = this.customTypes,
        limit: Int = this.limit,
        includeChatNotification: Boolean = this.includeChatNotification,
        createdBefore: Long? = this.createdBefore,
        createdAfter: Long? = this.createdAfter
    ): GroupChannelListParams {
        // includeChatNotification, createdBefore and createdAfter are not constructor properties.
        // They are assigned in the apply block below.
        return GroupChannelListParams(
            order = order,
            includeEmpty = includeEmpty,
            includeFrozen = includeFrozen,
            includeMetadata = includeMetadata,
            superChannelFilter = superChannelFilter,
            publicChannelFilter = publicChannelFilter,
            unreadChannelFilter = unreadChannelFilter,
            hiddenChannelFilter = hiddenChannelFilter,
            myMemberStateFilter = memberStateFilter,
            metaDataOrderKey = metaDataOrderKey,
            customTypeStartsWith = customTypeStartsWith,
            channelUrls = channelUrls?.toList(),
            nameContains = nameContains,
            customTypes = customTypes?.toList(),
            limit = limit
        ).apply {
            // Inside apply, `this` is the new instance, so values from the source must be
            // qualified with this@GroupChannelListParams.
            this.memberFilter = this@GroupChannelListParams.memberFilter
            this.filterValues = this@GroupChannelListParams.filterValues?.toList()
            this.queryType = this@GroupChannelListParams.queryType
            this.searchQuery = this@GroupChannelListParams.searchQuery
            // The getter already returns a copy. The setter copies again.
            this.searchFields = this@GroupChannelListParams.searchFields?.toList()
            this.metadataKey = this@GroupChannelListParams.metadataKey
            this.metadataValueStartsWith = this@GroupChannelListParams.metadataValueStartsWith
            this.metadataValues = this@GroupChannelListParams.metadataValues?.toList()
            // The unqualified name resolves to the copy() argument, because local parameters
            // shadow the receiver's members. The same holds for the next two lines.
            this.includeChatNotification = includeChatNotification
            this.createdBefore = createdBefore
            this.createdAfter = createdAfter
        }
    }

    companion object {
        /**
         * Creates an instance of Group channel list query parameters from JSON.
         */
        fun fromJson(json: JsonObject): GroupChannelListParams {
            // These defaults match the constructor defaults, so a missing key gives the same value
            // as a default-constructed instance.
            val limit = json.getInt("limit", 20)
            val includeEmpty = json.getBoolean("include_empty", false)
            val includeFrozen = json.getBoolean("include_frozen", true)
            val includeMetadata = json.getBoolean("include_metadata", true)
            val includeChatNotification = json.getBoolean("include_chat_notification", false)

            // Sorting properties
            val order = GroupChannelListOrder.fromValue(json.getStringOrNull("order"))
            val metaDataOrderKey = json.getStringOrNull("meta_data_order_key")

            // ChannelListQuery options
            val memberFilter = ChannelListQuery.MemberFilterMode.fromValue(json.getStringOrNull("filter_mode"))
            val queryType = LogicalOperator.fromValue(json.getStringOrNull("query_type"))
            val filterValues = json.getStringListOrNull("filter")
            val customTypeStartsWith = json.getStringOrNull("custom_type_starts_with")
            val memberState = InvitationQueryType.fromValue(json.getStringOrNull("member_state"))

            // GroupChannelListQuery options
            val channelUrls = json.getStringListOrNull("channel_urls")
            val nameContains = json.getStringOrNull("name_contains")
            val searchQuery = json.getStringOrNull("search_query")
            // A missing key gives an empty list, so searchFields is never null after fromJson.
            // Entries for which SearchFieldType.fromValue returns null are dropped.
            val searchFields = json.getStringList("search_fields", emptyList()).mapNotNull { SearchFieldType.fromValue(it) }
            val customTypes = json.getStringListOrNull("custom_types")
            val superChannelFilter = SuperChannelFilter.fromValue(json.getStringOrNull("super_channel_filter"))
            val publicChannelFilter = ChannelAccessFilter.fromValue(json.getStringOrNull("public_channel_filter"))
            val unreadChannelFilter = UnreadFilter.fromValue(json.getStringOrNull("unread_channel_filter"))
            val hiddenChannelFilter = GroupChannelHiddenFilter.fromValue(json.getStringOrNull("hidden_channel_filter"))

            // Metadata filtering
            var metadataKey = json.getStringOrNull("metadata_key")
            var metadataValues: List<String>? = null
            var metadataValueStartsWith: String? = null

            // Applies the same precedence as toJson, so at most one metadata filter survives.
            // Without a key, any metadata_values or metadata_value_startswith in the JSON is
            // ignored.
            metadataKey?.let {
                val values = json.getStringListOrNull("metadata_values")?.toList()
                metadataValueStartsWith = json.getStringOrNull("metadata_value_startswith")
                when {
                    !values.isNullOrEmpty() -> {
                        // Cleared so that the values filter alone stays active, as toJson would
                        // send it.
                        metadataValueStartsWith = null
                        metadataValues = values
                    }
                    !metadataValueStartsWith.isNullOrEmpty() -> {
                        /* No operation. metadataValueStartsWith is already set from JSON */
                    }
                    else -> {
                        // Neither values nor a non-empty prefix is present. The key is also
                        // dropped, because toJson would not send it alone.
                        metadataValueStartsWith = null
                        metadataKey = null
                    }
                }
            }

            val createdBefore = json.getLongOrNull("created_before")
            val createdAfter = json.getLongOrNull("created_after")

            // Only constructor properties are passed here. The rest, including members with
            // private setters (reachable from the companion), are set in apply.
            return GroupChannelListParams(
                order = order,
                includeEmpty = includeEmpty,
                includeFrozen = includeFrozen,
                includeMetadata = includeMetadata,
                superChannelFilter = superChannelFilter,
                publicChannelFilter = publicChannelFilter,
                unreadChannelFilter = unreadChannelFilter,
                hiddenChannelFilter = hiddenChannelFilter,
                myMemberStateFilter = memberState,
                metaDataOrderKey = metaDataOrderKey,
                customTypeStartsWith = customTypeStartsWith,
                channelUrls = channelUrls,
                nameContains = nameContains,
                customTypes = customTypes,
                limit = limit
            ).apply {
                this.memberFilter = memberFilter
                this.queryType = queryType
                this.filterValues = filterValues
                this.searchFields = searchFields
                this.searchQuery = searchQuery
                this.metadataKey = metadataKey
                this.metadataValues = metadataValues
                this.metadataValueStartsWith = metadataValueStartsWith
                this.includeChatNotification = includeChatNotification
                this.createdBefore = createdBefore
                this.createdAfter = createdAfter
            }
        }
    }
}
