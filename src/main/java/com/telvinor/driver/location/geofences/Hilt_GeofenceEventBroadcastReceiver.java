/*
 * Base receiver that injects a GeofenceEventBroadcastReceiver's fields on the first onReceive,
 * using the component BroadcastReceiverComponentManager finds from the given Context; a subclass
 * that overrides onReceive must call this one to be injected.
 */
package com.telvinor.driver.location.geofences;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class Hilt_GeofenceEventBroadcastReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    protected void inject(Context context) {
        // Double-checked lock on a volatile flag that is set only after injection returns, so
        // concurrent broadcasts inject once and a throwing injection is retried on the next
        // broadcast.
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    ((GeofenceEventBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectGeofenceEventBroadcastReceiver((GeofenceEventBroadcastReceiver) UnsafeCasts.unsafeCast(this));
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
