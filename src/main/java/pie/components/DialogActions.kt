package pie.components

import ui.accessibility.Action

/** The actions of a pie dialog; side by side only with Start alignment, stacked otherwise. */
data class DialogActions(
    val mainAction: Action,
    val secondaryAction: Action? = null,
    val layout: ActionsLayout = ActionsLayout.Stacked,
) {
    enum class ActionsLayout { SideBySide, Stacked }
}

/** How the dialog's title and body are aligned. */
enum class DialogAlignment { Start, Center }
