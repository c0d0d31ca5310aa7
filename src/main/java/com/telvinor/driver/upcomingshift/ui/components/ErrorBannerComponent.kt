/*
 * Renders an error banner: a rounded, error-coloured card that shows an alert icon beside a
 * message, with an optional small primary button underneath. DisplayErrorBanner builds the outer
 * layout and passes the message to the private ErrorBannerContent, which lays out the icon and
 * text in one row. The button appears only when buttonText is non-null, and clicking it calls
 * onDismiss. Everything is drawn inside JetTheme, so the colours and text style below come from
 * that theme.
 */
package com.telvinor.driver.upcomingshift.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvinor.ui.R
import pie.components.Button2
import pie.components.ButtonSize
import pie.components.ButtonVariant
import app.theme.JetTheme

/**
 * A Composable function that displays an error banner with a message and an optional button.
 *
 * @param contentText The text message to be displayed on the error banner.
 * @param buttonText Optional text for the button on the error banner. If null, the button will not be displayed.
 * @param onDismiss Callback to be invoked when the button on the banner is clicked.
 */
@Composable
fun DisplayErrorBanner(
    contentText: String,
    buttonText: String? = null,
    onDismiss: () -> Unit = {}
) {
    JetTheme(false) {
        // This full-width box centres the card horizontally and leaves 52.dp of free space below
        // it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 52.dp),
            contentAlignment = Alignment.Center
        ) {
            // Padding is applied before background, so the 16.dp side margins stay outside the
            // coloured rounded shape, and wrapContentWidth lets the card shrink to fit its
            // content.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 16.dp)
                    .background(JetTheme.colors.backgroundError, RoundedCornerShape(16.dp)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ErrorBannerContent(contentText)
                // When buttonText is null nothing is emitted here, so the card holds only the icon
                // row and onDismiss can never be triggered.
                buttonText?.let {
                    // The button has no top padding because the text row above already adds 16.dp
                    // at its bottom.
                    Button2(
                        text = buttonText,
                        size = ButtonSize.ExtraSmall,
                        variant = ButtonVariant.Primary,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(bottom = 16.dp, end = 16.dp)
                            .align(Alignment.CenterHorizontally),
                        onClick = { onDismiss() }
                    )
                }
            }
        }
    }
}

/**
 * The icon's 16.dp padding on every side also forms the gap before the message, which is why the
 * text below sets no start padding.
 */
@Composable
private fun ErrorBannerContent(
    primaryText: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        // A null contentDescription marks the icon as decorative for accessibility, since the
        // message text carries the meaning.
        Image(
            painter = painterResource(R.drawable.ic_alert_circle),
            contentDescription = null,
            modifier = Modifier.padding(16.dp)
        )

        Text(
            text = primaryText,
            modifier = Modifier.padding(
                top = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            textAlign = TextAlign.Start,
            style = JetTheme.textStyle.paragraphLight,
        )
    }
}
