package com.telvinor.driver.notification.notificationhandler.strategies

import Oj.a_2
import android.content.Context
import com.telvinor.driver.commons.notification.NotificationHelper
import com.telvinor.driver.commons.persistence.SettingsPreferences
import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier
import com.telvinor.driver.sidemenu.SideMenuItem
import com.telvinor.driver.util.ApplicationLifecycleObserver

/**
 * Only the id and tap destination are set here. Foreground and background handling come from the
 * base strategy.
 */
class TippedNotificationHandlingStrategy(context: Context,
                                         notificationHelper: a_2<NotificationHelper>,
                                         remoteMessageInputSupplier: a_2<RemoteMessageInputSupplier>,
                                         applicationLifecycleObserver: ApplicationLifecycleObserver,
                                         settingsPreferences: a_2<SettingsPreferences>
) :
    LifecycleAwareNotificationHandlingStrategy(context, notificationHelper, remoteMessageInputSupplier, applicationLifecycleObserver, settingsPreferences) {

    /**
     * Every tip message uses 3892, distinct from ready-for-pickup's 5050.
     */
    override val notificationId: Int
        get() = 3892

    /**
     * A tap on the background notification opens the profile item.
     */
    override val navDestination: SideMenuItem
        get() = SideMenuItem.PROFILE
}
