/*
 * Single action, sent when the SSE disconnect banner is clicked.
 */
package com.telvinor.driver.commons.ui.banner

enum class Action {
    RECONNECT_SSE
}
