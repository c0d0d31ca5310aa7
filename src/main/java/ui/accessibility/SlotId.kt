package ui.accessibility

/**
 * Slot keys for subcompose. Each key may be subcomposed only once per measure pass.
 */
private enum class SlotId {
    MainContent,
    Alternate
}
