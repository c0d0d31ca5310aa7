/*
 * Holds the skeleton placeholder tokens: fixed shapes, one shimmer animation spec, and a base and
 * highlight color pair for each SkeletonEmphasis read from PieTheme. LocalSkeletonColors gathers
 * all three pairs into a single provided value.
 */
package pie.components

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.PieTheme

object PieSkeletonTokens {

  val thinShape: Shape = RoundedCornerShape(2.dp)
  /**
   * RoundedCornerShape clamps each radius to half the shorter side, so any element shorter than
   * 200 dp gets fully round ends.
   */
  val capsuleShape: Shape = RoundedCornerShape(100.dp)
  /**
   * lazy builds the spec once, on first read. Each cycle waits 200 ms, then tweens for 1,700 ms
   * and restarts, so one shimmer takes 1,900 ms.
   */
  val shimmerAnimation: InfiniteRepeatableSpec<Float> by lazy { infiniteRepeatable(animation = tween(1_700, delayMillis = 200), repeatMode = RepeatMode.Restart) }

  @Composable
  fun colors(color: SkeletonEmphasis): PieSkeletonTokens.Colors = when (color) {
    SkeletonEmphasis.Subtle -> PieSkeletonTokens.Colors(
      PieTheme.colors.skeletonSubtleBase(),
      PieTheme.colors.skeletonSubtleHighlight()
    )

    SkeletonEmphasis.Strong -> PieSkeletonTokens.Colors(
      PieTheme.colors.skeletonStrongBase(),
      PieTheme.colors.skeletonStrongHighlight()
    )

    SkeletonEmphasis.Default -> PieSkeletonTokens.Colors(
      PieTheme.colors.skeletonDefaultBase(),
      PieTheme.colors.skeletonDefaultHighlight()
    )
  }

  data class Colors internal constructor(
    val baseColor: Color,
    val highlightColor: Color
  )

  /**
   * Each read builds a new map and calls colors once per emphasis, so it must be read inside
   * composition.
   */
  val LocalSkeletonColors: ProvidedValue<Map<SkeletonEmphasis, Colors>>
    @Composable get() = skeletonColors.provides(
      mapOf(
        SkeletonEmphasis.Default to colors(SkeletonEmphasis.Default),
        SkeletonEmphasis.Strong to colors(SkeletonEmphasis.Strong),
        SkeletonEmphasis.Subtle to colors(SkeletonEmphasis.Subtle)
      )
    )
}
