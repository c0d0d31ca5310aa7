/*
 * Configures the lifecycle-aware base strategy for back-routing notifications. It forwards its
 * dependencies unchanged and overrides only the navigation destination and the notification ID, so
 * the handling itself comes from the base class.
 */
package com.telvinor.driver.notification.notificationhandler.strategies

import dagger.Lazy

import android.content.Context

import com.telvinor.driver.commons.notification.NotificationHelper
import com.telvinor.driver.commons.persistence.SettingsPreferences
import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier
import com.telvinor.driver.sidemenu.SideMenuItem
import com.telvinor.driver.util.ApplicationLifecycleObserver
import javax.inject.Inject

internal class BackRoutingNotificationHandlingStrategy @Inject constructor(
    context: Context,
    notificationHelper: Lazy<NotificationHelper>,
    remoteMessageInputSupplier: Lazy<RemoteMessageInputSupplier>,
    applicationLifecycleObserver: ApplicationLifecycleObserver,
    settingsPreferences: Lazy<SettingsPreferences>
) : LifecycleAwareNotificationHandlingStrategy(
    context,
    notificationHelper,
    remoteMessageInputSupplier,
    applicationLifecycleObserver,
    settingsPreferences
) {

    /**
     * Both overrides are getters that return constants, so every back-routing notification uses
     * the job list destination and the same ID, 4783.
     */
    override val navDestination: SideMenuItem
        get() = SideMenuItem.JOB_LIST

    override val notificationId: Int
        get() = 4783

}
