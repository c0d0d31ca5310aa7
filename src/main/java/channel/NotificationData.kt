/*
 * Reads a notification's label, template key, template variables and tags from JSON once, at
 * construction, and exposes them through plain getters. Later changes to the source JSON are not
 * seen.
 */
package channel

import util.getObject
import util.getString
import util.getStringListOrNull
import util.toStringMap
import com.sendbird.android.shadow.com.google.gson.JsonObject

class NotificationData(obj: JsonObject) {
    private val label = obj.getString("label", "")
    private val templateKey = obj.getString("template_key", "")
    /**
     * A missing "template_variables" object gives an empty map. Likewise, a missing "tags" list
     * below gives an empty list, so neither getter returns null.
     */
    private val templateVariables = obj.getObject("template_variables", JsonObject()).toStringMap()
    private val tags = obj.getStringListOrNull("tags") ?: listOf()

    fun getLabel() = label
    fun getTags() = tags
    fun getTemplateKey() = templateKey
    fun getTemplateVariables() = templateVariables

    override fun toString(): String {
        return "NotificationData(label='$label', templateKey='$templateKey', templateVariables=$templateVariables, tags=$tags)"
    }
}
