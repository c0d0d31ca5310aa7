/*
 * Hilt-injected service whose onCreate only defers to its generated base class.
 */
package com.telvinor.driver.notification

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FCMListenerService : Hilt_FCMListenerService() {

    override fun onCreate() {
        super.onCreate()
    }
}
