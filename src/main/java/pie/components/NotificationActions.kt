/*
 * Groups a required main action, an optional secondary action and a display style.
 */
package pie.components

import ui.accessibility.Action

data class NotificationActions(
    val mainAction: Action,
    val secondaryAction: Action? = null,
    val style: NotificationStyle = NotificationStyle.Default
) {
    enum class NotificationStyle {
        Default, Compact, Fluid
    }
}
