/*
 * Renders an Icon model through the Material Icon composable and adds an extension that copies an
 * icon into a TintedIcon with a given tint.
 */
package pie.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import pie.modifiers.tokenSemantics

@Composable
fun Icon(icon: Icon, modifier: Modifier = Modifier) {
    // Draws the icon's vector drawable with its tint
    androidx.compose.material.Icon(
        ImageVector.vectorResource(id = icon.id),
        icon.contentDescription,
        modifier.tokenSemantics(id = icon.id),
        icon.tint,
    )
}

/**
 * Keeps the id and content description and replaces only the tint.
 */
fun Icon.tint(tint: Color) = Icon.TintedIcon(
    id = id,
    contentDescription = contentDescription,
    tint = tint,
)
