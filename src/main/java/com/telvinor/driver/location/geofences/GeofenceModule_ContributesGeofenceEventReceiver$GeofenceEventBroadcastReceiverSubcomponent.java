/*
 * Declares the Dagger Android injector for GeofenceEventBroadcastReceiver together with the nested
 * Factory type that creates it.
 */
package com.telvinor.driver.location.geofences;

import dagger.android.AndroidInjector;

public interface GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent extends AndroidInjector<GeofenceEventBroadcastReceiver> {
  interface Factory extends AndroidInjector.Factory<GeofenceEventBroadcastReceiver> {}
}
