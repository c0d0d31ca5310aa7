package ui.accessibility

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * Subcompose-based layout that crossfades between the main and the alternate content.
 * The main content is always measured without constraints, and its measured size is
 * applied as the fixed size of the alternate content.
 *
 * @param mainContent Composable content defining the size of the layout.
 * @param alternateContent Composable content shown at the measured size of the main content.
 * @param shouldShowAlternate Whether the alternate content is shown instead of the main content.
*/
@Composable
fun MinSizeAlternateAnimatedContent(
    mainContent: @Composable () -> Unit,
    alternateContent: @Composable () -> Unit,
    shouldShowAlternate: () -> Boolean
) {
    // Both states stay composed during the 400 ms fade, so each one runs its own SubcomposeLayout.
    Crossfade(
        targetState = shouldShowAlternate(),
        animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
        label = "MinWidthAlternateAnimatedContent"
    ) { constrainContent ->

        SubcomposeLayout(
            modifier = Modifier
        ) { constraints ->

            val mainPlaceables = subcompose(SlotId.MainContent, mainContent)
            // The main content is subcomposed and measured even while hidden, because its size
            // sets the layout size. Unbounded constraints ignore the incoming ones. Only its first
            // node is used, and an empty slot throws NoSuchElementException.
            val mainPlaceable = mainPlaceables.first().measure(Constraints())

            val placeable = if (constrainContent) {
                val alternatePlaceables = subcompose(SlotId.Alternate) {
                    alternateContent()
                }

                // Only the first node emitted by the alternate content is measured, and an empty
                // slot throws.
                val alternatePlaceable = alternatePlaceables.first()

                // Create new constraints using the measured size of the main content
                val withIfLessThanMeasuredWidth = Constraints(
                    minWidth = mainPlaceable.width,
                    maxWidth = mainPlaceable.width,
                    minHeight = mainPlaceable.height,
                    maxHeight = mainPlaceable.height
                )

                // Exact constraints force the alternate content to the main content's width and
                // height.
                alternatePlaceable.measure(withIfLessThanMeasuredWidth)
            } else mainPlaceable


            // The reported size is always the main content's size, whichever content is placed.
            layout(width = mainPlaceable.width, height = mainPlaceable.height) {
                // Position the chosen element at (0, 0)
                placeable.place(0, 0)
            }
        }
    }
}
