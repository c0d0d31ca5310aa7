package com.telvinor.driver.chat.sendbird.chat.imported

import Dj.j_2
import com.sendbird.uikit.fragments.L0_2
import com.telvinor.driver.chat.R
import com.telvinor.driver.localization.R as LocalizationR

object ChannelFragmentProvider {

    /**
     * Uses CustomChannelFragment and CustomMessageListAdapter(false) in place of the default
     * fragment and adapter.
     */
    fun createChannelFragment(channelURL: String): L0_2 {
        val builder = L0_2.b_2(channelURL)
            .c(CustomChannelFragment.newInstance())
            .h(false)
            .i(false)
            .j(false)

        // The config from j_2.b() is changed here, before it is handed to the builder.
        val uiConfig = j_2.b().b()
        uiConfig.z(true)

        return builder.b(uiConfig)
            .g(CustomMessageListAdapter(false))
            .d(R.drawable.ic_communicate)
            .f(LocalizationR.string.sendbird_chat_no_messages_text)
            .l(false)
            .a()
    }
}
