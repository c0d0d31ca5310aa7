/*
 * Holds a super-channel filter, defaulting to ALL, and optional channel custom types.
 */
package groupchannel.params

import channel.SuperChannelFilter

data class GroupChannelTotalUnreadMessageCountParams(
    val superChannelFilter: SuperChannelFilter = SuperChannelFilter.ALL,
    val channelCustomTypes: List<String>? = null,
)
