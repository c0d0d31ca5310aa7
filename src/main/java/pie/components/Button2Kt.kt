/*
 * Two Button2 overloads both forward to pieButton under its own parameter names. The first passes
 * size and state through, defaulting to Medium and Enabled.
 */
package pie.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The pie button under the name and parameter names the screens call. */
@Composable
fun Button2(
    text: String,
    variant: ButtonVariant,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Medium,
    state: ActionState = ActionState.Enabled,
    onClick: () -> Unit = {},
) = pieButton(text = text, variant = variant, modifier = modifier, size = size, state = state, onClick = onClick)

/**
 * buttonSize has no default, so a positional call with only a string and a variant resolves to the
 * first overload. State is left to pieButton's default.
 */
@Composable
fun Button2(
    label: String,
    variant: ButtonVariant,
    buttonSize: ButtonSize,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) = pieButton(text = label, variant = variant, modifier = modifier, size = buttonSize, onClick = onClick)
