/*
 * Reads the right-to-left flag from a boolean resource, so its value follows the resource
 * qualifiers.
 */
package com.telvinor.driver.commons.util

import android.content.Context
import com.telvinor.driver.commons.R

fun Context.isRTL() = resources.getBoolean(R.bool.is_right_to_left)
