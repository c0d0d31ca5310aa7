/*
 * Builds the Sendbird channel screen for one channel URL. It uses CustomChannelFragment as the
 * fragment and CustomMessageListAdapter for the message list, and adds an icon and a no-messages
 * text from the app's resources.
 */
package com.telvinor.driver.chat.sendbird.chat.imported

import com.sendbird.uikit.model.configurations.UIKitConfig
import com.sendbird.uikit.fragments.ChannelFragment
import com.telvinor.driver.chat.R
import com.telvinor.driver.localization.R as LocalizationR

object ChannelFragmentProvider {

    /**
     * Each call builds a new fragment; nothing is cached between calls.
     */
    fun createChannelFragment(channelURL: String): ChannelFragment {
        val builder = ChannelFragment.Builder(channelURL)
            .c(CustomChannelFragment.newInstance())
            .h(false)
            .i(false)
            .j(false)

        // The config from UIKitConfig.b() is changed here, before it is handed to the builder.
        val uiConfig = UIKitConfig.b().b()
        uiConfig.z(true)

        return builder.b(uiConfig)
            .g(CustomMessageListAdapter(false))
            .d(R.drawable.ic_communicate)
            .f(LocalizationR.string.sendbird_chat_no_messages_text)
            .l(false)
            .a()
    }
}
