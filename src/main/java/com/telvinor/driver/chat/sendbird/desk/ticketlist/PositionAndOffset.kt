/*
 * Pairs a list position with an offset; both default to zero.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist

data class PositionAndOffset(
    val position: Int = 0,
    val offset: Int = 0
)
