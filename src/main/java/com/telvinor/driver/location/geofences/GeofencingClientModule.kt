/*
 * Hilt module that supplies the GeofencingClient from the application context, so no shorter-lived
 * context is held. The provider is unscoped, so each injection builds a new client.
 */
package com.telvinor.driver.location.geofences

import android.content.Context

import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class GeofencingClientModule {
    @Provides
    fun provideGeofencingClient(context: Context): GeofencingClient =
        LocationServices.getGeofencingClient(context.applicationContext)
}
