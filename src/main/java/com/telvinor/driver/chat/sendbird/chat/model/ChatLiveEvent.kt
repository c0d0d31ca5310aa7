/*
 * Commands for the UI: open a chat by channel URL, show errors, or toggle progress.
 */
package com.telvinor.driver.chat.sendbird.chat.model

sealed class ChatLiveEvent {
    data class ShowChat(val channelURL: String): ChatLiveEvent()
    object ShowErrorNoConnection: ChatLiveEvent()
    object ShowErrorSomethingWentWrong: ChatLiveEvent()
    data class ShowProgress(val show: Boolean): ChatLiveEvent()
}
