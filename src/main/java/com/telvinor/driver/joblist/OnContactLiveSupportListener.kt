/*
 * Callback that lets a host react when live support is requested.
 */
package com.telvinor.driver.joblist

interface OnContactLiveSupportListener {
    fun onContactLiveSupport()
}
