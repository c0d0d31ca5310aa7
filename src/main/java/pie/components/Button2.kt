/*
 * Renders a design-system button: pieButton measures the button and its label, then picks a
 * Material Button, OutlinedButton or TextButton by variant and fills it with a label row with an
 * optional icon, or with a spinner while loading. Two remembered sizes drive the layout: the
 * button's own size, reported by onGloballyPositioned, and the label's size, reported by
 * onTextLayout. Each report triggers a recomposition. After it, the label height caps the button
 * height, and buttonBody narrows the label and row if the label is wider than the room left beside
 * the icon. Colors, paddings, sizes, shape and ripple all come from PieButtonTokens.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in material 1.10

package pie.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import pie.modifiers.buttonSemantics
import pie.modifiers.withTextStyle
import ui.accessibility.MinSizeAlternateAnimatedContent
import ui.accessibility.defaultOnClick
import ui.accessibility.isAboveLimit
import pie.utils.loadingIndicator
import ui.accessibility.toClampedDp

/**
 * Lays out the button content: a centered row of icon and label, or a centered spinner when the
 * state is Loading. The maxWidth parameter is the measured button size, and maxHeight is the
 * measured label size, whose width is read as the text width.
 */
@Composable
private fun buttonBody(
    icon: IconSlot?,
    label: String,
    buttonSize: ButtonSize,
    actionState: ActionState,
    overflow: TextOverflow,
    variant: ButtonVariant,
    maxWidth: IntSize,
    maxHeight: IntSize,
    onSizeChange: (IntSize) -> Unit
) {
    // Reads the enabled content color so that icons are tinted to match the label text.
    val tokenColor = PieButtonTokens.colors(actionState, buttonSize, variant).contentColor(true).value
    // Remembered without keys, so these limits survive recomposition; Unspecified means widthIn
    // applies no maximum.
    val rowMaxWidth = remember { mutableStateOf(Dp.Unspecified) }
    val labelMaxWidth = remember { mutableStateOf(Dp.Unspecified) }

    // The width limits are only computed while they are still unspecified.
    if (!rowMaxWidth.value.isSpecified) {
        // The limits stay Unspecified until the label is measured as overflowing, so this check
        // runs again on every recomposition until a limit is set, and never after that.
        val textSizes = calculateMaxWidthConstraints(maxWidth, buttonSize, icon, maxHeight)
        val localLabelWidth = textSizes.first
        val localRowWidth = textSizes.second
        labelMaxWidth.value = localLabelWidth
        rowMaxWidth.value = localRowWidth
    }
    // The third lambda is true only while the state is Loading; the first lambda is the label row
    // and the second is the spinner.
    MinSizeAlternateAnimatedContent(
        {
            Row(
                modifier = Modifier.widthIn(max = rowMaxWidth.value),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (icon != null && icon.placement == IconPlacement.Leading) {
                    buttonIcon(icon.icon.tint(tokenColor), icon.placement, buttonSize, "Pie::Button::LeadingIcon")
                }
                // The label gets the narrower limit, and the row gets the wider one, which also
                // leaves room for the icon and its padding.
                buttonLabel(label, labelMaxWidth.value, buttonSize, overflow, onSizeChange)
                if (icon != null && icon.placement == IconPlacement.Trailing) {
                    buttonIcon(icon.icon.tint(tokenColor), icon.placement, buttonSize, "Pie::Button::TrailingIcon")
                }
            }
        },
        {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                PieSpinner(
                    PieButtonTokens.spinnerSize(buttonSize),
                    PieButtonTokens.spinnerVariant(variant),
                    Modifier.testTag("Pie::Button::Loading").loadingIndicator(),
                )
            }
        },
        { actionState is ActionState.Loading },
    )
}

@Composable
private fun buttonIcon(
    icon: Icon,
    placement: IconPlacement,
    buttonSize: ButtonSize,
    description: String,
) {
    // Padding comes before size, so the icon keeps its token size and the padding sits outside it,
    // which matches how calculateWidth adds them together.
    Icon(
        icon = icon,
        modifier = Modifier
            .padding(PieButtonTokens.iconPaddingValues(placement))
            .size(PieButtonTokens.iconSize(buttonSize))
            .testTag(description),
    )
}

/**
 * Draws the label text and reports each laid-out text size through onSizeChange, which feeds
 * pieButton's textSize state.
 */
