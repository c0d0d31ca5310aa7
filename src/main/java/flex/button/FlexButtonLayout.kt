/*
 * Lays out one or two buttons in a row that fills the available width, and stacks them vertically
 * when the row would make either button taller than a one-line reference button. FlexButtonLayout
 * first asks computeSlotConstraints for per-slot width limits, then subcomposes and measures the
 * buttons under those limits. It compares their heights with an invisible baseline button. On a
 * mismatch it hands the same measure scope to verticalLayout, which subcomposes fresh vertical
 * slots. PrimaryButton and SecondaryButton map FlexButtonLayoutData entries onto pieButton, with
 * the shared buttonsSize for both.
 */
package flex.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import pie.components.ButtonSize
import pie.components.ButtonVariant
import pie.components.ButtonWidth
import pie.components.pieButton

/**
 *
 * Flexible button group layout that adapts between horizontal and vertical arrangements
 * based on available width and content requirements.
 *
 * Layout behavior:
 * 1. Main button only: Places the primary button according to the horizontal arrangement
 * 2. Horizontal layout: Places buttons side-by-side when both keep the height of a
 *    single-line baseline button, respecting flex weights and horizontal arrangement
 * 3. Vertical fallback: Stacks buttons vertically when horizontal placement is not possible
 *
 */
