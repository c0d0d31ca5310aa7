/*
 * Builds each channel fragment that Sendbird UIKit asks for from the channel URL. It also passes a
 * new ConversationFragment, the attachments flag from Config, the injected ConversationsAdapter
 * and the caller's argument bundle.
 */
package com.telvinor.driver.chat.sendbird.uikit

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.fragments.UIKitFragmentFactory
import com.telvinor.driver.commons.Config
import javax.inject.Inject

class SendBirdUIKitFactory @Inject constructor(
    private val conversationsAdapter: ConversationsAdapter,
    private val config: Config
) : UIKitFragmentFactory() {

    override fun newChannelFragment(channelUrl: String, args: Bundle): Fragment {
        return ChannelFragment.Builder(channelUrl)
            .c(ConversationFragment.newInstance())
            .k(config.isSendbirdAttachmentsEnabled)
            .g(conversationsAdapter)
            .m(args)
            .a()
    }
}