@Composable
private fun buttonLabel(
    label: String,
    maxWidth: Dp,
    buttonSize: ButtonSize,
    overflow: TextOverflow,
    onSizeChange: (IntSize) -> Unit,
) {
    val textStyle = PieButtonTokens.labelTextStyle(buttonSize)

    Text(
        text = label,
        modifier = Modifier
            .testTag("Pie::Button::Label")
            .widthIn(max = maxWidth)
            .withTextStyle(textStyle = textStyle),
        textAlign = TextAlign.Center,
        maxLines = when (overflow) {
            // Wrap allows any number of lines with visible overflow, while Ellipsis keeps a single
            // line and cuts it with an ellipsis.
            TextOverflow.Wrap -> Int.MAX_VALUE
            TextOverflow.Ellipsis -> 1
        },
        onTextLayout = { onSizeChange(it.size) },
        overflow = when (overflow) {
            TextOverflow.Wrap -> androidx.compose.ui.text.style.TextOverflow.Visible
            TextOverflow.Ellipsis -> androidx.compose.ui.text.style.TextOverflow.Ellipsis
        },
        style = textStyle,
    )
}

/**
 * Wraps the content in the Material button that matches the variant, using token colors, padding
 * and shape.
 */
@Composable
private fun buttonSkeleton(
    actionState: ActionState,
    onClick: () -> Unit,
    buttonSize: ButtonSize,
    variant: ButtonVariant,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val colors = PieButtonTokens.colors(actionState, buttonSize, variant)
    val contentPadding = PieButtonTokens.paddingValues(buttonSize)
    val shape = PieButtonTokens.shape

    when (variant) {
        ButtonVariant.Primary, ButtonVariant.Secondary, ButtonVariant.Destructive, ButtonVariant.Inverse -> {
            // Only ActionState.Enabled enables the button, so Loading and any other state render
            // it disabled.
            Button(
                onClick = onClick,
                modifier = modifier,
                enabled = actionState is ActionState.Enabled,
                shape = shape,
                colors = colors,
                contentPadding = contentPadding,
            ) {
                content()
            }
        }
        ButtonVariant.Outline, ButtonVariant.InverseOutline -> {
            // Only outline variants draw a border, and its stroke depends on the action state.
            OutlinedButton(
                onClick = onClick,
                modifier = modifier,
                enabled = actionState is ActionState.Enabled,
                shape = shape,
                border = PieButtonTokens.outlineBorderStroke(actionState),
                colors = colors,
                contentPadding = contentPadding,
            ) {
                content()
            }
        }
        ButtonVariant.Ghost, ButtonVariant.GhostDark, ButtonVariant.DestructiveGhost,
        ButtonVariant.InverseGhost, ButtonVariant.InverseGhostLight,
        -> {
            TextButton(
                onClick = onClick,
                modifier = modifier,
                enabled = actionState is ActionState.Enabled,
                shape = shape,
                colors = colors,
                contentPadding = contentPadding,
            ) {
                content()
            }
        }
    }
}

/**
 * Represents a Pie Button component.
 */
@Suppress("cyclomatic complexity")
@Composable
fun pieButton(
    text: String,
    variant: ButtonVariant,
    modifier: Modifier = Modifier,
    iconSlot: IconSlot? = null,
    size: ButtonSize = ButtonSize.Medium,
    state: ActionState = ActionState.Enabled,
    overflow: TextOverflow = TextOverflow.Wrap,
    width: ButtonWidth = ButtonWidth.Fixed,
    onClick: () -> Unit = {},
) {
    // When the state is not Enabled, the caller's onClick is never passed down, so it cannot fire.
    val clickAction = if (state is ActionState.Enabled) onClick else defaultOnClick
    val textMinHeight = PieButtonTokens.minHeight(size)
    // Both sizes start at Int.MAX_VALUE until the first measurement arrives; setting them triggers
    // recomposition.
    val (maxWidthAvailable, setMaxWidthAvailable) = remember { mutableStateOf(IntSize(Int.MAX_VALUE, Int.MAX_VALUE)) }
    val (textSize, setTextSize) = remember { mutableStateOf(IntSize(Int.MAX_VALUE, Int.MAX_VALUE)) }

    // The height cap is the label height plus vertical padding. For example, a 40 px label at
    // density 2 with 12 dp top and bottom padding gives 20 + 12 + 12 = 44 dp.
    var buttonModifier = modifier.sizeIn(
        minWidth = PieButtonTokens.minWidth(size),
        minHeight = textMinHeight,
        maxHeight = getVerticalTextSize(textSize, size),
    )
    // Fluid stretches the button to the parent's width; Fixed keeps its content-driven width.
    if (width == ButtonWidth.Fluid) {
        buttonModifier = buttonModifier.fillMaxWidth()
    }

    // The button's positioned size is stored and reused as the width available to the label.
    val compensatedModifier = buttonSemantics(
        modifier = buttonModifier.onGloballyPositioned { setMaxWidthAvailable(it.size) },
        label = text,
        buttonSize = size,
        actionState = state,
        variant = variant,
        width = width,
    )
    // The ripple theme is chosen per variant and covers the whole button.
    CompositionLocalProvider(LocalRippleTheme provides PieButtonTokens.rippleTheme(variant)) {
        buttonSkeleton(
            actionState = state,
            onClick = clickAction,
            buttonSize = size,
            variant = variant,
            modifier = compensatedModifier,
        ) {
            // setTextSize is passed down so that each label layout updates textSize and, through
            // it, the height cap.
            buttonBody(
                icon = iconSlot,
                label = text,
                buttonSize = size,
                actionState = state,
                overflow = overflow,
                variant = variant,
                maxWidth = maxWidthAvailable,
                maxHeight = textSize,
                onSizeChange = setTextSize,
            )
        }
    }
}

