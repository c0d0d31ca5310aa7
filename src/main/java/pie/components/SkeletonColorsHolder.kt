/*
 * Composition local holding skeleton colors keyed by emphasis; reading it without a provider
 * throws the error below.
 */
package pie.components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

public val skeletonColors: ProvidableCompositionLocal<Map<SkeletonEmphasis, PieSkeletonTokens.Colors>> =
  staticCompositionLocalOf {
    error("No SkeletonColors provided. Did you forget to wrap your screen with `JetTheme{ }` ?")
  }
