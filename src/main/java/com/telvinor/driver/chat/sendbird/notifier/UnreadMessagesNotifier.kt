package com.telvinor.driver.chat.sendbird.notifier

import com.telvinor.driver.commons.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-wide total of unread chat messages, and the requests to fetch it again.
 */
@Singleton
class UnreadMessagesNotifier @Inject constructor(
    private val appCoroutineScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    private val totalUnreadMessagesCountFlow = MutableSharedFlow<Int>(replay = 1)
    private val fetchUnreadCountsRequestFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Replays the latest total to each new collector.
     */
    val totalUnreadMessagesCountFlowCollector: SharedFlow<Int> = totalUnreadMessagesCountFlow.asSharedFlow()

    val fetchUnreadCountsRequests: SharedFlow<Unit> = fetchUnreadCountsRequestFlow.asSharedFlow()

    var totalUnreadMessagesCount: Int = 0
        set(value) {
            field = value
            appCoroutineScope.launch(coroutineContextProvider.main) { totalUnreadMessagesCountFlow.emit(value) }
        }

    fun notifyListenersToFetchUpdatedUnreadCounts() {
        fetchUnreadCountsRequestFlow.tryEmit(Unit)
    }
}
