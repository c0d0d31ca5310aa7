/*
 * Action states: enabled, disabled, or loading with an optional content description.
 */
package pie.components

sealed interface ActionState {
    data object Enabled : ActionState
    data object Disabled : ActionState
    data class Loading(val contentDescription: String? = null) : ActionState
}
