/*
 * Keys that keep the two subcomposed slots of MinSizeAlternateAnimatedContent apart.
 */
package ui.accessibility

internal enum class SlotId {
    MainContent,
    Alternate
}
