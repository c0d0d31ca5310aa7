/*
 * Holds string resource ids for banner text and an optional button label.
 */
package com.telvinor.driver.commons.ui.banner

import androidx.annotation.StringRes

data class FloatingBannerModel(
    @StringRes val contentText: Int,
    @StringRes val buttonText: Int?,
)
