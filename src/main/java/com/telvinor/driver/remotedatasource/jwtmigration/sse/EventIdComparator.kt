/*
 * Orders SSE event ids by the time and sequence number held in the id text. Each id is split on
 * ':' and '-', its second part is read as epoch milliseconds and its third as a sequence number.
 * Ids are compared by time first, and the sequence number only decides when both times match, so
 * compare yields just -1, 0 or 1.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse

import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.SSEEventId
import org.threeten.bp.Instant
import javax.inject.Inject

class EventIdComparator @Inject constructor() : Comparator<SSEEventId> {

    private fun compareSequenceNumbers(sequenceNumberPrev: Int, sequenceNumberCur: Int): Int = when {
        sequenceNumberPrev > sequenceNumberCur -> 1
        sequenceNumberPrev < sequenceNumberCur -> -1
        else -> 0 //sequence numbers are equal
    }

    /**
     * For an id such as "a:1700-2" the split gives ["a", "1700", "2"], so the pair is (1700 ms,
     * 2). With fewer than three parts this throws IndexOutOfBoundsException, and non-numeric parts
     * throw NumberFormatException.
     */
    private fun parseEventIdString(eventIdString: String): Pair<Instant, Int> {
        val eventIdParts = eventIdString.split("[:\\-]".toRegex())

        val stringTimeMillis: Long = eventIdParts[1].toLong()
        val sequenceNumber: Int = eventIdParts[2].toInt()

        return Pair(Instant.ofEpochMilli(stringTimeMillis), sequenceNumber)
    }

    /**
     * Example: "a:1000-5" against "a:1000-7" has equal instants, so the sequence numbers decide
     * and 5 < 7 gives -1; "a:2000-1" against "a:1000-9" gives 1, because time wins over sequence.
     */
    override fun compare(firstEventId: SSEEventId, secondEventId: SSEEventId): Int {
        val (firstEventInstant, firstSequenceNumber) = parseEventIdString(firstEventId.value)
        val (secondEventInstant, secondSequenceNumber) = parseEventIdString(secondEventId.value)

        return when {
            firstEventInstant > secondEventInstant -> 1
            firstEventInstant < secondEventInstant -> -1
            //same millisecond time, compare sequence numbers
            else -> compareSequenceNumbers(firstSequenceNumber, secondSequenceNumber)
        }
    }
}
