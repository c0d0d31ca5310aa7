/*
 * Drives the live support chat end to end under Robolectric. Each test starts the app with
 * startApp, opens SendbirdChatActivity from the intent MainActivity queues, and plays the agent's
 * side by pushing messages and closures into the ticket channels. The @Before step clears the chat
 * SDK and connection state that carry over between tests and starts the test backend; @After
 * cancels the started activity's coroutine scope before the backend stops. Compose elements are
 * found by semantics (text, content description or test tag), while the UIKit conversation is
 * reached through its View ids. openChat must follow startApp, and tapNewChat or startTicket must
 * follow openChat, since each waits on state the previous step sets up.
 */
package com.telvinor.driver.chat.sendbird

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.keepIssuedFcmToken
import com.sendbird.android.SendbirdChat
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.user.User
import com.sendbird.desk.android.Ticket
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.chat.sendbird.desk.history.ConversationHistoryFragment
import com.telvinor.driver.chat.sendbird.uikit.ConversationFragment
import com.telvinor.driver.chat.sendbird.uikit.SendBirdUIKitFactory
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.fragments.UIKitFragmentFactory
import com.telvinor.driver.chat.sendbird.view.SendbirdChatActivity
import com.telvinor.driver.composeNodes
import com.telvinor.driver.idleUntil
import com.telvinor.driver.localization.R
import com.telvinor.driver.profile.ProfileViewModel
import com.telvinor.driver.setRemoteValue
import com.telvinor.driver.shows
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import com.telvinor.driver.view.activity.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Server
import com.sendbird.uikit.R as SendbirdR

/**
 * Live support (chat_tool SENDBIRD) from MainActivity, against the stand-in backend for the session token
 * and the chat SDK's stand-in (stubs/libs) for the chat and the support desk; the tests play the support
 * agent's side through the stand-in.
 */
@RunWith(DriverTestRunner::class)
class LiveSupportTest {
    private lateinit var server: Server
    /**
     * Set by startApp and read in stopBackend; it stays null in a test that never starts the app,
     * which the ?. there tolerates.
     */
    private var started: MainActivity? = null
    private val application get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startBackend() {
        // A zero animator duration scale makes animators jump to their end, so idling the main
        // looper does not wait on running animations.
        android.provider.Settings.Global.putFloat(application.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // the chat service and the app's connection state outlive a test, as they outlive a screen
        SendbirdChat.clear()
        SendbirdConnection.setDisconnected()
        // Puts back the UIKit's default fragment factory, so the check in openChat that the
        // factory is a SendBirdUIKitFactory passes only once this test's app has installed its
        // own.
        SendbirdUIKit.setUIKitFragmentFactory(UIKitFragmentFactory())
        server = startStandInBackend()
        // Set before any test starts the app, so the app comes up with SENDBIRD as its chat tool.
        setRemoteValue("chat_tool", "SENDBIRD")
    }

    @After
    fun stopBackend() {
        // the app's background work ends with its process; here the next test's app would share the chat SDK with it
        started?.coroutineScope?.cancel()
        server.stopStandInBackend()
    }

    /**
     * A node matches when one of its text entries equals the text exactly, its content
     * descriptions include it, or its test tag equals it; missing properties count as empty.
     */
    private fun SemanticsNode.says(text: String) =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text) ||
            config.getOrNull(SemanticsProperties.TestTag) == text

    /**
     * True as soon as any Compose node of the activity matches, so it can serve as an idleUntil
     * condition.
     */
    private fun composeShows(activity: Activity, text: String) = activity.composeNodes().any { it.says(text) }

