/*
 * Renders a support-ticket chat screen in Compose: a back-arrow app bar, a scrolling message
 * history, a text input with a send button, and a dialog shown when the conversation is closed.
 * TicketHistoryView reads the view model's UI state and renders the conversation, a loading view
 * or one of two error views. In the conversation case, ConversationsContent puts the history above
 * the input row and passes the closed flag down, which empties and disables the input and hides
 * the send button. Typed text is held in local state inside ChatInputView; only the send callback
 * passes text out to the caller.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import jet.ui.compose.PrimaryButton
import Qg.ButtonSize

import com.telvinor.driver.chat.R
import com.telvinor.driver.chat.sendbird.chat.ConversationState
import com.telvinor.driver.chat.sendbird.chat.ConversationUIState
import com.telvinor.driver.chat.sendbird.desk.Conversation
import com.telvinor.driver.chat.sendbird.desk.ConversationStatusIndicator
import com.telvinor.driver.chat.sendbird.desk.DeskViewModel
import com.telvinor.driver.chat.sendbird.desk.DisplayableMessage
import com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables.shared.ConnectionErrorView
import com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables.shared.GeneralErrorView
import com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables.shared.LoadingProgressView
import com.telvinor.driver.commons.R.dimen
import com.telvinor.driver.commons.analytics.LiveSupportScreen
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.compose.theme.ScooberBlue
import com.telvinor.driver.commons.compose.theme.ScooberBlueOld
import com.telvinor.driver.commons.compose.theme.ScooberDarkGrey
import com.telvinor.driver.commons.compose.theme.ScooberGrey
import com.telvinor.driver.commons.compose.theme.ScooberGreyFontColor
import com.telvinor.driver.commons.compose.theme.ScooberOrange
import com.telvinor.driver.commons.compose.theme.TakeawayBlue
import com.telvinor.driver.localization.R.string

/**
 * Top bar with an empty title and a white back arrow; the arrow has no content description.
 */
@Composable
fun ChatAppBar(handBackPress: () -> Unit) {
    TopAppBar(
        title = {},
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = handBackPress) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
            }
        },
        backgroundColor = ScooberBlueOld,
        elevation = 4.dp
    )
}

/**
 * Lays out every message in a lazy column and keeps the newest one in view; onMessagesDisplayed is
 * called only after the scroll animation finishes.
 */
@Composable
internal fun ConversationHistoryView(messages: List<DisplayableMessage>, onMessagesDisplayed: () -> Unit) {
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState
    ) {
        items(messages) { item: DisplayableMessage ->
            ConversationView(item)
        }
    }

    // The guard is needed because lastIndex is -1 for an empty list, which is not a valid scroll
    // target.
    if (messages.isNotEmpty()) {
        // Keyed on the count, so the effect restarts only when messages are added or removed.
        // Going from 4 to 5 messages scrolls to index 4. Replacing a message with another while
        // the count stays the same neither scrolls nor calls onMessagesDisplayed.
        LaunchedEffect(messages.count()) {
            listState.animateScrollToItem(messages.lastIndex)
            onMessagesDisplayed()
        }
    }
}

/**
 * A status indicator becomes a centred divider line with a label. Any other message is drawn as a
 * bubble and timestamp, aligned right for the current user and left for everyone else.
 */
@Composable
fun ConversationView(displayableMessage: DisplayableMessage) {
    if (displayableMessage is ConversationStatusIndicator) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Spacer(modifier = Modifier.height(5.dp))
            ConversationIndicator(displayableMessage.messageID)
            Spacer(modifier = Modifier.height(5.dp))
        }
    } else {
        // Any message that is not a status indicator must be a Conversation, or this cast throws
        // ClassCastException.
        with(displayableMessage as Conversation) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = if (this.fromCurrentUser) Arrangement.End else Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // The timestamp always sits on the inner side of the bubble: to its left for the
                // current user's right-aligned messages, and to its right for received ones.
                if (fromCurrentUser) {
                    TimestampView(this@with)
                    ConversationBubble(this@with, true)
                } else {
                    ConversationBubble(this@with, false)
                    TimestampView(this@with)
                }
            }
        }
    }
}

/**
 * Emits a spacer, the date and a second spacer directly into the caller's Row. The wide 40 dp gap
 * goes on the outer side and the 2 dp gap next to the bubble. For the current user that gives 40
 * dp, then the date, then 2 dp; for others it gives 2 dp, then the date, then 40 dp.
 */
