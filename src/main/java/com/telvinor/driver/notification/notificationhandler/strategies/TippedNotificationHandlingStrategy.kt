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
class TippedNotificationHandlingStrategy @Inject constructor(context: Context,
                                         notificationHelper: Lazy<NotificationHelper>,
                                         remoteMessageInputSupplier: Lazy<RemoteMessageInputSupplier>,
                                         applicationLifecycleObserver: ApplicationLifecycleObserver,
                                         settingsPreferences: Lazy<SettingsPreferences>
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
