/*
 * Loads DeskTicket pages for the Paging library, keyed by a page number that starts at 0. Each
 * page becomes a DeskManagerFacade request at offset page × OFFSET_FACTOR. Any reply other than
 * DeskAllTickets becomes a LoadResult.Error.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telvinor.driver.chat.sendbird.desk.DeskEvent
import com.telvinor.driver.chat.sendbird.desk.DeskManagerFacade
import com.telvinor.driver.chat.sendbird.desk.DeskTicket

class TicketsPagingSource(private val deskManager: DeskManagerFacade) :
	PagingSource<Int, DeskTicket>() {

	override val jumpingSupported = true

	override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DeskTicket> {
		val pageNumber = params.key ?: 0
		// For example, page 3 requests offset 30.
		val event = deskManager.getAllTickets(pageNumber * OFFSET_FACTOR)
		return if (event is DeskEvent.DeskAllTickets) {
			LoadResult.Page(
				data = event.tickets,
				prevKey = if (pageNumber == 0) null else pageNumber - 1,
				nextKey = if (event.hastNext) pageNumber + 1 else null
			)
		} else {
			LoadResult.Error(Exception("getAllTickets error"))
		}
	}

	override fun getRefreshKey(state: PagingState<Int, DeskTicket>): Int? {
		return state.anchorPosition?.let { anchorPosition ->
			state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
				?: state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
		}
	}

	companion object {
		const val OFFSET_FACTOR = 10
	}
}