@Composable
fun FlexButtonLayout(
    layoutData: FlexButtonLayoutData,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth makes constraints.maxWidth the full row width, which every x offset and slot
    // width below is computed from.
    SubcomposeLayout(modifier = modifier.fillMaxWidth()) { constraints ->
        val horizontalConstraints = computeSlotConstraints(
            scope = this,
            layoutData = layoutData,
            constraints = constraints
        )
        
        val primaryConstraints = horizontalConstraints.first
        val secondaryConstraints = horizontalConstraints.second
        
        // computeSlotConstraints returns a null second element only when secondaryButton is null,
        // so both checks select the same single-button path.
        if (secondaryConstraints == null || layoutData.secondaryButton == null) {
            val measuredPrimary = subcompose(
                slotId = ButtonSlot.PrimaryHorizontal
            ) {
                // A weighted main button is drawn Fluid so it can stretch to its slot; an
                // unweighted one keeps its Fixed width.
                PrimaryButton(
                    layoutData = layoutData,
                    width = if (layoutData.mainButton.weight == null) ButtonWidth.Fixed else ButtonWidth.Fluid
                )
            }.first().measure(primaryConstraints)
            
            // primaryConstraints keeps the incoming maxWidth, so the single-button layout spans
            // the whole row.
            layout(
                width = primaryConstraints.maxWidth,
                height = measuredPrimary.height
            ) {
                when (layoutData.horizontalArrangement) {
                    is FlexButtonLayoutData.HorizontalArrangement.End -> {
                        // Right-aligns the button: in a 400px row, a 120px button goes at x = 280.
                        // placeRelative mirrors this in right-to-left layouts.
                        measuredPrimary.placeRelative(
                            x = constraints.maxWidth - measuredPrimary.width,
                            y = 0
                        )
                    }
                    else -> Unit
                }
            }
        } else {
            // Main + secondary buttons: try horizontal placement
            val measuredSecondaryHeight = subcompose(
                slotId = ButtonSlot.Baseline
            ) {
                // The one-letter label always fits on one line, so this height is the reference a
                // non-wrapping button of the same size should match. It is measured under the
                // primary slot limits.
                BaselineButton(layoutData = layoutData)
            }.first().measure(primaryConstraints).height

            // This measures at the default Fixed width, unlike the Fluid width chosen for a
            // weighted button in the single-button path.
            val measuredPrimary = subcompose(
                slotId = ButtonSlot.PrimaryHorizontal
            ) {
                PrimaryButton(layoutData = layoutData)
            }.first().measure(primaryConstraints)
            
            val measuredSecondary = subcompose(
                slotId = ButtonSlot.SecondaryHorizontal
            ) {
                // The else branch is reached only when secondaryButton is non-null, which the !!
                // relies on.
                SecondaryButton(
                    buttonData = layoutData.secondaryButton!!,
                    size = layoutData.buttonsSize
                )
            }.first().measure(secondaryConstraints)
            
            // Equal heights mean neither label wrapped. A label that wraps to two lines makes that
            // button taller, and the group falls back to vertical.
            val allButtonsFitBaseline = measuredPrimary.height == measuredSecondaryHeight &&
                measuredSecondary.height == measuredSecondaryHeight
            
            if (!allButtonsFitBaseline) {
                // Buttons don't fit baseline: fall back to vertical
                verticalLayout(
                    scope = this,
                    layoutData = layoutData,
                    secondaryButton = layoutData.secondaryButton!!,
                    constraints = constraints
                )
            } else {
                // Horizontal placement: Main + Secondary
                layout(
                    width = constraints.maxWidth,
                    height = measuredPrimary.height
                ) {
                    // The spacing Dp is converted to whole pixels with the current density before
                    // it is used in offsets.
                    val spacingPx = layoutData.horizontalArrangement.spacing.roundToPx()
                    
                    // With a 400px row, a 150px primary, a 120px secondary and 8px spacing, the
                    // secondary lands at x = 122 and the primary at x = 250.
                    when (layoutData.horizontalArrangement) {
                        is FlexButtonLayoutData.HorizontalArrangement.End -> {
                            // Place secondary on the left
                            measuredSecondary.placeRelative(
                                x = constraints.maxWidth - 
                                    measuredPrimary.width - 
                                    measuredSecondary.width - 
                                    spacingPx,
                                y = 0
                            )
                            // Place main button aligned to the right edge
                            measuredPrimary.placeRelative(
                                x = constraints.maxWidth - measuredPrimary.width,
                                y = 0
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the primary button with optional flex width weight and styling.
 */
@Composable
private fun PrimaryButton(
    layoutData: FlexButtonLayoutData,
    width: ButtonWidth = ButtonWidth.Fixed
) {
    pieButton(
        text = layoutData.mainButton.action.label,
        variant = layoutData.mainButton.variant,
        modifier = layoutData.mainButton.modifier,
        size = layoutData.buttonsSize,
        state = layoutData.mainButton.state,
        width = width,
        onClick = layoutData.mainButton.action.onClick,
    )
}

/**
 * Renders a secondary button with the shared button size.
 */
@Composable
private fun SecondaryButton(
    buttonData: FlexButtonLayoutData.ButtonData,
    size: ButtonSize,
    width: ButtonWidth = ButtonWidth.Fixed
) {
    pieButton(
        text = buttonData.action.label,
        variant = buttonData.variant,
        modifier = buttonData.modifier,
        size = size,
        state = buttonData.state,
        width = width,
        onClick = buttonData.action.onClick,
    )
}

/**
 * Computes slot-specific constraints for horizontal layout.
 * Returns Pair(primaryConstraints, secondaryConstraints).
 *
 * Applies flex weight distribution: (totalWidth - spacing) / (weight1 + weight2) * weight
 */
private fun computeSlotConstraints(
    scope: SubcomposeMeasureScope,
    layoutData: FlexButtonLayoutData,
    constraints: Constraints
): Pair<Constraints, Constraints?> {
    // minWidth is reset to 0 so the lone button can be narrower than the row while still capped at
    // its full width.
    if (layoutData.secondaryButton == null) {
        // Main button only
        return constraints.copy(
            minWidth = 0,
            maxWidth = constraints.maxWidth,
        ) to null
    }

    // For horizontal placement, use weight-based distribution
    val mainWeight = layoutData.mainButton.weight
    // The null check above lets this read the property without !!.
    val secondaryWeight = layoutData.secondaryButton.weight

    // Weighted distribution applies only when both buttons carry a weight; a missing weight on
    // either side selects the half-and-half branch.
    return if (mainWeight != null && secondaryWeight != null) {
        val totalAvailableWidth = constraints.maxWidth
        val spacing = with(scope) { layoutData.horizontalArrangement.spacing.roundToPx() }
        // The gap between the buttons comes out of the width first, so the two slots plus spacing
        // add up to the row width.
        val remainingWidth = totalAvailableWidth - spacing
        val weightSum = mainWeight + secondaryWeight
        // With a 400px row, 8px spacing and weights 1 and 1, remainingWidth is 392 and unitWidth
        // is 196.
        val unitWidth = remainingWidth / weightSum

        val primaryWidth = mainWeight * unitWidth
        val secondaryWidth = secondaryWeight * unitWidth

        // Setting minWidth equal to maxWidth forces each button to exactly its share, truncated by
        // toInt(). In the example both slots are exactly 196px.
        constraints.copy(
            minWidth = primaryWidth.toInt(),
            maxWidth = primaryWidth.toInt(),
        ) to constraints.copy(
            minWidth = secondaryWidth.toInt(),
            maxWidth = secondaryWidth.toInt(),
        )
    } else {
        // Equal width distribution (no explicit weights or mixed weights)
        constraints.copy(
            minWidth = 0,
            maxWidth = constraints.maxWidth / 2,
        ) to constraints.copy(
            minWidth = 0,
            maxWidth = constraints.maxWidth / 2,
        )
    }
}

/**
 * Creates and measures vertical buttons when horizontal placement is not feasible.
 */
private fun verticalLayout(
    scope: SubcomposeMeasureScope,
    layoutData: FlexButtonLayoutData,
    secondaryButton: FlexButtonLayoutData.ButtonData,
    constraints: Constraints
): MeasureResult {
    // Distinct vertical slot IDs keep these subcompositions apart from the horizontal slots
    // already composed in the same measure pass. Each button gets the full incoming constraints,
    // so it may use the whole row width.
    val measuredPrimary = scope.subcompose(
        slotId = ButtonSlot.PrimaryVertical
    ) {
        PrimaryButton(layoutData = layoutData)
    }.first().measure(constraints)
    
    val measuredSecondary = scope.subcompose(
        slotId = ButtonSlot.SecondaryVertical
    ) {
        SecondaryButton(
            buttonData = secondaryButton,
            size = layoutData.buttonsSize
        )
    }.first().measure(constraints)
    
    // Vertical spacing comes from verticalArrangement, separate from the horizontal gap.
    val spacing = with(scope) { layoutData.verticalArrangement.spacing.roundToPx() }
    // Two 48px buttons with 12px spacing give a 108px tall layout.
    val totalHeight = measuredPrimary.height + measuredSecondary.height + spacing
    
    // The MeasureResult built here is returned to FlexButtonLayout, which returns it as the
    // SubcomposeLayout result.
    return scope.layout(
        width = constraints.maxWidth,
        height = totalHeight
    ) {
        // For Top, the secondary sits at y = primary height + spacing, e.g. 48 + 12 = 60, both
        // aligned to the start edge.
        when (layoutData.verticalArrangement) {
            is FlexButtonLayoutData.VerticalArrangement.Top -> {
                // Primary on top
                measuredPrimary.placeRelative(x = 0, y = 0)
                // Secondary below primary
                measuredSecondary.placeRelative(
                    x = 0,
                    y = measuredPrimary.height + spacing
                )
            }
            else -> {
            }
        }
    }
}

/**
 * Single-line helper button used to measure the baseline button height.
 */
@Composable
private fun BaselineButton(
    layoutData: FlexButtonLayoutData
) {
    // Only the size matches the real buttons. State and width are left at pieButton defaults, so
    // the height depends on buttonsSize and a single text line.
    pieButton(
        text = "A",
        variant = ButtonVariant.Primary,
        modifier = Modifier,
        size = layoutData.buttonsSize,
        onClick = {}
    )
}
