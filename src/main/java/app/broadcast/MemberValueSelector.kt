/*
 * Maps a user to its user id, for use as a value function.
 */
package app.broadcast

import user.User

internal object MemberValueSelector : (User) -> String {
    override fun invoke(it: User): String = it.getUserId()
}