// Returns the label and row width limits, or unspecified ones when the text fits.
@Composable
private fun calculateMaxWidthConstraints(
    maxWidth: IntSize,
    size: ButtonSize,
    iconSlot: IconSlot?,
    maxHeight: IntSize,
): Pair<Dp, Dp> {
    // Both widths are converted with clamping, so the starting Int.MAX_VALUE sizes do not overflow
    // when turned into Dp.
    val availableWidth = maxWidth.width.toClampedDp(LocalDensity.current)
    val textWidth = maxHeight.width.toClampedDp(LocalDensity.current)
    // Results are used only when neither width is above the limit, that is, only after real
    // measurements arrive.
    val isValid = !isAboveLimit(textWidth) && !isAboveLimit(availableWidth)

    val contentWidth = getHorizontalContentSize(maxWidth, size)
    // For example, a 200 dp button with 16 dp side padding gives 168 dp, and a 20 dp icon with 8
    // dp of padding leaves 140 dp for the text.
    val textIntrinsicWidth = contentWidth - calculateWidth(iconSlot, size)
    // A 1 dp tolerance keeps rounding from the px to Dp conversion from counting as overflow; a
    // 150 dp label against 140 dp overflows by 10 dp.
    val isOverflowing = textWidth - textIntrinsicWidth > 1.dp

    return if (isValid && isOverflowing) {
        textIntrinsicWidth to contentWidth
    } else {
        Dp.Unspecified to Dp.Unspecified
    }
}

/**
 * Returns the icon's horizontal footprint, which is its size plus start and end padding for its
 * placement, or 0 dp when there is no icon.
 */
@Composable
private fun calculateWidth(icon: IconSlot?, size: ButtonSize): Dp {
    val width = icon?.let {
        val iconPadding = PieButtonTokens.iconPaddingValues(it.placement)
        PieButtonTokens.iconSize(size) +
            iconPadding.calculateStartPadding(LocalLayoutDirection.current) +
            iconPadding.calculateEndPadding(LocalLayoutDirection.current)
    }
    return width ?: 0.dp
}

/**
 * Returns the button width minus start and end content padding, which is the width the row may
 * use.
 */
@Composable
private fun getHorizontalContentSize(maxWidthColumn: IntSize, size: ButtonSize): Dp {
    val density = LocalDensity.current
    val contentPaddingValues = PieButtonTokens.paddingValues(size)
    val layoutDirection = LocalLayoutDirection.current
    return maxWidthColumn.width.toClampedDp(density) - contentPaddingValues.calculateStartPadding(layoutDirection) - contentPaddingValues.calculateEndPadding(layoutDirection)
}

/**
 * Returns the label height plus top and bottom content padding, which pieButton uses as the
 * button's maximum height.
 */
@Composable
private fun getVerticalTextSize(maxWidthColumn: IntSize, size: ButtonSize): Dp {
    val density = LocalDensity.current
    val contentPaddingValues = PieButtonTokens.paddingValues(size)
    return maxWidthColumn.height.toClampedDp(density) + contentPaddingValues.calculateTopPadding() + contentPaddingValues.calculateBottomPadding()
}
