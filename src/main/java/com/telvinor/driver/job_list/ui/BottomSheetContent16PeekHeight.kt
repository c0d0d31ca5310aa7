/*
 * Passes the given peek height straight to the supplied callback, synchronously.
 */
package com.telvinor.driver.job_list.ui

fun bottomSheetContent16PeekHeight(onChangePeekHeight: (Int) -> Unit, peekHeight: Int) {
    onChangePeekHeight(peekHeight)
}
