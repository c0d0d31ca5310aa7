package com.telvinor.driver.chat.sendbird

import android.content.Context
import android.content.Intent
import com.telvinor.driver.chat.commons.LiveSupportFeatureFacade
import com.telvinor.driver.chat.commons.UiStateLiveSupportModel
import com.telvinor.driver.chat.sendbird.initialisation.InternalSendbirdSDKInitHelper
import com.telvinor.driver.chat.sendbird.view.SendbirdChatActivity
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * Live support through Sendbird: the SDK's start-up and the chat screen.
 */
class SendbirdLiveSupportFeature @Inject internal constructor(
    private val sendbirdInitHelper: InternalSendbirdSDKInitHelper,
    private val context: Context,
) : LiveSupportFeatureFacade {

    override val uiStateFlow: StateFlow<UiStateLiveSupportModel>
        get() = sendbirdInitHelper.uIStateFlow

    override fun initialize() = sendbirdInitHelper.init()

    override fun fetchUnreadMessageCount() = sendbirdInitHelper.fetchUnreadMessageCount()

    override fun openLiveSupport(channelUrl: String?) {
        // Started from the application context, so the activity needs a task of its own.
        context.startActivity(
            SendbirdChatActivity.newIntent(context, channelUrl).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun performLogout() = sendbirdInitHelper.performLogout()
}
