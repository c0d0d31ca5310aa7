/*
 * Adapters that let components call pie.semantics' buttonSemantics and tokenSemantics under other
 * names and signatures. buttonSemantics takes the modifier as an argument rather than a receiver,
 * and each extension fills a single tokenSemantics argument.
 */
package pie.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import pie.components.ActionState
import pie.components.ButtonSize
import pie.components.ButtonVariant
import pie.components.ButtonWidth
import pie.semantics.buttonSemantics as recordButton
import pie.semantics.tokenSemantics as recordTokens

/** The pie.semantics modifiers in the form the components call them. */
fun buttonSemantics(
    modifier: Modifier,
    label: String,
    buttonSize: ButtonSize,
    actionState: ActionState,
    variant: ButtonVariant,
    width: ButtonWidth,
): Modifier = modifier.recordButton(label, buttonSize, actionState, variant, width)

/**
 * Only typography is recorded; the other token arguments keep their defaults.
 */
fun Modifier.withTextStyle(textStyle: TextStyle): Modifier = recordTokens(typography = textStyle)

/**
 * Records a drawable id as the icon token.
 */
fun Modifier.tokenSemantics(id: Int): Modifier = recordTokens(icon = id)