@Composable
fun TimestampView(conversation: Conversation) {
    val isFromCurrentUser = conversation.fromCurrentUser
    val startSpaceWidth = if (isFromCurrentUser) 40f else 2f
    val endSpaceWidth = if (isFromCurrentUser) 2f else 40f
    Spacer(modifier = Modifier.width(width = startSpaceWidth.dp))
    Text(
        text = conversation.date,
        style = MaterialTheme.typography.caption.copy(color = ScooberGreyFontColor)
    )
    Spacer(modifier = Modifier.width(width = endSpaceWidth.dp))
}

/**
 * Takes a string resource ID, not a literal; ConversationView passes the indicator's messageID
 * here. The label sits between two lines that share the leftover width equally.
 */
@Composable
private fun ConversationIndicator(stringRes: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // With weight(1F), the two dividers split whatever width the label leaves. widthIn(min)
        // keeps each one at least this wide even when the label is long.
        val minFixedSizeResource = dimensionResource(id = dimen.indicator_divider_min_size)
        Divider(
            modifier = Modifier
                .widthIn(min = minFixedSizeResource)
                .height(1.dp)
                .weight(1F),
            color = Color.LightGray
        )
        // The label's width is clamped to this dimension range, and longer text wraps inside it.
        val minSizeResource = dimensionResource(id = dimen.indicator_text_min_size)
        val maxSizeResource = dimensionResource(id = dimen.indicator_text_max_size)
        Text(
            modifier = Modifier
                .widthIn(minSizeResource, maxSizeResource)
                .wrapContentWidth()
                .padding(horizontal = 8.dp),
            text = stringResource(id = stringRes),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption.copy(color = ScooberGreyFontColor)
        )
        Divider(
            modifier = Modifier
                .widthIn(min = minFixedSizeResource)
                .height(1.dp)
                .weight(1F),
            color = Color.LightGray
        )
    }
}

/**
 * Received messages get a small sender name above the bubble; the current user's messages do not.
 * The colours switch between a blue bubble with white text and a grey bubble with dark text.
 */
@Composable
fun ConversationBubble(conversation: Conversation, isFromCurrentUser: Boolean) {
    val backgroundColor = if (isFromCurrentUser) ScooberBlue else ScooberGrey
    val textColor = if (isFromCurrentUser) Color.White else TakeawayBlue
    Column {
        if (!isFromCurrentUser) {
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = conversation.sender,
                style = MaterialTheme.typography.caption.copy(color = TakeawayBlue)
            )
            Spacer(modifier = Modifier.height(5.dp))
        }
        // widthIn comes after padding, so the 220 dp cap applies to the text inside the padding.
        // The whole bubble can therefore reach 250 dp wide (15 dp on each side).
        Box(
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(20.dp))
                .padding(horizontal = 15.dp, vertical = 10.dp)
                .widthIn(0.dp, 220.dp)
        ) {
            Text(
                text = conversation.message,
                style = MaterialTheme.typography.body1.copy(color = textColor)
            )
        }
    }
}

/**
 * Body of the closed-conversation dialog: an icon, a header, body text and a full-width button
 * that calls handleButtonClick. The header string also serves as the icon's content description.
 */
@Composable
private fun MessageClosedDialogContent(
    modifier: Modifier = Modifier,
    handleButtonClick: () -> Unit
) {
    Column(
        modifier = modifier
            .background(color = Color.White, RoundedCornerShape(2.dp))
            .padding(16.dp)
    ) {
        Spacer(modifier = modifier.height(10.dp))
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(
                    id = R.drawable.ic_communicate
                ),
                contentDescription = stringResource(
                    id = string.sendbird_chat_message_history_chat_closed_dialog_header
                ),
                modifier = Modifier.align(
                    Alignment.Center
                )
            )
        }
        Spacer(modifier = modifier.height(10.dp))
        Text(
            modifier = Modifier.wrapContentSize(),
            text = stringResource(id = string.sendbird_chat_message_history_chat_closed_dialog_header),
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(modifier = modifier.height(20.dp))
        Text(
            text = stringResource(id = string.sendbird_chat_message_history_chat_closed_dialog_body),
            style = MaterialTheme.typography.body2
        )
        Spacer(modifier = modifier.height(20.dp))
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { handleButtonClick() },
            size = ButtonSize.LARGE,
            text = stringResource(id = string.sendbird_chat_message_history_chat_closed_dialog_button)
        )
    }
}

