package com.telvinor.driver.chat.commons

import com.telvinor.driver.commons.AppFeature
import kotlinx.coroutines.flow.StateFlow

/**
 * The live support feature as the app sees it, whatever messaging service is behind it.
 */
interface LiveSupportFeatureFacade : AppFeature {
    val uiStateFlow: StateFlow<UiStateLiveSupportModel>

    fun initialize()

    fun fetchUnreadMessageCount()

    /**
     * Opens the live support screen; a channel URL (from a chat notification) opens that conversation.
     */
    fun openLiveSupport(channelUrl: String? = null)

    fun performLogout()
}
