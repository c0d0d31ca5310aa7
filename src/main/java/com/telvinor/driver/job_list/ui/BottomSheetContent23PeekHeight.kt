/*
 * Hands the given peek height unchanged to the callback before returning.
 */
package com.telvinor.driver.job_list.ui

fun bottomSheetContent23PeekHeight(onChangePeekHeight: (Int) -> Unit, peekHeight: Int) {
    onChangePeekHeight(peekHeight)
}