    /** Taps the clickable compose element that shows or is described by [text]. */
    private fun tap(activity: Activity, text: String) {
        // The text itself is the assertion message, so a failed wait names the missing element.
        assertTrue(text, idleUntil { composeShows(activity, text) })
        val node = activity.composeNodes().first { it.says(text) }
        // Walks from the matched node up through its parents to the first one with an OnClick
        // action, since the text often sits inside a clickable container; first throws when no
        // ancestor is clickable.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the work the click posted to the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nextChatScreen(): Intent {
        var next: Intent? = null
        // The elvis keeps the first intent popped, because nextStartedActivity removes it from
        // Robolectric's queue and a later poll would return null or another intent; the wait ends
        // once that kept intent targets SendbirdChatActivity.
        idleUntil { next = next ?: shadowOf(application).nextStartedActivity; next?.component?.className == SendbirdChatActivity::class.java.name }
        // Repeats the condition as an assertion, so a timeout fails with the class names instead
        // of returning a null intent.
        assertEquals(SendbirdChatActivity::class.java.name, next?.component?.className)
        return next!!
    }

    /**
     * Opens live support once MainActivity has initialised the chat SDK, as a courier would find it. The SDK
     * answers on the main thread, after the screen has started; its stand-in answers at once on the calling
     * thread, so with [serviceAnswersLater] the chat service's stand-in waits until the screen is up.
     */
    private fun openChat(main: MainActivity, initialised: Boolean = true, serviceAnswersLater: Boolean = false): SendbirdChatActivity {
        // A non-null application id shows MainActivity has initialised the SDK; callers pass
        // initialised = false when a refused session token means this never happens.
        if (initialised) assertTrue(idleUntil { SendbirdChat.getApplicationId() != null })
        // with the UIKit on, the app hands the UIKit its own conversation screen once the SDK is up
        if (initialised && main.config.isNewSendbirdMessageHistoryUIKit) {
            // Waits for the app's own factory, so the conversation opens in ConversationFragment
            // rather than the UIKit default.
            assertTrue(idleUntil { SendbirdUIKit.getFragmentFactory() is SendBirdUIKitFactory })
        }
        // Drains intents started earlier, such as at launch, so nextChatScreen sees the one
        // openLiveSupportTool starts.
        while (shadowOf(application).nextStartedActivity != null) Unit
        main.openLiveSupportTool()
        // Robolectric only records the start, so the chat activity is built here from the very
        // intent the app started.
        val screen = Robolectric.buildActivity(SendbirdChatActivity::class.java, nextChatScreen())
        // With serviceAnswersLater, setup runs while this thread holds the monitor of
        // SendbirdChat's class, so code on another thread that locks the same monitor waits until
        // the screen has been created, started and resumed.
        return if (serviceAnswersLater) synchronized(SendbirdChat::class.java) { screen.setup().get() } else screen.setup().get()
    }

    /**
     * Taps New chat once the ticket list has loaded (its spinner gone), as a courier would: before the desk
     * has signed in, the app's ticket creation fails and opens nothing.
     */
    private fun tapNewChat(chat: SendbirdChatActivity) {
        val newChat = chat.getString(R.string.ticket_list_new_chat_button_text)
        // The ProgressBarRangeInfo check keeps the wait going until no progress indicator is left
        // in the tree, not just until the button appears.
        assertTrue(idleUntil { composeShows(chat, newChat) && chat.composeNodes().none { SemanticsProperties.ProgressBarRangeInfo in it.config } })
        tap(chat, newChat)
    }

    /** Starts a new ticket from the ticket list and returns the text box of its conversation. */
    private fun startTicket(chat: SendbirdChatActivity): EditText {
        tapNewChat(chat)
        // Waits until the UIKit input exists and is enabled; before the conversation view is
        // inflated findViewById returns null, which the ?. handles.
        assertTrue(idleUntil { chat.findViewById<EditText>(SendbirdR.id.sb_input_text)?.isEnabled == true })
        return chat.findViewById(SendbirdR.id.sb_input_text)
    }

