/*
 * Base service that injects a LocationTrackingService's fields when the service is created.
 * onCreate calls inject before super.onCreate, and inject takes the component from a
 * ServiceComponentManager built on first use, then passes this instance, cast to
 * LocationTrackingService, to LocationTrackingService_GeneratedInjector. The injected flag turns
 * any later inject call into a no-op.
 */
package com.telvinor.driver.location;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Service;

public abstract class Hilt_LocationTrackingService extends Service implements GeneratedComponentManager {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check stops two racing threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LocationTrackingService_GeneratedInjector) generatedComponent()).injectLocationTrackingService((LocationTrackingService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
