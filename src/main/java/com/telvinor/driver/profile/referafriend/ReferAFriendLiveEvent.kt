/*
 * Events the refer-a-friend screen receives: a progress toggle, an error, or the link to show.
 */
package com.telvinor.driver.profile.referafriend

sealed class ReferAFriendLiveEvent {
    data class ShowProgress(val show: Boolean): ReferAFriendLiveEvent()
    object ShowError: ReferAFriendLiveEvent()
    data class ShowReferAFriendLink(val link: String): ReferAFriendLiveEvent()
}
