/*
 * Converts a desk Ticket into the DeskTicket shown in the ticket list. Each field comes from a
 * chain of calls on the ticket, with an empty string or zero used when the chain yields null. The
 * date, message text and sender name all come from the BaseMessage that lastBaseMessage reaches.
 * So a ticket without that message gets an empty date and message and a null sender.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist

import android.content.Context
import android.text.format.DateFormat
import com.sendbird.desk.android.Ticket
import com.telvinor.driver.chat.sendbird.desk.DeskTicket
import com.telvinor.driver.chat.sendbird.desk.getSafeMessageStatus
import com.telvinor.driver.chat.sendbird.desk.history.getExtendedSenderName
import com.telvinor.driver.commons.util.TimeUtil
import com.sendbird.android.message.BaseMessage
import javax.inject.Inject

class TicketToDeskTicketMapper @Inject constructor(private val context: Context) {

	fun map(input: Ticket): DeskTicket {
		return DeskTicket(
			channelUrl = input.C()?.X() ?: "",
			title = input.L(),
			date = getRelativeTime(input),
			senderName = getSenderName(input),
			message = lastMessage(input).trim(),
			unreadMessagesCount = input.C()?.S1() ?: 0,
			status = input.getSafeMessageStatus()
		)
	}

	private fun lastMessage(input: Ticket): String {
		return lastBaseMessage(input)?.H() ?: ""
	}

	private fun getRelativeTime(input: Ticket): String {
		val timestamp = lastBaseMessage(input)?.w()
		return if (timestamp != null) {
			TimeUtil.getRelativeFormattedDate(
				timestamp,
				DateFormat.is24HourFormat(context)
			)
		} else ""
	}

	private fun lastBaseMessage(input: Ticket): BaseMessage? {
		return input.C()?.B1()
	}

	/**
	 * Display name of the sender of the ticket's last message, or null when there is no last message.
	 */
	private fun getSenderName(input: Ticket): String? {
		val lastMessage = input.C()?.B1()
		return lastMessage?.getExtendedSenderName(context)
	}
}
