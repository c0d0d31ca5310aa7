package com.telvinor.driver.chat.sendbird.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.telvinor.driver.chat.databinding.SendbirdActivityBinding
import com.telvinor.driver.chat.sendbird.chat.imported.ChannelFragmentProvider
import com.telvinor.driver.chat.sendbird.chat.model.ChatLiveEvent
import com.telvinor.driver.chat.sendbird.chat.viewmodel.ChatViewModel
import com.telvinor.driver.chat.sendbird.desk.history.ConversationHistoryFragment
import com.telvinor.driver.chat.sendbird.desk.ticketlist.TicketListFragment
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier
import com.telvinor.driver.commons.connectivity.ConnectivityManager
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate
import com.telvinor.driver.commons.ui.banner.FloatingBannerDelegate
import com.telvinor.driver.localization.R as LocalizationR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The live support screen: a tab with the support tickets and a tab with the announcement channel.
 * A ticket's conversation opens over the tabs, in the fragment container.
 */
@AndroidEntryPoint
class SendbirdChatActivity : Hilt_SendbirdChatActivity(),
    ConversationHistoryFragment.OnTabLayoutVisibilityChangeListener {

    @Inject
    lateinit var floatingBannerDelegate: FloatingBannerDelegate

    @Inject
    lateinit var appGenericDialogDelegate: AppGenericDialogDelegate

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    @Inject
    lateinit var unreadMessagesNotifier: UnreadMessagesNotifier

    private val chatViewModel: ChatViewModel by viewModels()
    private lateinit var binding: SendbirdActivityBinding
    private var announcementChannelUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SendbirdActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(LocalizationR.string.sendbird_chat_screen_title)

        binding.viewpager2.adapter = TabsAdapter()
        TabLayoutMediator(binding.tabLayout, binding.viewpager2) { tab, position ->
            tab.setText(
                if (position == TICKETS_TAB) LocalizationR.string.sendbird_chat_chats_tab_title
                else LocalizationR.string.sendbird_chat_information_tab_title
            )
        }.attach()

        chatViewModel.chatLiveEvent.observe(this, ::handleChatLiveEvent)
        binding.noConnectionView.tryAgainConnectionButton.setOnClickListener { openAnnouncementChannel() }
        binding.somethingWentWrongView.tryAgainSomethingWentWrongButton.setOnClickListener { openAnnouncementChannel() }
        openAnnouncementChannel()

        lifecycleScope.launch { floatingBannerDelegate.observeErrorStatus(this@SendbirdChatActivity) }
        lifecycleScope.launch {
            appGenericDialogDelegate.observeRemoteMessageInput(this@SendbirdChatActivity, supportFragmentManager)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        unreadMessagesNotifier.notifyListenersToFetchUpdatedUnreadCounts()
    }

    override fun onTabLayoutVisibilityStateChanged(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tabLayout.visibility = visibility
        binding.viewpager2.visibility = visibility
    }

    private fun handleChatLiveEvent(event: ChatLiveEvent) {
        when (event) {
            is ChatLiveEvent.ShowProgress -> binding.progressBar.visibility = if (event.show) View.VISIBLE else View.GONE
            is ChatLiveEvent.ShowChat -> {
                binding.noConnectionView.root.visibility = View.GONE
                binding.somethingWentWrongView.root.visibility = View.GONE
                announcementChannelUrl = event.channelURL
                binding.viewpager2.adapter?.notifyItemChanged(ANNOUNCEMENTS_TAB)
            }
            is ChatLiveEvent.ShowErrorNoConnection -> showNoConnection()
            is ChatLiveEvent.ShowErrorSomethingWentWrong -> binding.somethingWentWrongView.root.visibility = View.VISIBLE
        }
    }

    private fun openAnnouncementChannel() {
        if (connectivityManager.isOnline()) chatViewModel.openAnnouncementChannel() else showNoConnection()
    }

    private fun showNoConnection() {
        binding.noConnectionView.root.visibility = View.VISIBLE
    }

    private inner class TabsAdapter : FragmentStateAdapter(this) {
        override fun getItemCount() = TAB_COUNT

        // The announcements tab gets a new item once its channel is known.
        override fun getItemId(position: Int): Long =
            if (position == ANNOUNCEMENTS_TAB && announcementChannelUrl != null) CHANNEL_ITEM_ID else position.toLong()

        override fun containsItem(itemId: Long) = itemId == CHANNEL_ITEM_ID || itemId in 0 until TAB_COUNT

        override fun createFragment(position: Int): Fragment {
            val channelUrl = announcementChannelUrl
            return when {
                position == TICKETS_TAB -> TicketListFragment.newInstance(intent.getStringExtra(EXTRA_CHANNEL_URL))
                channelUrl != null -> ChannelFragmentProvider.createChannelFragment(channelUrl)
                else -> Fragment()
            }
        }
    }

    companion object {
        private const val EXTRA_CHANNEL_URL = "CHANNEL_URL"
        private const val TICKETS_TAB = 0
        private const val ANNOUNCEMENTS_TAB = 1
        private const val TAB_COUNT = 2
        private const val CHANNEL_ITEM_ID = 100L

        fun newIntent(context: Context, channelUrl: String?): Intent =
            Intent(context, SendbirdChatActivity::class.java).putExtra(EXTRA_CHANNEL_URL, channelUrl)
    }
}
