package pie.components

/**
 * A size of the single component.
 *
 */
enum class ComponentSize {
  /**
   * Passed to PieSpinnerTokens to pick spinner size and stroke width.
   */
  ExtraSmall,
  Small,
  Medium,
  Large,
  ExtraLarge,
}
