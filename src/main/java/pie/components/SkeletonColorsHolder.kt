package pie.components

import K.A0_2
import K.e

/**
 * Reading this without a provided value throws at runtime.
 */
public val skeletonColors: A0_2<Map<SkeletonEmphasis, PieSkeletonTokens.SkeletonColors>> =
  e {
    error("No SkeletonColors provided. Did you forget to wrap your screen with `JetTheme{ }` ?")
  }
