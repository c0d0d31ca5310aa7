/*
 * Maps an item index to the content type that the supplied function gives for the message at that
 * position.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables

import com.telvinor.driver.chat.sendbird.desk.DisplayableMessage

class ItemContentTypeLookup(
    private val contentType: (DisplayableMessage) -> Any?,
    private val items: List<DisplayableMessage>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
