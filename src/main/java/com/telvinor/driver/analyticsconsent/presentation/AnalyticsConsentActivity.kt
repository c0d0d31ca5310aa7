/*
 * Hosts the analytics consent flow as a Compose activity that redraws whenever the view model's UI
 * state changes. The content collects that state once per composition and uses the same value both
 * to tint the status bar and to choose what to show: the consent screen, the cookies web page, or
 * finishing the activity. State changes come from the view model, including the web view's back
 * click.
 */
package com.telvinor.driver.analyticsconsent.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.telvinor.driver.analytics.R
import com.telvinor.driver.commons.compose.theme.ScooberBlueOld
import com.telvinor.driver.commons.compose.theme.ScooberTheme
import com.telvinor.driver.commons.util.onBackPressedCallback
import com.telvinor.driver.commons.webview.ComposableWebView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalyticsConsentActivity : Hilt_AnalyticsConsentActivity() {

    val viewModel: AnalyticsConsentViewModel by viewModels()

    @Composable
    fun SetStatusBarColor(state: AnalyticsConsentUiState) {
        // The controller is remembered, so recompositions reuse one instance rather than creating
        // a new one each time.
        val systemUiController = rememberSystemUiController()
        // Idle uses Color.White for the status bar, while every other state, including the cookies
        // web view, uses ScooberBlueOld.
        systemUiController.setStatusBarColor(
            color = if (state is AnalyticsConsentUiState.Idle) Color.White else ScooberBlueOld,
        )
    }

    /**
     * Runs during composition when the state is Dismissed, so a later recomposition in that state
     * calls finish() again.
     */
    fun dismiss() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called right after super so the opening animation slides this screen in from the right
        // and the previous one out to the left.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        setContent {
            ScooberTheme(false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background,
                ) {
                    val uiState = viewModel.uiState.collectAsState()
                    SetStatusBarColor(uiState.value)
                    when (val state = uiState.value) {
                        is AnalyticsConsentUiState.Idle -> AnalyticsConsentScreen(viewModel = viewModel)
                        is AnalyticsConsentUiState.Dismissed -> dismiss()
                        is AnalyticsConsentUiState.OpenCookiesWebView -> ComposableWebView(
                            url = state.url,
                            title = state.pageTitle,
                            onBackClick = viewModel::onCookieStatementBackClick
                        )
                    }
                }
            }
        }
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback())
    }

}
