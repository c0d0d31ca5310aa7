/*
 * Singleton that passes foreground view types to observers through a SharedFlow and tracks whether
 * anyone is subscribed. emitForegroundViewType launches each emission in the application scope, so
 * callers need not suspend. Because the flow has no replay, a value emitted while no collector is
 * active is dropped.
 */
package com.telvinor.driver.commons.suppliers

import com.telvinor.driver.commons.util.hasActiveSubscriptions
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@Singleton
class RemoteMessageInputSupplier @Inject constructor(
    private val applicationScope: CoroutineScope,
) {
    val remoteMessageInputModel: SharedFlow<ForegroundViewType>
        get() = foregroundViewTypes
    private val foregroundViewTypes = MutableSharedFlow<ForegroundViewType>()

    @Volatile
    var hasActiveSubscriptions = false
        private set

    init {
        foregroundViewTypes.hasActiveSubscriptions(
            scope = applicationScope,
            onSubscriptionsListener = { hasActiveSubscriptions = it },
        )
    }

    fun emitForegroundViewType(viewType: ForegroundViewType) {
        applicationScope.launch {
            foregroundViewTypes.emit(viewType)
        }
    }
}
