/*
 * Draws a round Material button that holds only an icon from a drawable resource, with its
 * background color taken from the app theme's button background. The caller supplies the click
 * action, elevation and modifier.
 */
package com.telvinor.driver.commons.util.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.JetTheme

@Composable
fun FloatingMenuButton(onClick: () -> Unit, elevation: ButtonElevation?, @DrawableRes icon: Int, modifier: Modifier = Modifier) {
    // A null elevation is passed straight through, so the button then draws without the default
    // Material shadow.
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = elevation,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(backgroundColor = JetTheme.colors.buttonBackground),
        content = {
            Icon(
                painter = painterResource(icon),
                contentDescription = null
            )
        }
    )
}
