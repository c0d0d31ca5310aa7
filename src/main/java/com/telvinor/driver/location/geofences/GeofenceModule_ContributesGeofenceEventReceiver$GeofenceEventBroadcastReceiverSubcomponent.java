package com.telvinor.driver.location.geofences;

import au.b_2;

public interface GeofenceModule_ContributesGeofenceEventReceiver$GeofenceEventBroadcastReceiverSubcomponent extends b_2<GeofenceEventBroadcastReceiver> {
  /**
   * Factory for this subcomponent, typed to GeofenceEventBroadcastReceiver like the outer
   * interface.
   */
  interface Factory extends b_2.a_2<GeofenceEventBroadcastReceiver> {}
}
