/*
 * Emphasis levels of a skeleton, used as keys of the skeletonColors map.
 */
package pie.components

enum class SkeletonEmphasis {
  Default,
  Strong,
  Subtle,
}
