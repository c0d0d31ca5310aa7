/*
 * Holds twelve fixed lists of three black Compose Shadow layers, and each layer sets its own
 * alpha, vertical offset and blur radius in pixels. Sets 1–6 are lighter. Sets 7–12 mostly keep
 * the offsets and blurs of sets 1–6 and use darker alphas. Every list is built once when the
 * object initializes and is shared by all readers.
 */
package app.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

object ShadowPresets {


    /**
     * Three tight layers with blurs of at most 5px and offsets of 1–3px downward give a close
     * shadow.
     */
    val shadowSet1 = listOf(
        Shadow(Color.Black.copy(alpha = 0.03f), offset = Offset(0f, 2f), blurRadius = 2f),
        Shadow(Color.Black.copy(alpha = 0.07f), offset = Offset(0f, 3f), blurRadius = 1f),
        Shadow(Color.Black.copy(alpha = 0.06f), offset = Offset(0f, 1f), blurRadius = 5f),
    )

    val shadowSet2 = listOf(
        Shadow(Color.Black.copy(alpha = 0.02f), offset = Offset(0f, 4f), blurRadius = 6f),
        Shadow(Color.Black.copy(alpha = 0.08f), offset = Offset(0f, 2f), blurRadius = 12f),
        Shadow(Color.Black.copy(alpha = 0.06f), offset = Offset(0f, 3f), blurRadius = 6f),
    )

    /**
     * The middle layer's 8px offset and 12px blur push this shadow further down than in sets 1 and
     * 2.
     */
    val shadowSet3 = listOf(
        Shadow(Color.Black.copy(alpha = 0.04f), offset = Offset(0f, 2f), blurRadius = 6f),
        Shadow(Color.Black.copy(alpha = 0.06f), offset = Offset(0f, 8f), blurRadius = 12f),
        Shadow(Color.Black.copy(alpha = 0.04f), offset = Offset(0f, 4f), blurRadius = 6f),
    )
    /**
     * Heaviest of the light sets: two layers sit 8px down, and one of them has a 20px blur at 0.10
     * alpha.
     */
    val shadowSet4 = listOf(
        Shadow(Color.Black.copy(alpha = 0.04f), offset = Offset(0f, 8f), blurRadius = 8f),
        Shadow(Color.Black.copy(alpha = 0.10f), offset = Offset(0f, 8f), blurRadius = 20f),
        Shadow(Color.Black.copy(alpha = 0.06f), offset = Offset(0f, 4f), blurRadius = 8f),
    )

    /**
     * Same alphas and blurs as shadowSet2 with every offset negated, so the shadow falls above the
     * element instead of below.
     */
    val shadowSet5 = listOf(
        Shadow(Color.Black.copy(alpha = 0.02f), offset = Offset(0f, -4f), blurRadius = 6f),
        Shadow(Color.Black.copy(alpha = 0.08f), offset = Offset(0f, -2f), blurRadius = 12f),
        Shadow(Color.Black.copy(alpha = 0.06f), offset = Offset(0f, -3f), blurRadius = 6f),
    )


    /**
     * Two layers have zero offset, so they spread evenly on all sides like an outline; only the
     * middle layer shifts down by 1px.
     */
    val shadowSet6 = listOf(
        Shadow(Color.Black.copy(alpha = 0.12f), offset = Offset(0f, 0f), blurRadius = 1f),
        Shadow(Color.Black.copy(alpha = 0.04f), offset = Offset(0f, 1f), blurRadius = 5f),
        Shadow(Color.Black.copy(alpha = 0.10f), offset = Offset(0f, 0f), blurRadius = 4f),
    )

    // More intense versions
    val shadowSet7 = listOf(
        Shadow(Color.Black.copy(alpha = 0.12f), offset = Offset(0f, 2f), blurRadius = 2f),
        Shadow(Color.Black.copy(alpha = 0.28f), offset = Offset(0f, 3f), blurRadius = 1f),
        Shadow(Color.Black.copy(alpha = 0.24f), offset = Offset(0f, 1f), blurRadius = 5f),
    )

    /**
     * Each alpha is four times its shadowSet2 counterpart (0.02→0.08, 0.08→0.32, 0.06→0.24), with
     * the same offsets and blurs.
     */
    val shadowSet8 = listOf(
        Shadow(Color.Black.copy(alpha = 0.08f), offset = Offset(0f, 4f), blurRadius = 6f),
        Shadow(Color.Black.copy(alpha = 0.32f), offset = Offset(0f, 2f), blurRadius = 12f),
        Shadow(Color.Black.copy(alpha = 0.24f), offset = Offset(0f, 3f), blurRadius = 6f),
    )

    val shadowSet9 = listOf(
        Shadow(
            Color.Black.copy(alpha = 0.12f),
            offset = Offset(0f, 2f),
            blurRadius = 6f
        ),
        Shadow(Color.Black.copy(alpha = 0.24f), offset = Offset(0f, 8f), blurRadius = 12f),
        Shadow(Color.Black.copy(alpha = 0.16f), offset = Offset(0f, 4f), blurRadius = 6f),
    )

    /**
     * Multiplies shadowSet4's alphas by four (0.10→0.4) but moves the 20px-blur layer from 8px
     * down to 3px down.
     */
    val shadowSet10 = listOf(
        Shadow(Color.Black.copy(alpha = 0.16f), offset = Offset(0f, 8f), blurRadius = 8f),
        Shadow(Color.Black.copy(alpha = 0.4f), offset = Offset(0f, 3f), blurRadius = 20f),
        Shadow(Color.Black.copy(alpha = 0.24f), offset = Offset(0f, 4f), blurRadius = 8f),
    )

    val shadowSet11 = listOf(
        Shadow(Color.Black.copy(alpha = 0.08f), offset = Offset(0f, -4f), blurRadius = 6f),
        Shadow(Color.Black.copy(alpha = 0.32f), offset = Offset(0f, -2f), blurRadius = 12f),
        Shadow(Color.Black.copy(alpha = 0.24f), offset = Offset(0f, -3f), blurRadius = 6f),
    )

    /**
     * Doubles shadowSet6's first two alphas (0.12→0.24, 0.04→0.08) and raises the third from 0.10
     * to 0.16, with matching offsets and blurs.
     */
    val shadowSet12 = listOf(
        Shadow(Color.Black.copy(alpha = 0.24f), offset = Offset(0f, 0f), blurRadius = 1f),
        Shadow(Color.Black.copy(alpha = 0.08f), offset = Offset(0f, 1f), blurRadius = 5f),
        Shadow(Color.Black.copy(alpha = 0.16f), offset = Offset(0f, 0f), blurRadius = 4f),
    )
}
