/*
 * Lists the kinds of banner; SSE_DISCONNECT is the only one defined.
 */
package com.telvinor.driver.commons.ui.banner

enum class FloatingBannerType {
    SSE_DISCONNECT,
}
