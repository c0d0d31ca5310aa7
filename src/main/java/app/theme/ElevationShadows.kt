/*
 * Defines twelve fixed shadow stacks, each a read-only list of three `Shadow` layers. Each layer
 * is translucent black, with a vertical offset and blur given as plain floats. Every normal level
 * has an inverse counterpart with the same layer order and, except for one offset in
 * `elevationInverse04`, the same offsets and blurs, but with lower opacity. Level 05 and its
 * inverse use negative offsets, and the card stacks keep two layers at zero offset.
 */
package app.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

/**
 * Layers are listed in a fixed order per level; anything drawing them in sequence stacks them in
 * that order.
 */
object ElevationShadows {
    /**
     * Layer one is black at 12% opacity, shifted 2 down with blur 2; positive `y` in Compose
     * points down, so all three layers fall below the shape.
     */
    val elevation01: List<Shadow> = listOf(
        Shadow(
            color = Color.Black.copy(alpha = 0.12f),
            offset = Offset(0f, 2f),
            blurRadius = 2f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.28f),
            offset = Offset(0f, 3f),
            blurRadius = 1f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.24f),
            offset = Offset(0f, 1f),
            blurRadius = 5f
        )
    )

    /**
     * The strongest layer here, at 32%, pairs a short 2 offset with the widest blur of 12.
     */
    val elevation02: List<Shadow> = listOf(
        Shadow(
            color = Color.Black.copy(alpha = 0.08f),
            offset = Offset(0f, 4f),
            blurRadius = 6f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.32f),
            offset = Offset(0f, 2f),
            blurRadius = 12f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.24f),
            offset = Offset(0f, 3f),
            blurRadius = 6f
        )
    )

    /**
     * The 8-offset middle layer reaches furthest below the shape of any level so far, at 24%
     * opacity with blur 12.
     */
    val elevation03: List<Shadow> = listOf(
        Shadow(
            color = Color.Black.copy(alpha = 0.12f),
            offset = Offset(0f, 2f),
            blurRadius = 6f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.24f),
            offset = Offset(0f, 8f),
            blurRadius = 12f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.16f),
            offset = Offset(0f, 4f),
            blurRadius = 6f
        )
    )

    /**
     * Holds the darkest layer in the file, at 40% with blur 20.
     */
    val elevation04: List<Shadow> = listOf(
        Shadow(
            color = Color.Black.copy(alpha = 0.16f),
            offset = Offset(0f, 8f),
            blurRadius = 8f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.4f),
            offset = Offset(0f, 3f),
            blurRadius = 20f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.24f),
            offset = Offset(0f, 4f),
            blurRadius = 8f
        )
    )

    /**
     * Same alphas and blurs as `elevation02`, but with negated offsets, so the shadow falls above
     * the shape instead of below.
     */
    val elevation05: List<Shadow> = listOf(
        Shadow(
            color = Color.Black.copy(alpha = 0.08f),
            offset = Offset(0f, -4f),
            blurRadius = 6f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.32f),
            offset = Offset(0f, -2f),
            blurRadius = 12f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.24f),
            offset = Offset(0f, -3f),
            blurRadius = 6f
        )
    )

    /**
     * Two of the three layers sit at offset 0, so they spread evenly on all sides; only the 8%
     * layer drops by 1.
     */
    val elevationCard: List<Shadow> = listOf(
        Shadow(
            color = Color.Black.copy(alpha = 0.24f),
            offset = Offset(0f, 0f),
            blurRadius = 1f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.08f),
            offset = Offset(0f, 1f),
            blurRadius = 5f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.16f),
            offset = Offset(0f, 0f),
            blurRadius = 4f
        )
    )

    /**
     * Mirrors `elevation01` layer for layer with alpha cut to a quarter: 0.12 becomes 0.03, 0.28
     * becomes 0.07, and 0.24 becomes 0.06.
     */
    val elevationInverse01: List<Shadow> = listOf(
        Shadow(
            color = Color.Black.copy(alpha = 0.03f),
            offset = Offset(0f, 2f),
            blurRadius = 2f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.07f),
            offset = Offset(0f, 3f),
            blurRadius = 1f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.06f),
            offset = Offset(0f, 1f),
            blurRadius = 5f
        )
    )

    /**
     * Keeps the 4, 2 and 3 offsets of `elevation02` with opacities lowered to 2%, 8% and 6%.
     */
    val elevationInverse02: List<Shadow> = listOf(
        Shadow(
            color = Color.Black.copy(alpha = 0.02f),
            offset = Offset(0f, 4f),
            blurRadius = 6f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.08f),
            offset = Offset(0f, 2f),
            blurRadius = 12f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.06f),
            offset = Offset(0f, 3f),
            blurRadius = 6f
        )
    )

    /**
     * Same geometry as `elevation03`, but the opacity drop is not a fixed ratio: 0.12 becomes 0.04
     * while 0.24 becomes 0.06.
     */
    val elevationInverse03: List<Shadow> = listOf(
        Shadow(
            color = Color.Black.copy(alpha = 0.04f),
            offset = Offset(0f, 2f),
            blurRadius = 6f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.06f),
            offset = Offset(0f, 8f),
            blurRadius = 12f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.04f),
            offset = Offset(0f, 4f),
            blurRadius = 6f
        )
    )

    /**
     * Unlike its normal counterpart, whose second layer is offset by 3, the second layer here is
     * offset by 8, the same as the first layer.
     */
    val elevationInverse04: List<Shadow> = listOf(
        Shadow(
            color = Color.Black.copy(alpha = 0.04f),
            offset = Offset(0f, 8f),
            blurRadius = 8f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.1f),
            offset = Offset(0f, 8f),
            blurRadius = 20f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.06f),
            offset = Offset(0f, 4f),
            blurRadius = 8f
        )
    )

    /**
     * Keeps the upward negative offsets of `elevation05` at the reduced opacities used by
     * `elevationInverse02`.
     */
    val elevationInverse05: List<Shadow> = listOf(
        Shadow(
            color = Color.Black.copy(alpha = 0.02f),
            offset = Offset(0f, -4f),
            blurRadius = 6f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.08f),
            offset = Offset(0f, -2f),
            blurRadius = 12f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.06f),
            offset = Offset(0f, -3f),
            blurRadius = 6f
        )
    )

    /**
     * Same zero-offset geometry as `elevationCard`, with each opacity reduced, for example 0.24 to
     * 0.12 on the first layer.
     */
    val elevationInverseCard: List<Shadow> = listOf(
        Shadow(
            color = Color.Black.copy(alpha = 0.12f),
            offset = Offset(0f, 0f),
            blurRadius = 1f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.04f),
            offset = Offset(0f, 1f),
            blurRadius = 5f
        ),
        Shadow(
            color = Color.Black.copy(alpha = 0.1f),
            offset = Offset(0f, 0f),
            blurRadius = 4f
        )
    )
}
