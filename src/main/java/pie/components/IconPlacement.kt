/*
 * Two icon placements, Leading or Trailing, which IconSlot uses.
 */
package pie.components

enum class IconPlacement {
    Leading,
    Trailing,
}