    private fun send(chat: Activity, input: EditText, text: String) {
        input.setText(text)
        // The message goes out through the UIKit send button's click, and the posted work then
        // runs on the main looper.
        chat.findViewById<View>(SendbirdR.id.sb_input_send_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The channel of the conversation open over the tabs. */
    private fun conversationUrl(chat: SendbirdChatActivity) =
        chat.supportFragmentManager.findFragmentById(com.telvinor.driver.chat.R.id.fragmentContainer)?.arguments?.getString("KEY_CHANNEL_URL")

    private fun openTicket(chat: SendbirdChatActivity): Ticket {
        var ticket: Ticket? = null
        // Relies on the callback running before getByChannelUrl returns; otherwise ticket is still
        // null and the !! below throws. A conversation must be open for conversationUrl to be
        // non-null.
        Ticket.getByChannelUrl(conversationUrl(chat)!!) { found, _ -> ticket = found }
        return ticket!!
    }

    /**
     * POST with an empty text body, because OkHttp requires a body for POST; close releases the
     * response, whose content is not needed.
     */
    private fun refuseChatTokens(refuse: Boolean) =
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "__stub/chat-token?refuse=$refuse")
            .post("".toRequestBody("text/plain".toMediaType())).build()).execute().close()

    /** Taps Retry on the shown error view [view] and waits for the screen to take it away. */
    private fun retry(chat: SendbirdChatActivity, view: Int, button: Int) {
        chat.findViewById<View>(button).performClick()
        // Done when the error view is no longer shown; isShown is also false when an ancestor is
        // hidden.
        assertTrue(idleUntil { !chat.findViewById<View>(view).isShown })
    }

    /**
     * Keeps the started MainActivity so stopBackend can cancel its coroutine scope.
     */
    private fun startApp() = com.telvinor.driver.startApp().also { started = it }

    /**
     * The backend's recorded state as raw JSON text; tests match substrings in it.
     */
    private fun stubState() = java.net.URL(server.baseUrl() + "__stub/state").readText()

    @Test
    fun mainActivityStartsLiveSupportWithTheSessionTokenAndRegistersForChatPushes() {
        keepIssuedFcmToken("fcm-token-1")
        startApp()

        // Push registration happens after launch, hence the wait before the direct checks below.
        assertTrue(idleUntil { "fcm-token-1" in SendbirdChat.getPushTokens() })
        assertEquals("stub-chat-app", SendbirdChat.getApplicationId())
        // The backend's record of the chat token request must carry courier id 1001.
        assertTrue(stubState().contains("\"kind\":\"chat-token\",\"courierId\":1001"))
    }

    @Test
    fun theDeliveryFlowsChatButtonAndAChatPushOpenLiveSupport() {
        setRemoteValue("delivery_flow_enabled", true)
        val main = startApp()

        // The floating chat button is found by its semantics label from the localization
        // resources.
        tap(main, main.getString(R.string.semantics_floating_chat_button))
        nextChatScreen()

        // A push's deep link intent carries the redirect action and a channel URL; started as a
        // second MainActivity, it must route on to the chat screen for that channel.
        val push = MainActivity.newIntentDeeplink(main, "REDIRECT_TO_CHAT", "sendbird_group_channel_42")
        Robolectric.buildActivity(MainActivity::class.java, push).setup()
        val chat = Robolectric.buildActivity(SendbirdChatActivity::class.java, nextChatScreen()).setup().get()
        // The chat screen opens the pushed channel's conversation in fragmentContainer.
        assertTrue(idleUntil { conversationUrl(chat) == "sendbird_group_channel_42" })
    }

    @Test
    fun aConversationAChatPushOpenedStaysClosedWhenTheChatScreenIsRecreated() {
        val main = startApp()
        Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntentDeeplink(main, "REDIRECT_TO_CHAT", "sendbird_group_channel_42")).setup()
        val screen = Robolectric.buildActivity(SendbirdChatActivity::class.java, nextChatScreen()).setup()
        assertTrue(idleUntil { conversationUrl(screen.get()) == "sendbird_group_channel_42" })

