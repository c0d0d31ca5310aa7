/*
 * Draws a round icon button whose colours, shape, border, sizes, ripple and spinner all come from
 * IconButtonTokens, keyed by state, variant and size. The modifier chain records semantics, fixes
 * the size, clips to the shape and paints background and optional border before adding clickable.
 * Clipping first means the ripple is clipped too. Only EnabledState takes clicks. LoadingState
 * swaps the icon for a spinner marked as an indeterminate progress indicator.
 */
package pie.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import pie.semantics.iconButtonSemantics
import pie.utils.loadingIndicator

/** A round pie button that shows one icon, or a spinner while loading. */
@Composable
fun pieIconButton(
    icon: Icon,
    variant: IconButtonVariant,
    modifier: Modifier = Modifier,
    size: IconSize = IconSize.Medium,
    state: ButtonState = ButtonState.EnabledState,
    onClick: () -> Unit = {},
) {
    val colors = IconButtonTokens.colors(state, variant)
    val shape = IconButtonTokens.shape
    // A null stroke means the variant has no outline, and the chain then adds an empty Modifier
    // instead of a border.
    val border = IconButtonTokens.outlineBorderStroke(state, variant)
    Box(
        modifier = modifier
            .iconButtonSemantics(icon, size, state, variant)
            .size(IconButtonTokens.size(size))
            .clip(shape)
            .background(colors.backgroundColor().value, shape)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(radius = IconButtonTokens.rippleRadius(size)),
                enabled = state is ButtonState.EnabledState,
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Only two states exist, so a loading button both ignores clicks and shows the spinner.
        if (state is ButtonState.LoadingState) {
            PieSpinner(IconButtonTokens.spinnerSize(size), IconButtonTokens.spinnerVariant(variant), Modifier.loadingIndicator())
        } else {
            // The icon takes the tokens' icon colour for this state and variant, sized from the
            // button size.
            Icon(icon.tint(colors.iconColor().value), Modifier.size(IconButtonTokens.iconSize(size)))
        }
    }
}
