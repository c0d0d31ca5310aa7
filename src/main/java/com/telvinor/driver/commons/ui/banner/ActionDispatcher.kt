/*
 * Single-method handler that receives the Action from banner clicks.
 */
package com.telvinor.driver.commons.ui.banner

fun interface ActionDispatcher {
    fun dispatch(action: Action)
}
