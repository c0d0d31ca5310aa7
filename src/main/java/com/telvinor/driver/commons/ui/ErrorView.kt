/*
 * View contract for showing an error given as a string resource id.
 */
package com.telvinor.driver.commons.ui

interface ErrorView : IBaseView {
    fun showError(messageRes: Int)
}
