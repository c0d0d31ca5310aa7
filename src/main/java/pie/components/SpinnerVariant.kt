package pie.components

/**
 * A variant of the Spinner component.
 *
 * Variation is based on colors, that are defined in the [PieSpinnerTokens].
 */
enum class SpinnerVariant {
  /**
   * Selects spinner color via PieSpinnerTokens.color and feeds spinner semantics.
   */
  Brand,
  Secondary,
  Dark,
  Inverse,
  InverseLight,
}
