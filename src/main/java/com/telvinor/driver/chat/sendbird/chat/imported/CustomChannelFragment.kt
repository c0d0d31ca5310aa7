/*
 * Channel fragment that acts on lifecycle events. It records an announcement screen view when its
 * view is created, hides the message input panel on every resume, and marks the current channel's
 * messages as read on every pause.
 */
package com.telvinor.driver.chat.sendbird.chat.imported

import com.sendbird.uikit.R as SendbirdR
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.telvinor.driver.chat.sendbird.chat.viewmodel.ChatViewModel
import com.telvinor.driver.commons.analytics.LiveSupportScreen
import com.telvinor.driver.commons.analytics.TrackingManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomChannelFragment : Hilt_CustomChannelFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it lives as long as the fragment
     * does.
     */
    private val chatViewModel by viewModels<ChatViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        chatViewModel.markMessagesInCurrentChannelAsRead()
    }

    override fun onResume() {
        super.onResume()
        // Both lookups tolerate null: if the view is absent or holds no input panel, nothing
        // happens.
        hideInputViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackingManager.screen(LiveSupportScreen.ANNOUNCEMENT)
    }

    private fun hideInputViews() {
        view?.findViewById<View>(SendbirdR.id.sb_input_panel)?.visibility = View.GONE
    }

    companion object {

        fun newInstance(): CustomChannelFragment = CustomChannelFragment()

    }

}
