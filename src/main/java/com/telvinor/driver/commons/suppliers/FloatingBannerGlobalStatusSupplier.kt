/*
 * Singleton that holds the global floating banner state in a StateFlow, starting as Hidden.
 * Callers report changes with emitDisplayed and emitHidden, and observers read
 * floatingBannerState. Closing the supplier also sets the state to Hidden, so observers stop
 * seeing a banner as displayed.
 */
package com.telvinor.driver.commons.suppliers

import javax.inject.Inject

import com.telvinor.driver.commons.ui.banner.FloatingBannerState
import com.telvinor.driver.commons.ui.banner.FloatingBannerType
import javax.inject.Singleton
import java.io.Closeable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * To be used to notify app modules about the current global state of the floating banner.
 */
@Singleton
open class FloatingBannerGlobalStatusSupplier @Inject constructor() : Closeable {

    private val bannerState = MutableStateFlow<FloatingBannerState>(FloatingBannerState.Hidden)
    open val floatingBannerState: StateFlow<FloatingBannerState>
        get() = bannerState

    override fun close() = emitHidden()

    open fun emitDisplayed(bannerType: FloatingBannerType) = bannerState.update { FloatingBannerState.Displayed(bannerType) }

    open fun emitHidden() = bannerState.update { FloatingBannerState.Hidden }
}
