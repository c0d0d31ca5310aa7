package com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.telvinor.driver.chat.sendbird.desk.DeskTicket
import com.telvinor.driver.chat.sendbird.desk.DeskViewModel
import com.telvinor.driver.chat.sendbird.desk.ticketlist.PositionAndOffset
import com.telvinor.driver.chat.sendbird.desk.ticketlist.TicketListUIState
import com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables.shared.ConnectionErrorView
import com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables.shared.GeneralErrorView
import com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables.shared.ListLoadingProgressView
import com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables.shared.LoadingProgressView
import com.telvinor.driver.localization.R.string

/**
 * The ticket list screen: the state of the list and the button that starts a new chat.
 */
@Composable
internal fun DeskView(
    deskViewModel: DeskViewModel,
    onNewChatButtonClick: () -> Unit,
    onTicketItemClick: (DeskTicket) -> Unit,
    onScroll: (PositionAndOffset) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.weight(1f)) {
            when (val state = deskViewModel.ticketListUIState) {
                is TicketListUIState.ShowLoading -> LoadingProgressView()
                is TicketListUIState.ShowConnectionError -> ConnectionErrorView { deskViewModel.connect() }
                is TicketListUIState.ShowGeneralError -> GeneralErrorView { deskViewModel.init() }
                is TicketListUIState.RenderTickets -> TicketList(deskViewModel, state.refresh, onTicketItemClick, onScroll)
            }
        }
        Button(
            onClick = onNewChatButtonClick,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            Text(text = stringResource(string.ticket_list_new_chat_button_text))
        }
    }
}

@Composable
private fun TicketList(
    deskViewModel: DeskViewModel,
    refresh: Boolean,
    onTicketItemClick: (DeskTicket) -> Unit,
    onScroll: (PositionAndOffset) -> Unit,
) {
    // The paged tickets, read through a differ; each change bumps the version so the list recomposes.
    val version = remember { mutableIntStateOf(0) }
    val differ = remember {
        AsyncPagingDataDiffer(TicketDiffCallback, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) { version.intValue++ }
            override fun onRemoved(position: Int, count: Int) { version.intValue++ }
            override fun onMoved(fromPosition: Int, toPosition: Int) { version.intValue++ }
            override fun onChanged(position: Int, count: Int, payload: Any?) { version.intValue++ }
        })
    }
    LaunchedEffect(differ) { deskViewModel.ticketsPagerFlow.collect { differ.submitData(it) } }
    LaunchedEffect(refresh) { if (refresh) differ.refresh() }

    val saved = deskViewModel.lastScrollPositionAndOffset.value
    val listState = rememberLazyListState(saved.position, saved.offset)
    LaunchedEffect(listState) {
        snapshotFlow { PositionAndOffset(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) }
            .collect { onScroll(it) }
    }

    val loadState by differ.loadStateFlow.collectAsState(null)
    version.intValue
    val count = differ.itemCount
    if (count == 0) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = stringResource(string.ticket_list_no_message_text), style = MaterialTheme.typography.body1)
        }
        return
    }
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        items(count) { index ->
            differ.getItem(index)?.let { TicketItem(it, onTicketItemClick) }
        }
        item { if (loadState?.append?.endOfPaginationReached == false) ListLoadingProgressView(Modifier.fillMaxWidth()) }
    }
}

@Composable
private fun TicketItem(ticket: DeskTicket, onTicketItemClick: (DeskTicket) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onTicketItemClick(ticket) }
            .padding(16.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = stringResource(ticket.status.resourceID), color = ticket.status.color, style = MaterialTheme.typography.caption)
            Text(text = ticket.date, style = MaterialTheme.typography.caption)
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = ticket.contentText, maxLines = 2, modifier = Modifier.weight(1f), style = MaterialTheme.typography.body1)
            if (ticket.unreadMessagesCount > 0) Text(text = ticket.unreadMessagesCount.toString(), style = MaterialTheme.typography.body2)
        }
    }
    Divider()
}

private object TicketDiffCallback : DiffUtil.ItemCallback<DeskTicket>() {
    override fun areItemsTheSame(oldItem: DeskTicket, newItem: DeskTicket) = oldItem.channelUrl == newItem.channelUrl
    override fun areContentsTheSame(oldItem: DeskTicket, newItem: DeskTicket) = oldItem == newItem
}
