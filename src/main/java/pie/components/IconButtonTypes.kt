package pie.components

/** The state of an icon button: it takes clicks, or shows a spinner while loading. */
sealed interface ButtonState {
    data object EnabledState : ButtonState
    data class LoadingState(val contentDescription: String? = null) : ButtonState
}

/** Icon button sizes, 56, 48, 40 and 32 dp (IconButtonTokens.size). */
enum class IconSize { Large, Medium, Small, ExtraSmall }

/** The look of an icon button; IconButtonTokens maps each to colours, ripple and spinner. */
enum class IconButtonVariant {
    Primary, Secondary, Outline, Ghost, GhostSecondary, GhostSecondaryDark, Inverse, InverseGhost, InverseGhostLight,
}
