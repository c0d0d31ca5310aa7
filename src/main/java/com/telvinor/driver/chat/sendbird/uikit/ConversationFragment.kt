/*
 * Runs a chat channel screen on top of an inherited channel fragment. It puts the injected header
 * module, input module and adapter into the channel module, and gives back its own view model. The
 * system back button and the header arrow both go to one handler, which sets a fragment result and
 * pops the activity's back stack. While the fragment is at least STARTED, it collects two view
 * model flows: one turns the input field and attachment button on or off, and the other shows the
 * closed dialog. Sending and media picking are tracked as analytics events, and the host's tab
 * layout stays hidden while this view exists.
 */
package com.telvinor.driver.chat.sendbird.uikit

import com.sendbird.uikit.R as SendbirdR
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.model.TextUIConfig
import com.sendbird.uikit.modules.ChannelModule
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.uikit.vm.ChannelViewModel
import com.sendbird.uikit.widgets.MentionEditText
import com.telvinor.driver.chat.R
import com.telvinor.driver.chat.sendbird.desk.history.ConversationHistoryFragment.OnTabLayoutVisibilityChangeListener
import com.telvinor.driver.chat.sendbird.uikit.viewmodel.ConversationViewModel
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.GenericDialogListener
import com.telvinor.driver.commons.analytics.LiveSupportEvent
import com.telvinor.driver.commons.analytics.LiveSupportScreen
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.dialog.AppDialogFactory
import com.telvinor.driver.commons.dialog.DialogType
import com.telvinor.driver.commons.notification.GenericDialog
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.commons.util.hideKeyboard
import com.telvinor.driver.localization.R as LocalizationR
import com.telvinor.ui.R as UiR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConversationFragment : Hilt_ConversationFragment(), GenericDialogListener {

    @Inject
    internal lateinit var conversationHeaderModule: ConversationHeaderModule

    @Inject
    internal lateinit var conversationInputModule: ConversationInputModule

    /**
     * Optional isChannelOpened. Used for disabling the input field when the channel has been closed.
     */
    private var isChannelOpened: Boolean? = null
    /**
     * Stays null when the host activity does not implement the listener, so every tab-layout call
     * below is skipped.
     */
    private var onTabLayoutVisibilityChangeListener: OnTabLayoutVisibilityChangeListener? = null

    @Inject
    lateinit var config: Config

    @Inject
    internal lateinit var conversationsAdapter: ConversationsAdapter

    /**
     * Scoped to this fragment; onCreateViewModel hands this same instance to the base class, so
     * both sides share its state.
     */
    private val conversationViewModel: ConversationViewModel by viewModels()

    companion object {
        const val TAG = "ConversationFragment"
        // Argument key read in onCreateView and passed on to the view model in onResume.
        const val IS_CHANNEL_OPENED = "IS_CHANNEL_OPENED"
        const val TICKET_CLOSED_DIALOG_TAG = "TICKET_CLOSED_DIALOG_TAG"

        // The three values below are analytics labels for the attachment choice made in the media
        // dialog.
        const val FILE = "file"
        const val PHOTO_LIBRARY = "photo library"
        const val CAMERA = "camera"

        fun newInstance() = ConversationFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onTabLayoutVisibilityChangeListener = context as? OnTabLayoutVisibilityChangeListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner; the callback is switched on in
        // onViewCreated and off in onDestroyView.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        onTabLayoutVisibilityChangeListener?.onTabLayoutVisibilityStateChanged(false)
        // Is null only when no arguments Bundle was set; a Bundle without the key gives false.
        isChannelOpened = arguments?.getBoolean(IS_CHANNEL_OPENED)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        onTabLayoutVisibilityChangeListener?.onTabLayoutVisibilityStateChanged(true)
        // Runs before super so the view still exists when requireView is called.
        requireView().hideKeyboard()
        onBackPressedCallback.isEnabled = false
        super.onDestroyView()
    }

    override fun onGenericDialogDisplayed() {
        // Records an analytics screen view each time the generic dialog reports it is displayed.
        TrackingManager.screen(LiveSupportScreen.CLOSED_DIALOG)
    }

    override fun onResume() {
        // Both calls use the default false, so the input stays disabled with the closed hint until
        // the view model's flow emits true.
        showAttachmentButton()
        showInputField()
        super.onResume()
        conversationViewModel.onResume()
        // Skipped when isChannelOpened is null, so the view model only gets a value that was
        // actually passed in the arguments.
        isChannelOpened?.let {
            conversationViewModel.disableInputFieldForCloseChannel(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBackPressedCallback.isEnabled = true

        setVoiceMessageIcon()
        observeTicketStatus()
        observeTicketClosedDialog()

        TrackingManager.screen(LiveSupportScreen.CONVERSATION)
    }

    override fun sendUserMessage(params: UserMessageCreateParams) {
        super.sendUserMessage(params)
        // Tracked after super returns, so the event follows the base send call.
        conversationViewModel.trackEvent(LiveSupportEvent.CHAT_SEND)
    }

    override fun showMediaSelectDialog() {
        conversationViewModel.trackEvent(LiveSupportEvent.DIALOG_VIEW)
        super.showMediaSelectDialog()
    }

    override fun takeFile() {
        conversationViewModel.trackEvent(LiveSupportEvent.DIALOG_SELECT, FILE)
        super.takeFile()
    }

    override fun takePhoto() {
        conversationViewModel.trackEvent(LiveSupportEvent.DIALOG_SELECT, PHOTO_LIBRARY)
        super.takePhoto()
    }

    override fun takeVideo() {
        conversationViewModel.trackEvent(LiveSupportEvent.DIALOG_SELECT, CAMERA)
        super.takeVideo()
    }

    override fun onCreateModule(args: Bundle): ChannelModule {
        return super.onCreateModule(args).apply {
            // Gives the header arrow the same handler as the system back button.
            conversationHeaderModule.setBackPressListener {
                handleBackArrowClick()
            }
            l(conversationHeaderModule)
            f(conversationInputModule)
        }
    }

    override fun onCreateViewModel(): ChannelViewModel = conversationViewModel

    override fun onBeforeReady(status: ReadyStatus, module: ChannelModule, viewModel: ChannelViewModel) {
        super.onBeforeReady(status, module, viewModel)
        module.c().apply {
            U(conversationsAdapter)
            a0(null)
        }
    }

    override fun onConfigureParams(module: ChannelModule, args: Bundle) {
        super.onConfigureParams(module, args)
        // The same TextUIConfig instance is passed for both parameters.
        getChatBubbleConfigurations().let { chatBubblePropertiesParams ->
            module.c().j0().l(
                chatBubblePropertiesParams,
                chatBubblePropertiesParams
            )
        }
    }

    /**
     * Builds a new TextUIConfig on each call from the regular sans font resource.
     */
    private fun getChatBubbleConfigurations(): TextUIConfig {
        return TextUIConfig.Builder()
            .b(UiR.font.takeaway_sans_regular)
            .a()
    }

    private fun handleBackArrowClick() {
        // The result is set before popping so the fragment listening on this key receives it; the
        // Bundle is empty because the key alone is the signal.
        setFragmentResult("OPEN_CONVERSATION_SCREEN_REQUEST_KEY", Bundle())
        // Pops the activity's fragment manager, not a child one.
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Property initializers run when the fragment is constructed, so this callback already exists
     * when onCreate registers it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackArrowClick()
        }
    }

    private fun observeTicketStatus() {
        lifecycleScope.launch {
            // Collection stops when the lifecycle falls below STARTED and restarts on each return
            // to STARTED, so the latest value is applied again after a resume.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                conversationViewModel.isInputFieldEnabledFlow.collect { isInputFieldEnabled ->
                    showInputField(isInputFieldEnabled)
                    showAttachmentButton(isInputFieldEnabled)
                }
            }
        }
    }

    private fun observeTicketClosedDialog() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                conversationViewModel.displayTicketClosedDialogFlow.collect { shouldDisplay ->
                    if (shouldDisplay) {
                        displayTicketClosedDialog()
                    }
                }
            }
        }
    }

    /**
     * Looks up the voice button in the whole activity view tree, then sets a tinted microphone
     * drawable on it.
     */
    private fun setVoiceMessageIcon() {
        requireActivity().findViewById<AppCompatImageButton>(SendbirdR.id.sb_input_voice_button).run {
            imageTintList = ResourcesCompat.getColorStateList(context.resources, R.color.attachment_icon_color, null)
            setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_microphone, null))
        }
    }

    private fun showAttachmentButton(isInputFieldEnabled: Boolean = false) {
        requireActivity().findViewById<AppCompatImageButton>(SendbirdR.id.sb_input_left_button).run {
            // Visible only when both are true: with attachments enabled in config but input
            // disabled, the button is hidden.
            val isAttachmentButtonVisible = config.isSendbirdAttachmentsEnabled && isInputFieldEnabled
            ViewUtil.setVisibility(view = this, visible = isAttachmentButtonVisible)
        }
    }

    private fun showInputField(isInputFieldEnabled: Boolean = false) {
        // For example, true gives the type-a-message hint and false gives the chat-is-closed hint.
        val inputFieldHint = if (isInputFieldEnabled) {
            LocalizationR.string.chat_hint_type_a_message
        } else {
            LocalizationR.string.sendbird_chat_message_history_chat_is_closed
        }

        requireActivity().findViewById<MentionEditText>(SendbirdR.id.sb_input_text).run {
            if (!isInputFieldEnabled){
                // Any draft text is cleared when the field is disabled, so it cannot be sent once
                // the chat is closed.
                text?.clear()
            }
            isEnabled = isInputFieldEnabled
            hint = requireContext().getString(inputFieldHint)
            setHintTextColor(ResourcesCompat.getColorStateList(this.context.resources, R.color.conversation_input_color, null))
        }
    }

    private fun displayTicketClosedDialog() {
        with(requireActivity()) {
            // Looks for a dialog already registered under the tag, so repeated emissions do not
            // stack several copies.
            val existingGenericDialog = supportFragmentManager.findFragmentByTag(
                TICKET_CLOSED_DIALOG_TAG
            ) as? GenericDialog
            // Remove a still attached instance before showing the dialog again
            existingGenericDialog?.let { dialog ->
                if (dialog.isAdded) {
                    // Committing the removal queues it ahead of the show below, so the same
                    // instance can be added again under the tag.
                    supportFragmentManager
                        .beginTransaction()
                        .remove(dialog)
                        .commit()
                }
            }

            // Reuses the found instance when there is one; otherwise it creates a new one with
            // this fragment as its GenericDialogListener.
            val dialog = existingGenericDialog ?: AppDialogFactory.createDialog(
                DialogType.TICKET_CLOSED,
                this@ConversationFragment
            )

            if (dialog is DialogFragment) {
                dialog.show(supportFragmentManager, TICKET_CLOSED_DIALOG_TAG)
            } else {
                supportFragmentManager
                    .beginTransaction()
                    .add(dialog, TICKET_CLOSED_DIALOG_TAG)
                    .apply {
                        // commitAllowingStateLoss is used only after the manager has saved its
                        // state, where a plain commit would throw.
                        if (!supportFragmentManager.isStateSaved) {
                            commit()
                        } else {
                            commitAllowingStateLoss()
                        }
                    }
            }
        }
    }
}
