/*
 * Appends a list query's optional filters to a SQLiteQueryBuilder's WHERE clause, each fragment
 * prefixed with AND, so the builder must already hold a leading condition such as the one
 * loadChannels adds. Filters whose query field is null or empty add nothing, and string values go
 * through appendWhereEscapeString. The query is validated after the empty and frozen tests are
 * appended, and a created-at range in the wrong order throws ChatException.
 */
package app.broadcast

import android.database.sqlite.SQLiteQueryBuilder
import channel.SuperChannelFilter
import db.BaseDao
import exception.ChatException
import sendbird.channel.query.ChannelAccessFilter
import sendbird.channel.query.ChannelListQuery
import sendbird.channel.query.InvitationQueryType
import user.MemberRole

object ChannelQueryFilters {
    /**
     * Mutates the given builder in place and returns that same builder.
     */
    fun build(
        channelListQuery: ChannelListQuery,
        queryBuilder: SQLiteQueryBuilder,
    ): SQLiteQueryBuilder {
        return applyFilters(channelListQuery, queryBuilder)
    }

    @Throws(ChatException::class)
    private fun applyFilters(
        channelListQuery: ChannelListQuery,
        queryBuilder: SQLiteQueryBuilder,
    ): SQLiteQueryBuilder {
        queryBuilder.apply {
            // Excluding empty or frozen channels keeps only rows with has_last_message = 1 or
            // is_frozen = 0; including them adds no condition.
            if (!channelListQuery.includeEmpty) {
                appendWhere(" AND ")
                appendWhere("has_last_message = 1")
            }
            if (!channelListQuery.includeFrozen) {
                appendWhere(" AND ")
                appendWhere("is_frozen = 0")
            }

            // validate runs after the first two fragments are appended, so if it throws, the
            // builder is left partly filled.
            channelListQuery.validate()
            // Each super filter value adds one flag test; any value not listed adds nothing.
            when (channelListQuery.superChannelFilter) {
                SuperChannelFilter.SUPER_CHANNEL_ONLY -> {
                    appendWhere(" AND ")
                    appendWhere("is_super = 1")
                }
                SuperChannelFilter.BROADCAST_CHANNEL_ONLY -> {
                    appendWhere(" AND ")
                    appendWhere("is_broadcast = 1")
                }
                SuperChannelFilter.EXCLUSIVE_CHANNEL_ONLY -> {
                    appendWhere(" AND ")
                    appendWhere("is_exclusive = 1")
                }
                SuperChannelFilter.NONSUPER_CHANNEL_ONLY -> {
                    appendWhere(" AND ")
                    appendWhere("is_super = 0")
                }
                else -> Unit
            }
            when (channelListQuery.accessFilter) {
                ChannelAccessFilter.PUBLIC -> {
                    appendWhere(" AND ")
                    appendWhere("is_public = 1")
                }
                ChannelAccessFilter.PRIVATE -> {
                    appendWhere(" AND ")
                    appendWhere("is_public = 0")
                }
                else -> Unit
            }

            val channelUrls = channelListQuery.channelUrls
            // A null or empty URL list adds no IN test, so it means no URL restriction rather than
            // matching nothing.
            if (channelUrls != null && channelUrls.isNotEmpty()) {
                appendWhere(" AND ")
                appendWhere("channel_url IN " + BaseDao.toInClause(channelUrls))
            }

            // GLOB is case-sensitive and "*" matches any tail, so the prefix "ab" gives
            // custom_type GLOB 'ab*', which matches "abc" but not "Abc".
            if (channelListQuery.customTypePrefix?.isNotEmpty() == true) {
                appendWhere(" AND ")
                appendWhere("custom_type GLOB ")
                appendWhereEscapeString(channelListQuery.customTypePrefix + "*")
            }

            val createdBefore = channelListQuery.createdBefore
            if (createdBefore != null) {
                val createdAfter = channelListQuery.createdAfter
                // Both bounds are inclusive, and createdBefore must be strictly greater than
                // createdAfter: before=200, after=100 keeps created_at from 100 to 200, while
                // before=100, after=100 throws with code 400111.
                if (createdAfter != null && createdBefore <= createdAfter) {
                    throw ChatException("Invalid value: created_before is less than or equal to created_after.", 400111)
                }
                appendWhere(" AND ")
                appendWhere("created_at <= " + createdBefore)
            }
            val createdAfter = channelListQuery.createdAfter
            if (createdAfter != null) {
                appendWhere(" AND ")
                appendWhere("created_at >= " + createdAfter)
            }

            val customTypes = channelListQuery.customTypes
            if (customTypes != null && customTypes.isNotEmpty()) {
                appendWhere(" AND ")
                // Rows with a null custom_type never match when a type list is given.
                appendWhere("custom_type IS NOT NULL AND custom_type IN " + BaseDao.toInClause(customTypes))
            }

            if (channelListQuery.channelName != null) {
                appendWhere(" AND ")
                appendWhere("channel_name LIKE ")
                // The name is wrapped in % for a substring match, and SQLite's LIKE ignores ASCII
                // case by default, so "team" matches "My Team".
                appendWhereEscapeString("%" + channelListQuery.channelName + "%")
            }

            when (channelListQuery.invitationQueryType) {
                InvitationQueryType.JOINED -> {
                    appendWhere(" AND ")
                    appendWhere("member_state = ")
                    appendWhereEscapeString(MemberRole.JOINED.value)
                }
                // All three invited variants filter on the same invited member state; this SQL
                // does not tell friend invitations from others.
                InvitationQueryType.INVITED, InvitationQueryType.INVITED_BY_FRIEND, InvitationQueryType.INVITED_BY_NON_FRIEND -> {
                    appendWhere(" AND ")
                    appendWhere("member_state = ")
                    appendWhereEscapeString(MemberRole.INVITED.value)
                }
                else -> Unit
            }
        }

        return queryBuilder
    }
}
