/*
 * Wraps a square size Modifier of the given Dp, and the private constructor leaves setTo as the
 * only way to build one.
 */
package com.telvinor.driver.commons.util

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class ImageSize private constructor(val modifier: Modifier) {
	companion object {
		fun setTo(value: Dp): ImageSize =
				ImageSize(Modifier.size(value))
	}
}
