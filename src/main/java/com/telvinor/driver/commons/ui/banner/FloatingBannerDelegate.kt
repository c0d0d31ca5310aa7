/*
 * Turns the shared banner status stream into on-screen banners. observeErrorStatus collects the
 * states, and each Displayed state builds a banner for its type. A click on the banner's action
 * dispatches a reconnect and then reports the banner as hidden back to the supplier.
 */
package com.telvinor.driver.commons.ui.banner

import javax.inject.Inject

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.telvinor.driver.commons.suppliers.FloatingBannerGlobalStatusSupplier
import com.telvinor.driver.localization.R

import java.lang.ref.WeakReference

class FloatingBannerDelegate @Inject constructor(
    private val bannerStatusSupplier: FloatingBannerGlobalStatusSupplier,
    private val bannerClickAction: ActionDispatcher
) {
    /**
     * Held weakly so a shown banner does not keep its activity alive, and volatile so a new value
     * is seen across threads.
     */
    @Volatile
    private var view: WeakReference<View>? = null

    private fun determineBannerType(type: FloatingBannerType, activity: AppCompatActivity) {
        when (type) {
            FloatingBannerType.SSE_DISCONNECT -> {
                showErrorBanner(
                    activity = activity,
                    model = BannerModels.sseDisconnectBannerModel,
                    onBannerClicked = { bannerClickAction.dispatch(Action.RECONNECT_SSE) }
                )
            }
        }
    }

    private fun showErrorBanner(
        activity: AppCompatActivity,
        model: FloatingBannerModel,
        onBannerClicked: (() -> Unit)?,
    ) {
        // A previous banner is removed first, so repeated Displayed states never stack banners.
        view?.get()?.let { oldView ->
            (oldView.parent as? ViewGroup)?.removeView(oldView)
            view = null
        }

        activity.showFloatingBannerView(
            uiModel = model,
        ) {
            onBannerClicked?.invoke()
            bannerStatusSupplier.emitHidden()
        }.also {
            view = WeakReference(it)
        }
    }

    /**
     * Suspends for as long as the flow keeps emitting; states other than Displayed are ignored and
     * do not remove a banner already shown.
     */
    suspend fun observeErrorStatus(activity: AppCompatActivity) {
        bannerStatusSupplier
            .floatingBannerState
            .collect { state ->
                if (state is FloatingBannerState.Displayed) {
                    determineBannerType(state.bannerType, activity)
                }
            }
    }

    private object BannerModels {
        val sseDisconnectBannerModel = FloatingBannerModel(
            contentText = R.string.jl_sse_connection_error_banner_message,
            buttonText = R.string.jl_sse_connection_error_banner_action_title,
        )
    }
}
