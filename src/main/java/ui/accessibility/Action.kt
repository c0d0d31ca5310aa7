package ui.accessibility

import android.view.View

/**
 * An accessible action with a label, a click handler and an enabled state.
 */
data class Action(
    val label: String,
    val onClick: () -> Unit,
    val enabled: Boolean = true
) {
    val semanticsId: Int = View.generateViewId()

    init {
        // Construction throws IllegalArgumentException when the label is empty or only whitespace.
        require(label.isNotBlank()) { "label cannot be blank or empty. Actions must be accessible by Screen Readers!" }
    }
}
