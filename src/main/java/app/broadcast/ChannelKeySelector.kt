/*
 * Maps a user to its user id, for use as a key function.
 */
package app.broadcast

import user.User

internal object ChannelKeySelector : (User) -> String {
    override fun invoke(it: User): String = it.getUserId()
}
