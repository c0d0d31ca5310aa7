/*
 * Looks up template data for a message in a concurrent map, keyed by the message's scope id and
 * message id joined by an underscore.
 */
package app.template

import data.MessageTemplateData
import storage.CacheEntry
import ui.BaseMessage2
import java.util.concurrent.ConcurrentHashMap

internal object TemplateCache {

    private val cache = ConcurrentHashMap<String, CacheEntry>()

    private fun buildKey(message: BaseMessage2) = "${message.scopeId()}_${message.messageId()}"

    @JvmStatic
    fun getCached(message: BaseMessage2): MessageTemplateData? {
        return cache[buildKey(message)]?.value()
    }
}
