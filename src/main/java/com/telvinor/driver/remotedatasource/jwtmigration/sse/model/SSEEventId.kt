/*
 * Wraps a string event id and builds new ids from a rider id, the current millisecond time and a
 * sequence number.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import com.telvinor.driver.commons.util.TimeUtil

/**
 * As an inline value class it separates event ids from plain strings, usually without allocating a
 * wrapper object.
 */
@JvmInline
value class SSEEventId(val value: String) {
    companion object {
        /**
         * The three placeholders are filled in order: rider id, time, then sequence.
         */
        private const val TIMESTAMP_TEMPLATE = "%s:%s-%s"
        /**
         * This is used when no sequence is passed, so two calls for the same rider in the same
         * millisecond yield identical ids.
         */
        private const val DEFAULT_SEQUENCE_NUMBER = "0"

        /**
         * Builds "riderId:time-sequence", so rider 42 at time 1700000000000 gives
         * "42:1700000000000-0".
         */
        fun generateNewId(riderId: String, sequenceNumber: String = DEFAULT_SEQUENCE_NUMBER): SSEEventId =
            SSEEventId(
                value = String.format(
                    /* format = */ TIMESTAMP_TEMPLATE,
                    /* ...args = */ riderId,
                    TimeUtil.getCurrentTimeInMillis().toString(),
                    sequenceNumber
                )
            )
    }
}
