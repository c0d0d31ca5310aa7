/*
 * Abstract FCMService base that injects FCMListenerService's fields from a ServiceComponentManager
 * built lazily on first use. onCreate runs inject before the superclass's onCreate, so the fields
 * are already filled when that code runs. The injected flag stops later inject calls from
 * repeating the work.
 */
package com.telvinor.driver.notification;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.telvinor.driver.commons.notification.FCMService;

public abstract class Hilt_FCMListenerService extends FCMService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager gives other threads only a fully built
   * manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to create a custom component
   * manager.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FCMListenerService_GeneratedInjector) generatedComponent()).injectFCMListenerService(UnsafeCasts.<FCMListenerService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
