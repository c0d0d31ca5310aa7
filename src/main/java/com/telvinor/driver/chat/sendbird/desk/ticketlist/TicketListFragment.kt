/*
 * Shows the support ticket list as a Compose screen and opens a chat conversation in its place
 * when the user asks for one. DeskView draws the list from DeskViewModel and reports clicks and
 * scrolling back through callbacks. Each click path ends in openConversationsFragment, which swaps
 * in a fragment built by the injected factory. A channel URL passed in the arguments acts as a
 * deep link and is opened once, before the UI is built. The view model is re-initialised on every
 * resume.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telvinor.driver.chat.R
import com.telvinor.driver.chat.sendbird.desk.DeskViewModel
import com.telvinor.driver.chat.sendbird.desk.MessageStatus
import com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables.DeskView
import com.telvinor.driver.chat.sendbird.uikit.ConversationFragmentFactory
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.analytics.LiveSupportScreen
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.compose.theme.ScooberTheme
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.replaceFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * This class represents the main screen where
 * the user sees the list of tickets.
 * This class delegates on [DeskView] to show
 * the UI and [DeskViewModel] to manage the logic
 * and data.
 */
@AndroidEntryPoint
internal class TicketListFragment : Hilt_TicketListFragment() {

    @Inject
    lateinit var config: Config

    /**
     * Builds the conversation fragment and supplies the tag it is added under, so every navigation
     * path produces the same kind of screen.
     */
    @Inject
    internal lateinit var conversationFragmentFactory: ConversationFragmentFactory

    private val viewModel: DeskViewModel by viewModels()

    /**
     * Removes the key once it has been read, because the arguments bundle outlives the view. If
     * the view is recreated, for example when the user comes back from the conversation, the same
     * deep link is not opened again.
     */
    private fun handleDeeplink() {
        requireArguments().let { bundle ->
            bundle.getString("CHANNEL_URL")?.let {
                bundle.remove("CHANNEL_URL")
                openConversationsFragment(it, closed = false)
            }
        }
    }

    /**
     * The empty default channel URL is only used by the legacy new-chat button, which has no
     * channel yet. The whole container content is replaced rather than added to.
     */
    private fun openConversationsFragment(channelUrl: String = "", closed: Boolean) {
        requireActivity().replaceFragment(
            R.id.fragmentContainer,
            conversationFragmentFactory.createConversationFragment(
                channelUrl,
                closed
            ),
            conversationFragmentFactory.tag
        )
    }

    /**
     * Asks the view model for a channel URL for a new ticket inside lifecycleScope. A null or
     * blank URL only logs an error and leaves the user on the list.
     */
    private fun openUIKitConversation() {
        lifecycleScope.launch {
            viewModel.getNewTicketChannelUrl()
                ?.takeIf { it.isNotBlank() }
                ?.let { channelUrl ->
                    openConversationsFragment(channelUrl, false)
                } ?: ScooberLog.e(
                    "Chat",
                    "Server",
                    "OpeningTicketList",
                    "channel URL is null or blank"
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before any UI is set up, so a deep-linked conversation replaces this screen
        // straight away.
        handleDeeplink()
        return ComposeView(requireContext()).apply {
            this.setContent {
                ScooberTheme(false) {
                    DeskView(
                        deskViewModel = viewModel,
                        onNewChatButtonClick = {
                            if (config.isNewSendbirdMessageHistoryUIKit) {
                                openUIKitConversation()
                            } else {
                                openConversationsFragment(
                                    closed = false
                                )
                            }
                        },
                        onTicketItemClick = { ticket ->
                            openConversationsFragment(
                                channelUrl = ticket.channelUrl,
                                closed = MessageStatus.CLOSED == ticket.status
                            )
                        },
                        onScroll = { position ->
                            viewModel.updateScrollPosition(position)
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is reloaded after returning from a conversation, not
        // only on first display.
        viewModel.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When a result arrives under this key, the ticket list screen view is tracked again.
        setFragmentResultListener(
            OPEN_CONVERSATION_SCREEN_REQUEST_KEY
        ) { requestKey, _ ->
            if (requestKey == OPEN_CONVERSATION_SCREEN_REQUEST_KEY) {
                TrackingManager.screen(LiveSupportScreen.TICKET_LIST)
            }
        }
    }

    companion object {

        /**
         * A null channelUrl is stored as null, so handleDeeplink finds nothing and the plain list
         * is shown.
         */
        fun newInstance(channelUrl: String?): TicketListFragment {
            val fragment = TicketListFragment()
            val args = Bundle()
            args.putString("CHANNEL_URL", channelUrl)
            fragment.arguments = args
            return fragment
        }

        internal const val OPEN_CONVERSATION_SCREEN_REQUEST_KEY = "OPEN_CONVERSATION_SCREEN_REQUEST_KEY"
        const val ACTION = "OpeningTicketList"
    }
}
