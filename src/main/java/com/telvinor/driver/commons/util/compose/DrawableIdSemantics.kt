package com.telvinor.driver.commons.util.compose

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Records which drawable a composable shows, so UI tests can check it. */
val DrawableId = SemanticsPropertyKey<Int>("DrawableResId")

fun SemanticsPropertyReceiver.setDrawableId(resId: Int) {
    this[DrawableId] = resId
}
