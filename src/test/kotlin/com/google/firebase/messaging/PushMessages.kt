package com.google.firebase.messaging

import android.app.Application
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * Test side of Google's push service, which can't be had here: a data message handed over as Firebase's
 * receiver hands it on, queued with ServiceStarter, which starts the app's MESSAGING_EVENT service.
 * Returns the start intent Android would run the service with.
 */
fun queuePushMessage(context: Application, data: Map<String, String>): Intent {
    val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", UUID.randomUUID().toString())
    data.forEach { (key, value) -> message.putExtra(key, value) }
    ServiceStarter.getInstance().startMessagingService(context, message)
    return shadowOf(context).nextStartedService
}
