package com.telvinor.driver.notification.notificationhandler.strategies

import dagger.Lazy
import android.content.Context
import com.telvinor.driver.commons.notification.NotificationHelper
import com.telvinor.driver.commons.persistence.SettingsPreferences
import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier
import com.telvinor.driver.sidemenu.SideMenuItem
import com.telvinor.driver.util.ApplicationLifecycleObserver
import javax.inject.Inject

/**
 * Only the id and tap destination are set here. Foreground and background handling come from the
 * base strategy.
 */
class ReadyForPickUpNotificationHandlingStrategy @Inject constructor(context: Context,
                                                 notificationHelper: Lazy<NotificationHelper>,
                                                 remoteMessageInputSupplier: Lazy<RemoteMessageInputSupplier>,
                                                 applicationLifecycleObserver: ApplicationLifecycleObserver,
                                                 settingsPreferences: Lazy<SettingsPreferences>
) :
    LifecycleAwareNotificationHandlingStrategy(context, notificationHelper, remoteMessageInputSupplier, applicationLifecycleObserver, settingsPreferences) {

    /**
     * Every ready-for-pickup message uses 5050. Keep it distinct from the tipped strategy's 3892
     * so the two kinds don't share an id.
     */
    override val notificationId: Int
        get() = 5050
    /**
     * A tap on the background notification opens the job list.
     */
    override val navDestination: SideMenuItem
        get() = SideMenuItem.JOB_LIST
}