/**
 * Placeholder text that tells the user the chat is closed when input is disabled, and otherwise
 * shows the default prompt.
 */
@Composable
fun InputBoxPlaceHolderText(shouldDisableInput: Boolean) {
    Text(
        text = stringResource(
            id = if (shouldDisableInput) {
                string.sendbird_chat_message_history_chat_closed
            } else {
                string.ticket_history_input_box_default_message_text
            }
        ),
        style = MaterialTheme.typography.body1.copy(color = ScooberGreyFontColor)
    )
}

/**
 * Fully controlled text field: it shows textFieldValue and reports every edit through
 * handleValueChange without storing anything itself. It is disabled while a message is sending or
 * when input is turned off.
 */
@Composable
fun ChatInputBox(
    modifier: Modifier,
    textFieldValue: TextFieldValue,
    isSendingAMessage: Boolean,
    shouldDisableInput: Boolean,
    handleValueChange: (TextFieldValue) -> Unit
) {

    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // disabledTextColor is transparent, so while a message is sending, the text already typed is
    // hidden until the field is enabled again.
    TextField(
        value = textFieldValue,
        onValueChange = handleValueChange,
        modifier = modifier
            .defaultMinSize(minHeight = 20.dp)
            .focusable(enabled = true)
            .focusRequester(focusRequester),
        enabled = !isSendingAMessage && !shouldDisableInput,
        textStyle = MaterialTheme.typography.body1.copy(color = ScooberDarkGrey),
        placeholder = {
            InputBoxPlaceHolderText(shouldDisableInput)
        },
        shape = RoundedCornerShape(30.dp),
        colors = TextFieldDefaults.textFieldColors(
            disabledTextColor = Color.Transparent,
            backgroundColor = ScooberGrey,
            cursorColor = ScooberBlue,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        )
    )

    // clearFocus runs on every composition while input is disabled, so the field cannot keep the
    // keyboard focus after the chat closes.
    if (shouldDisableInput) {
        focusManager.clearFocus()
    } else {
        // The key never changes, so focus is requested once each time this branch enters
        // composition. That happens on first display and again after input switches from disabled
        // back to enabled.
        LaunchedEffect(true) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Shows a spinner in place of the send button while a message is sending, so the user cannot send
 * again until it finishes.
 */
@Composable
fun SendMessageOptions(
    isSending: Boolean,
    sendMessage: () -> Unit
) {
    if (isSending) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(40.dp, 48.dp)
                .padding(8.dp),
            color = ScooberOrange
        )
    } else {
        IconButton(
            onClick = sendMessage
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_up_arrow),
                modifier = Modifier.size(8.dp),
                contentDescription = stringResource(
                    id = string.ticket_history_screen_toolbar_edit_button_content_description
                ),
                tint = ScooberBlueOld
            )
        }
    }
}

/**
 * Owns the typed text and the typing flag. The send button is shown only when the text is not
 * blank and input is enabled.
 */
@Composable
fun ChatInputView(
    hasSentSuccessfully: Boolean,
    isSendingAMessage: Boolean,
    shouldDisableInput: Boolean,
    sendMessage: (String) -> Unit
) {
    // Local remembered state, so the typed text survives recomposition but is lost when this
    // composable leaves the composition.
    val textFieldValueState = remember { mutableStateOf(TextFieldValue("")) }

    // Starts false because the initial text is empty. After that, only edits made through
    // handleValueChange update it.
    val isTypingState = remember {
        mutableStateOf(textFieldValueState.value.text.isNotBlank())
    }

    // Runs on every composition while input is disabled, so the field stays empty. isTypingState
    // is not reset here, which is why the button's visibility also checks shouldDisableInput.
    if (shouldDisableInput) {
        textFieldValueState.value = TextFieldValue("")
    }

    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text field take all the width the send button does not use.
        ChatInputBox(
            modifier = Modifier.weight(1f),
            textFieldValue = textFieldValueState.value,
            isSendingAMessage = isSendingAMessage,
            shouldDisableInput = shouldDisableInput,
            handleValueChange = {
                textFieldValueState.value = it
                isTypingState.value = textFieldValueState.value.text.isNotBlank()
            }
        )
        AnimatedVisibility(
            visible = isTypingState.value && !shouldDisableInput
        ) {
            // hasSentSuccessfully is the value from the last composition, not the outcome of this
            // sendMessage call. ChatInputSendAction empties the field when that value is true.
            SendMessageOptions(
                isSending = isSendingAMessage,
                sendMessage = ChatInputSendAction(sendMessage, hasSentSuccessfully, textFieldValueState, isTypingState)
            )
        }
    }
}

