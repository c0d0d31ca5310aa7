package pie.components

/** Whether a toast can be closed by the user: no close button, or one with this description. */
sealed interface DismissMode {
    data object None : DismissMode
    data class Button(val description: String) : DismissMode
}
