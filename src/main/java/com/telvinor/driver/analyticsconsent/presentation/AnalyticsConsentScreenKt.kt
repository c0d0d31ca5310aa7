package com.telvinor.driver.analyticsconsent.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.telvinor.driver.localization.R

/**
 * Content of the accept-all button: its localized label.
 */
internal val acceptAllButtonContent: @Composable RowScope.() -> Unit =
    {
        val text: String = stringResource(R.string.user_consent_accept_all_button)
        val textAlign = TextAlign.Center
        // Built inside the lambda from values read through the composer, so the style is recreated
        // on every invocation rather than cached.
        val textStyle: TextStyle = MaterialTheme.typography.body1.copy(color = Color.White)
        Text(
            text, fontWeight = FontWeight.Bold, textAlign = textAlign, style = textStyle,
        )
    }
