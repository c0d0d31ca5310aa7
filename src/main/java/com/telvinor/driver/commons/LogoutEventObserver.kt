/*
 * Passes each logout event from the supplier to the registered callbacks, on the main context, for
 * as long as the application scope lives. Callbacks are held through weak references, so
 * registering does not keep them alive. After each event, only entries whose referent class
 * carries @Singleton stay registered.
 */
package com.telvinor.driver.commons

import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.suppliers.LogOutEventSupplier
import javax.inject.Singleton
import java.lang.ref.WeakReference
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

@Singleton
open class LogoutEventObserver @Inject constructor(
    private val logOutEventSupplier: LogOutEventSupplier,
    private val applicationScope: CoroutineScope,
    coroutineContextProvider: CoroutineContextProvider
) {

    private val callbacksList = Collections.synchronizedList(mutableListOf<WeakReference<OnLogoutEventCallback>>())

    init {
        applicationScope.launch(coroutineContextProvider.main) {
            logOutEventSupplier.logOutEventsFlow.collect {
                ScooberLog.d(FEATURE, "User", "LogoutObserver", "Log out event received")
                // Iterates a copy taken under the lock, so callbacks that register during dispatch
                // cannot disturb the loop.
                val snapshot = synchronized(callbacksList) { callbacksList.toList() }
                for (callback in snapshot) {
                    callback.get()?.onLogout()
                }
                // only application scoped callbacks survive a logout
                snapshot.filter { it.get()?.isApplicationScoped() != true }.let {
                    synchronized(callbacksList) { callbacksList.removeAll(it) }
                }
            }
        }
    }

    interface OnLogoutEventCallback {
        fun onLogout()
    }

    open fun setOnLogoutEventCallback(callback: OnLogoutEventCallback) {
        callbacksList.add(WeakReference(callback))
    }

    private fun Any.isApplicationScoped() = javaClass.isAnnotationPresent(Singleton::class.java)
}
