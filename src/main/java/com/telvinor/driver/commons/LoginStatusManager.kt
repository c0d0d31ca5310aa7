/*
 * Broadcasts login state changes to collectors of loginStatusFlow; the flow has no replay, so a
 * collector only sees values emitted after it subscribed.
 */
package com.telvinor.driver.commons

import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@Singleton
class LoginStatusManager @Inject constructor(
    private val applicationScope: CoroutineScope
) {

    private val flowCollector = MutableSharedFlow<Boolean>()
    val loginStatusFlow: SharedFlow<Boolean> = flowCollector.asSharedFlow()

    /**
     * Returns at once; the emit runs in the application scope and suspends until current
     * collectors take the value.
     */
    fun setLoginState(hasLoggedIn: Boolean) {
        applicationScope.launch {
            flowCollector.emit(hasLoggedIn)
        }
    }
}
