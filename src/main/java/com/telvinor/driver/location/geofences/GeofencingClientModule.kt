package com.telvinor.driver.location.geofences

import android.content.Context

import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices

class GeofencingClientModule {
    /**
     * Uses the application context, so the client never holds an Activity.
     */
    fun provideGeofencingClient(context: Context): GeofencingClient =
        LocationServices.getGeofencingClient(context.applicationContext)
}
