/*
 * Names five button slots, visible only within this module.
 */
package flex.button

internal enum class ButtonSlot {
  Baseline,
  PrimaryHorizontal,
  SecondaryHorizontal,
  PrimaryVertical,
  SecondaryVertical,
}
