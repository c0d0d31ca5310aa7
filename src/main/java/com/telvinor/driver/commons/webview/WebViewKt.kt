/*
 * Shows a web page below a top app bar in a full-width Compose column. The toolbar arrow and the
 * system back button both call onBackPressed. It asks the remembered navigator whether it can go
 * back, steps back if so, and otherwise hands control to the caller's onBackClick.
 */
package com.telvinor.driver.commons.webview

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState

import com.telvinor.driver.commons.compose.theme.ScooberBlueOld

@Composable
fun ComposableWebView(
    url: String,
    title: String,
    onBackClick: () -> Unit,
    topBarBackgroundColor: Color = ScooberBlueOld,
    topBarHeaderColor: Color = Color.White
) {
    // Remembered so that recomposition reuses the same state instead of building a new one.
    val state = rememberWebViewState(url = url)
    // The same remembered navigator is used by both back routes below.
    val navigator = rememberWebViewNavigator()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TopAppBar(
            title = {
                Text(
                    text = title,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h6.copy(color = topBarHeaderColor)
                )
            },
            navigationIcon = {
                IconButton(onClick = { onBackPressed(navigator, onBackClick) }) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            },
            backgroundColor = topBarBackgroundColor
        )

        WebView(
            state = state,
            captureBackPresses = false,
            onCreated = {
                it.settings.javaScriptEnabled = true
                it.settings.domStorageEnabled = true
            }
        )

        // Always enabled, so every system back press runs through onBackPressed while this
        // composable is shown.
        BackHandler(enabled = true) {
            onBackPressed(navigator, onBackClick)
        }
    }
}

/**
 * The navigator goes back one page per press, so onBackClick is reached only once canGoBack
 * reports false.
 */
private fun onBackPressed(navigator: WebViewNavigator, onBackClick: () -> Unit) {
    if (navigator.canGoBack) {
        navigator.navigateBack()
    } else {
        onBackClick() // Just call normal onBackClick() if there's no more web history to go back
    }
}
