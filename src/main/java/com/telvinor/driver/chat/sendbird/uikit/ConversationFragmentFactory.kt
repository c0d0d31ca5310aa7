/*
 * Chooses from one Config flag which conversation screen to build: a Sendbird UIKit channel
 * fragment when isNewSendbirdMessageHistoryUIKit is true, else a ConversationHistoryFragment. The
 * tag property reads the same flag, so it names whichever fragment gets built.
 */
package com.telvinor.driver.chat.sendbird.uikit

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sendbird.uikit.SendbirdUIKit
import com.telvinor.driver.chat.sendbird.desk.history.ConversationHistoryFragment
import com.telvinor.driver.commons.Config
import javax.inject.Inject

class ConversationFragmentFactory @Inject constructor(
    private val config: Config
) {
    /**
     * Computed once at construction, while createConversationFragment reads the flag on every
     * call.
     */
    val tag: String =
        if (config.isNewSendbirdMessageHistoryUIKit) "ConversationFragment"
        else "ConversationHistoryFragment"

    /**
     * The bundle stores the inverse of isClosed under IS_CHANNEL_OPENED, so a closed channel gives
     * false.
     */
    private fun createUiKitFragment(channelUrl: String, isClosed: Boolean): Fragment =
        SendbirdUIKit.getFragmentFactory().newChannelFragment(
            channelUrl,
            bundleOf("IS_CHANNEL_OPENED" to !isClosed),
        )

    fun createConversationFragment(channelUrl: String, isClosed: Boolean): Fragment =
        when {
            config.isNewSendbirdMessageHistoryUIKit -> createUiKitFragment(channelUrl, isClosed)

            else -> ConversationHistoryFragment.newInstance(
                channelUrl,
                isClosed,
            )
        }
}
