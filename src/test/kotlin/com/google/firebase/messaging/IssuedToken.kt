package com.google.firebase.messaging

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Test side of Google's push service, which can't be had here: the FCM token it would have issued this
 * device, kept in the store where FirebaseMessaging keeps the tokens it received, so that getToken()
 * answers with it.
 */
fun keepIssuedFcmToken(token: String) {
    val app = FirebaseApp.getInstance()
    val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java)
        .apply { isAccessible = true }.invoke(null, app.applicationContext) as Store
    store.saveToken("", Metadata.getDefaultSenderId(app), token, Metadata(app.applicationContext).appVersionCode)
}
