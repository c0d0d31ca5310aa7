package pie.components

import androidx.compose.runtime.ProvidableCompositionLocal as A0_2
import androidx.compose.runtime.staticCompositionLocalOf as e

/**
 * Reading this without a provided value throws at runtime.
 */
public val skeletonColors: A0_2<Map<SkeletonEmphasis, PieSkeletonTokens.Colors>> =
  e {
    error("No SkeletonColors provided. Did you forget to wrap your screen with `JetTheme{ }` ?")
  }
