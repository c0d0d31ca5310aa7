/*
 * Builds an error notification banner in Compose and places it on top of an activity's window,
 * aligned to the bottom by default. The action button appears only when the model has button text;
 * it removes the banner and then calls the dismiss callback. The created view is returned so
 * callers can remove it themselves.
 */
package com.telvinor.driver.commons.ui.banner

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat

import ui.accessibility.Action

import pie.components.NotificationActions
import pie.components.PieNotification
import pie.components.Tone
import pie.components.ActionLayout

import app.theme.JetTheme

/**
 * A single params instance is shared by every call that uses the default.
 */
private val bottomAlignedLayoutParams = FrameLayout.LayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
).also {
    it.gravity = Gravity.BOTTOM
}

@Suppress("LongParameterList")
internal fun AppCompatActivity.showFloatingBannerView(
    uiModel: FloatingBannerModel,
    layoutParams: ViewGroup.LayoutParams = bottomAlignedLayoutParams,
    onDismissClick: (() -> Unit)? = null,
): View {

    // The window is captured once so the click handler and the removal reach the same decor view.
    val localWindow = window
    val context = localWindow.context

    val composeView = ComposeView(context = context).apply {
        setContent {
            JetTheme(false) {
                PieNotification(
                    text = stringResource(uiModel.contentText),
                    variant = Tone.Error,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 36.dp,
                    ),
                    spec = uiModel.buttonText?.let {
                        // A null buttonText yields no action, so the banner then has no built-in
                        // way to close.
                        NotificationActions(
                            mainAction = Action(
                                label = stringResource(it),
                                onClick = {
                                    localWindow.decorView.rootView.let {
                                        (it as? ViewGroup)?.removeView(this)
                                    }
                                    onDismissClick?.invoke()
                                }
                            ),
                        )
                    },
                    width = ActionLayout.InlineWithContent
                )
            }
        }
    }

    // Removal does nothing when the root view is not a ViewGroup.
    fun hideBanner(view: View) {
        val rootView = localWindow.decorView.rootView
        (rootView as? ViewGroup)?.removeView(view)
    }
    if (!ViewCompat.isAttachedToWindow(composeView)) {
        hideBanner(composeView)
    } else {
        composeView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // no-op
            }

            override fun onViewDetachedFromWindow(view: View) {
                composeView.removeOnAttachStateChangeListener(this)
                hideBanner(view)
            }
        })
    }

    // The decor view's root receives the banner over existing content; with the default params it
    // hugs the bottom edge, with 16 dp side padding and 36 dp bottom padding from the modifier.
    localWindow.decorView.rootView.let {
        (it as? ViewGroup)?.addView(composeView, layoutParams)
    }

    return composeView
}
