/*
 * Callback interface that is told when a generic dialog has been displayed.
 */
package com.telvinor.driver.commons

interface GenericDialogListener {
    fun onGenericDialogDisplayed()
}
