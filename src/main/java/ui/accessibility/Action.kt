package ui.accessibility

import v0.i_2

/**
 * An accessible action with a label, a click handler and an enabled state.
 */
data class Action(
    val label: String,
    val onClick: () -> Unit,
    val enabled: Boolean = true
) {
    val semanticsId: Int = i_2.b.a()

    init {
        // Construction throws IllegalArgumentException when the label is empty or only whitespace.
        require(label.isNotBlank()) { "label cannot be blank or empty. Actions must be accessible by Screen Readers!" }
    }
}