        // Back closes the open conversation; conversationUrl then returns null, as no fragment
        // with a channel argument remains.
        screen.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { conversationUrl(screen.get()) == null })
        // Recreating runs onCreate again with the same intent, which still carries the channel;
        // the assertion checks that the channel is not opened a second time.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(conversationUrl(screen.get()))
    }

    @Test
    fun aNewTicketFromTheListTakesTheCouriersMessageAndShowsTheAgentsReply() {
        val chat = openChat(startApp())

        // startTicket is evaluated before send, so the ticket exists and its input is enabled when
        // the text is typed.
        send(chat, startTicket(chat), "Where is the pickup?")
        assertTrue(idleUntil { chat.shows("Where is the pickup?") })
        var open: List<Ticket> = emptyList()
        // The lambda stores the list it is handed in open; single() below fails unless there is
        // exactly one ticket.
        Ticket.I(0) { tickets, _, _ -> open = tickets }
        assertEquals("Where is the pickup?", open.single().C().lastMessage!!.message)

        val channel = openTicket(chat).C()
        // The agent's reply goes into the ticket's channel as a succeeded UserMessage from a user
        // other than the courier, and the open conversation must pick it up live.
        channel.receive(UserMessage(channel.url, "At the back door", System.currentTimeMillis(), User("agent-7", "Alex", ""), "", "", SendingStatus.SUCCEEDED))
        assertTrue(idleUntil { chat.shows("At the back door") })
    }

    @Test
    fun aServiceMessageWithoutDataInATicketIsShownWithTheConversation() {
        val chat = openChat(startApp())
        send(chat, startTicket(chat), "Where is the pickup?")

        val channel = openTicket(chat).C()
        // An AdminMessage whose last two arguments are empty, which the conversation must still
        // show.
        channel.receive(AdminMessage(channel.url, "An agent will be with you shortly", System.currentTimeMillis(), "", ""))
        assertTrue(idleUntil { chat.shows("An agent will be with you shortly") })
    }

    @Test
    fun aTicketTheAgentClosesShowsTheTicketClosedDialogAndTakesNoMoreMessages() {
        val chat = openChat(startApp())
        // The input is kept so its enabled state can be checked after the ticket is closed.
        val input = startTicket(chat)
        send(chat, input, "My order is missing a drink")

        // Closing the ticket from the agent's side must reach the open conversation without any
        // action by the courier.
        openTicket(chat).close()
        assertTrue(idleUntil { chat.supportFragmentManager.findFragmentByTag(ConversationFragment.TICKET_CLOSED_DIALOG_TAG)?.isAdded == true })
        assertTrue(idleUntil { !input.isEnabled })
    }

    @Test
    fun withoutTheUIKitANewTicketsConversationShowsTheCouriersMessageTheAgentsReplyAndTheClosing() {
        // With the UIKit off, the app shows ConversationHistoryFragment with a Compose input
        // instead of the UIKit views.
        setRemoteValue("sendbird_uikit_enabled", false)
        val chat = openChat(startApp())

        tapNewChat(chat)
        assertTrue(idleUntil { chat.supportFragmentManager.findFragmentById(com.telvinor.driver.chat.R.id.fragmentContainer) is ConversationHistoryFragment })
        var open: List<Ticket> = emptyList()
        // The lookup runs again on every poll, since ticket creation finishes asynchronously; the
        // wait ends at exactly one ticket.
        assertTrue(idleUntil { Ticket.I(0) { tickets, _, _ -> open = tickets }; open.size == 1 })

        // A lambda, so each use looks up the current node; semantics nodes are snapshots of the
        // tree at the time they are read.
        val input = { chat.composeNodes().first { SemanticsProperties.EditableText in it.config } }
        assertTrue(idleUntil { chat.composeNodes().any { SemanticsActions.SetText in it.config } })
        // Types through the SetText semantics action instead of a View's setText, since the input
        // is a Compose field.
        input().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Where is the pickup?"))
        // The send control is found by the toolbar button's content description string.
        tap(chat, chat.getString(R.string.ticket_history_screen_toolbar_edit_button_content_description))
        // Sending succeeded when the text shows in the conversation and the input's editable text
        // is empty again.
        assertTrue(idleUntil { composeShows(chat, "Where is the pickup?") && input().config[SemanticsProperties.EditableText].text.isEmpty() })

        val channel = open.single().C()
        channel.receive(UserMessage(channel.url, "Behind the station", System.currentTimeMillis(), User("agent-7", "Alex", ""), "", "", SendingStatus.SUCCEEDED))
        assertTrue(idleUntil { composeShows(chat, "Behind the station") })
        open.single().close()
        // The ticket closed by the agent must bring up a dialog and mark the input Disabled.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && SemanticsProperties.Disabled in input().config })
    }

    @Test
    fun theUnreadCountFollowsAgentRepliesWhileTheChatIsClosed() {
        val main = startApp()
        val chat = openChat(main)
        send(chat, startTicket(chat), "Can I take a break?")
        val ticket = openTicket(chat)
        // Finishing the chat screen leaves MainActivity and its live support feature running, so
        // the reply below counts as unread.
        chat.finish()
        shadowOf(Looper.getMainLooper()).idle()

        val agent = User("agent-7", "Alex", "")
        ticket.C().receive(UserMessage(ticket.C().url, "Yes, 15 minutes", System.currentTimeMillis(), agent, "", "", SendingStatus.SUCCEEDED))
        // Read through MainActivity's feature service; the !! fails the test if no live support
        // feature was set up.
        val liveSupport = main.featureService.liveSupportFeature!!
        // the region's announcement, unread, and the agent's reply
        assertTrue(idleUntil { liveSupport.uiStateFlow.value.countUnread == 2 })
    }

    @Test
    fun loggingOutEndsTheChatSession() {
        keepIssuedFcmToken("fcm-token-1")
        val main = startApp()
        assertTrue(idleUntil { "fcm-token-1" in SendbirdChat.getPushTokens() })

        // Logs out through the ProfileViewModel scoped to MainActivity.
        ViewModelProvider(main)[ProfileViewModel::class.java].logout()
        // Ending the session takes the push token off the SDK; the stored access token is then
        // null too.
        assertTrue(idleUntil { SendbirdChat.getPushTokens().isEmpty() })
        assertNull(main.preferencesManager.sendbirdAccessToken)
    }

    @Test
    fun aRefusedSessionTokenLeavesTheChatSayingSomethingWentWrongUntilRetryGetsOne() {
        refuseChatTokens(true)
        // initialised = false, because a refused token leaves the SDK without an application id.
        val chat = openChat(startApp(), initialised = false)
        assertTrue(idleUntil { chat.findViewById<View>(com.telvinor.driver.chat.R.id.something_went_wrong_view).isShown })

        refuseChatTokens(false)
        // Tokens are granted again before Retry, so the retry can load the chat.
        retry(chat, com.telvinor.driver.chat.R.id.something_went_wrong_view, com.telvinor.driver.chat.R.id.try_again_something_went_wrong_button)
        // Switches to the tab at index 1, where the welcome announcement below must appear.
        chat.findViewById<TabLayout>(com.telvinor.driver.chat.R.id.tab_layout).getTabAt(1)!!.view.performClick()
        assertTrue(idleUntil { chat.shows("Welcome to the Amsterdam couriers' announcements") })
    }

    @Test
    fun aChatServiceOutOfReachShowsNoConnectionUntilRetryReachesIt() {
        // The chat service is made unreachable before the chat screen tries to connect.
        SendbirdChat.setReachable(false)
        val chat = openChat(startApp(), serviceAnswersLater = true)
        assertTrue(idleUntil { chat.findViewById<View>(com.telvinor.driver.chat.R.id.no_connection_view).isShown })

        SendbirdChat.setReachable(true)
        // Once the service is reachable again, Retry must take the no connection view away.
        retry(chat, com.telvinor.driver.chat.R.id.no_connection_view, com.telvinor.driver.chat.R.id.try_again_connection_button)
    }
}
