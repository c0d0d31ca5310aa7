package com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables

// Default content type for list items: none.
object ItemContentTypeNone : (Any?) -> Any? {
    /**
     * A null content type applies to every item alike.
     */
    override fun invoke(item: Any?): Any? = null
}
