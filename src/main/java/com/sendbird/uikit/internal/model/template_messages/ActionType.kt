/*
 * Enumerates three action kinds; kotlinx.serialization reads and writes each under its lowercase
 * SerialName.
 */
package com.sendbird.uikit.internal.model.template_messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ActionType {
    @SerialName("web")
    Web,
    @SerialName("custom")
    Custom,
    @SerialName("uikit")
    Uikit;
}
