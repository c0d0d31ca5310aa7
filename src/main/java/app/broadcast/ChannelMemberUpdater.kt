/*
 * Copies the metadata of the command, which must be a UserMetaDataEvent, onto the matching member
 * of a group channel; it returns Unit when that user is a member and null when not.
 */
package app.broadcast

import channel.GroupChannel
import command.Command
import event.UserMetaDataEvent

internal class ChannelMemberUpdater(
    private val source: Command,
) : (GroupChannel) -> Unit? {
    override fun invoke(groupChannel: GroupChannel): Unit? {
        val member = groupChannel.getMember((source as UserMetaDataEvent).getUser().getUserId())
        if (member != null) {
            member.updateMetaData(source.getMetaData())
            member.setMetaData(source.getMetaData())
            return Unit
        }
        return null
    }
}
