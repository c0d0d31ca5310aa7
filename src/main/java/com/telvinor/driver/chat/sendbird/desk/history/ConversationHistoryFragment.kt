/*
 * Shows the message history of one Desk ticket as a Compose screen, opened through newInstance
 * with a channel URL and a closed flag. When the view is created, the fragment pushes those
 * arguments into a DeskViewModel and hands its send, acknowledge and mark-read methods to
 * TicketHistoryView. The host activity's tab bar is hidden while this view exists and restored
 * when it is destroyed. Each resume notifies the view model again.
 */
package com.telvinor.driver.chat.sendbird.desk.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.telvinor.driver.chat.sendbird.desk.DeskViewModel
import com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables.TicketHistoryView
import com.telvinor.driver.commons.analytics.LiveSupportScreen
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.compose.theme.ScooberTheme
import com.telvinor.driver.commons.util.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConversationHistoryFragment : Hilt_ConversationHistoryFragment() {

    private val viewModel: DeskViewModel by viewModels()
    private var onTabLayoutVisibilityChangeListener: OnTabLayoutVisibilityChangeListener? = null

    interface OnTabLayoutVisibilityChangeListener {
        fun onTabLayoutVisibilityStateChanged(isVisible: Boolean)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is optional: if the activity does not implement the listener, this stays null
        // and both tab visibility calls are skipped.
        this.onTabLayoutVisibilityChangeListener = context as? OnTabLayoutVisibilityChangeListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val args = requireArguments()
        // Creation fails if the fragment was built without arguments or without a channel URL,
        // which newInstance always supplies.
        val channelUrl = requireNotNull(args.getString(TICKET_CHANNEL_URL))
        onTabLayoutVisibilityChangeListener?.onTabLayoutVisibilityStateChanged(false)

        // The closed flag reaches the view model before the channel is set.
        viewModel.updateCurrentTicketStatus(args.getBoolean(TICKET_STATUS))
        viewModel.updateCurrentChannel(channelUrl)

        return ComposeView(requireContext()).apply {
            setContent {
                ScooberTheme(false) {
                    // Back navigation and the view model's send, acknowledge and mark-read methods
                    // are passed down as callbacks.
                    TicketHistoryView(viewModel, this@ConversationHistoryFragment::handleBackPressed, viewModel::sendMessage, viewModel::acknowledgeTicketClosedDialog, viewModel::markChannelMessagesAsRead)
                }
            }
        }
    }

    override fun onDestroyView() {
        onTabLayoutVisibilityChangeListener?.onTabLayoutVisibilityStateChanged(true)
        // The view is still attached here because this runs before super.onDestroyView, so
        // requireView does not throw.
        requireView().hideKeyboard()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onTicketHistoryResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackingManager.screen(LiveSupportScreen.CONVERSATION)
    }

    private fun handleBackPressed() {
        // Pops the activity's back stack rather than a child stack, removing this fragment if it
        // was added there.
        requireActivity().supportFragmentManager.popBackStack()
    }

    companion object {

        internal const val TAG = "ConversationHistoryFragment"
        private const val TICKET_CHANNEL_URL = "TICKET_CHANNEL_URL"
        private const val TICKET_STATUS = "TICKET_STATUS"
        internal const val DEFAULT_TICKET_CHANNEL_URL = ""

        /**
         * Arguments go into the fragment's Bundle so they survive recreation and are read back in
         * onCreateView.
         */
        fun newInstance(ticketChannelUrl: String, ticketStatus: Boolean): ConversationHistoryFragment {
            val fragment = ConversationHistoryFragment()
            val args = Bundle()
            args.putString(TICKET_CHANNEL_URL, ticketChannelUrl)
            args.putBoolean(TICKET_STATUS, ticketStatus)
            fragment.arguments = args
            return fragment
        }
    }
}
