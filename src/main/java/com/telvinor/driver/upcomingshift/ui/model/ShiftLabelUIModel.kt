/*
 * Mutable label data: a drawable id for the icon, a color resource id for the background, and
 * display text.
 */
package com.telvinor.driver.upcomingshift.ui.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class ShiftLabelUIModel(
    @DrawableRes
    var icon: Int,
    @ColorRes
    var backgroundColor: Int,
    var text: String
)
