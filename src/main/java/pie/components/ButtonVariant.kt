package pie.components

/** The look of a pie button; PieButtonTokens maps each to colours, ripple and spinner. */
enum class ButtonVariant {
    Primary, Secondary, Destructive, Inverse, Outline, InverseOutline,
    Ghost, GhostDark, DestructiveGhost, InverseGhost, InverseGhostLight,
}

/** Fixed keeps the button at its content width; Fluid fills the available width. */
enum class ButtonWidth { Fixed, Fluid }
