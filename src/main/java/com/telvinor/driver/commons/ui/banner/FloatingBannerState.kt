/*
 * A banner is either hidden or displayed with the type it shows.
 */
package com.telvinor.driver.commons.ui.banner

sealed class FloatingBannerState {
    object Hidden : FloatingBannerState()
    data class Displayed(val bannerType: FloatingBannerType) : FloatingBannerState()
}
