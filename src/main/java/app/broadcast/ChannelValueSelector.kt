/*
 * Maps a user to its user id, for use as a value function.
 */
package app.broadcast

import user.User

internal object ChannelValueSelector : (User) -> String {
    override fun invoke(member: User): String = member.getUserId()
}
