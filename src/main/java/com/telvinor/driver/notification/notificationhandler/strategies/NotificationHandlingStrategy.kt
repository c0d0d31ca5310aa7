package com.telvinor.driver.notification.notificationhandler.strategies

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.telvinor.driver.commons.notification.NotificationHelper
import com.telvinor.driver.sidemenu.SideMenuItem
import com.telvinor.driver.view.activity.MainActivity

abstract class NotificationHandlingStrategy {

    abstract fun handleNotification(remoteMessage: RemoteMessage)

    /**
     * Request code 0 and FLAG_UPDATE_CURRENT are shared by every intent. If a new intent matches
     * an earlier one under filterEquals, which ignores extras, the existing PendingIntent is
     * reused and its extras are overwritten.
     */
    private fun getIntent(context: Context, intent: Intent): PendingIntent =
        PendingIntent.getActivity(
            context,
            0,
            intent,
            NotificationHelper.getPendingIntentFlagCompat(PendingIntent.FLAG_UPDATE_CURRENT)
        )

    /**
     * channelUrl may be null and is passed to the deeplink unchanged.
     */
    protected fun getChatPendingIntent(context: Context, channelUrl: String?): PendingIntent {
        val intent = MainActivity.newIntentDeeplink(context, "REDIRECT_TO_CHAT", channelUrl)

        return getIntent(context, intent)
    }

    protected fun getMenuPendingIntent(context: Context, item: SideMenuItem?): PendingIntent {
        val intent = MainActivity.newIntent(context, item)

        return getIntent(context, intent)
    }
}