/**
 * Fills the screen with the history (tapping it clears focus) and the input row at the bottom. It
 * also shows the closed dialog whenever the state asks for it.
 */
@Composable
@Suppress("LongMethod")
internal fun ConversationsContent(
    conversationState: ConversationState,
    isClosed: Boolean,
    sendMessage: (String) -> Unit,
    handleDialogButtonClick: () -> Unit,
    onMessagesDisplayed: () -> Unit
) {
    val localFocusManager = LocalFocusManager.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        // weight(1F) gives the history all the height the input row and spacers leave, which keeps
        // the input row at the bottom.
        Box(
            modifier = Modifier
                .weight(1F)
                .padding(horizontal = 20.dp)
                .pointerInput(Unit) {
                    // Tapping the message area clears focus from the input field.
                    detectTapGestures { localFocusManager.clearFocus() }
                }
        ) {
            // The view model adds to the same list instance, which the list would take as
            // unchanged: it is handed a copy.
            ConversationHistoryView(
                conversationState.conversations.toList(),
                onMessagesDisplayed
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 20.dp)
        ) {
            // A closed ticket disables the input. The send callback is forwarded unchanged, so
            // only ChatInputView decides which text is sent.
            ChatInputView(
                hasSentSuccessfully = conversationState.hasSentSuccessfully,
                isSendingAMessage = conversationState.isSendingAMessage,
                shouldDisableInput = isClosed,
                sendMessage = sendMessage
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
    // TrackingManager.screen runs in an effect, so it is sent once each time the dialog content
    // enters composition.
    AnimatedVisibility(visible = conversationState.showClosingDialog) {
        // Both the dialog's dismiss request and its button call the same handler.
        LaunchedEffect(Unit) {
            TrackingManager.screen(LiveSupportScreen.CLOSED_DIALOG)
        }
        MessageClosedDialog(
            handleDismissRequest = handleDialogButtonClick,
            handleButtonClick = handleDialogButtonClick
        )
    }
}

/**
 * Chooses what to show inside the scaffold from the view model's current UI state. The closed flag
 * is read only in the conversation case.
 */
@Suppress("LongMethod")
@Composable
internal fun TicketHistoryView(
    viewModel: DeskViewModel,
    handleBackPress: () -> Unit,
    sendMessage: (String) -> Unit,
    handleButtonClick: () -> Unit,
    onMessagesDisplayed: () -> Unit
) {
    Scaffold(
        modifier = Modifier
            .background(color = Color.White),
        topBar = {
            ChatAppBar(handleBackPress)
        }
    ) { paddingValues ->
        when (val conversationUIState = viewModel.conversationUIState) {
            is ConversationUIState.RenderConversations -> {
                val isClosed = viewModel.currentTicketIsClosed

                ConversationsContent(
                    conversationState = conversationUIState.conversationState,
                    isClosed = isClosed,
                    sendMessage = sendMessage,
                    handleDialogButtonClick = handleButtonClick,
                    onMessagesDisplayed = onMessagesDisplayed
                )
            }

            is ConversationUIState.ShowLoading -> LoadingProgressView()

            is ConversationUIState.ShowConnectionError -> {
                // Retrying after a connection error calls connect(true). Every state not matched
                // above falls through to the general error view, whose retry calls
                // onTicketHistoryResume.
                ConnectionErrorView { viewModel.connect(true) }
            }

            else -> GeneralErrorView { viewModel.onTicketHistoryResume() }
        }
    }
}

/**
 * Blocking dialog that closes only through the caller's handlers: back press and outside taps do
 * not dismiss it.
 */
@Suppress("LongMethod")
@Composable
fun MessageClosedDialog(
    handleDismissRequest: () -> Unit,
    handleButtonClick: () -> Unit
) {
    // With usePlatformDefaultWidth turned off, the content sets its own width. The 32 dp
    // horizontal padding then serves as the dialog's side margin.
    Dialog(
        onDismissRequest = { handleDismissRequest() },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        MessageClosedDialogContent(
            modifier = Modifier.padding(horizontal = 32.dp),
            handleButtonClick = handleButtonClick
        )
    }
}
