/*
 * Returns a new list of the map's members, in the map's iteration order.
 */
package channel

import user.Member

internal object MemberValues : (MutableMap<String, Member>) -> List<Member> {
    override fun invoke(members: MutableMap<String, Member>): List<Member> {
        return members.values.toList()
    }
}
