/*
 * Member-injection graph for the chat screens: four fragment types and SendbirdChatActivity each
 * get an inject overload. Its Builder takes no inputs, is reached through
 * LiveSupportFeatureComponent.sendbirdLiveSupportScreenGraph, and each build call from
 * LiveSupportFeatureInjector.getSendbirdSubGraph yields a new instance.
 */
package com.telvinor.driver.chat.sendbird.di.component

import com.telvinor.driver.chat.sendbird.chat.imported.CustomChannelFragment
import com.telvinor.driver.chat.sendbird.desk.history.ConversationHistoryFragment
import com.telvinor.driver.chat.sendbird.desk.ticketlist.TicketListFragment
import com.telvinor.driver.chat.sendbird.uikit.ConversationFragment
import com.telvinor.driver.chat.sendbird.view.SendbirdChatActivity

internal interface SendbirdLiveSupportSubcomponent {
    fun inject(fragment: CustomChannelFragment)

    fun inject(fragment: ConversationHistoryFragment)

    fun inject(fragment: TicketListFragment)

    fun inject(fragment: ConversationFragment)

    fun inject(activity: SendbirdChatActivity)

    interface Builder {
        fun build(): SendbirdLiveSupportSubcomponent
    }
}
