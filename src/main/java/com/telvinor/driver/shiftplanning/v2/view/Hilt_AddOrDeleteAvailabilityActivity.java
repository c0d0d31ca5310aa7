/*
 * Base for the availability activity that ties Hilt field injection to the activity lifecycle. The
 * constructor registers a listener, so inject runs once the androidx activity reports its context
 * as available during onCreate. inject reaches the component through a lazily built component
 * manager. onCreate and onDestroy bracket the SavedStateHandleHolder, so view models get creation
 * extras and the holder is cleared when the activity is destroyed.
 */
package com.telvinor.driver.shiftplanning.v2.view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.driver.commons.ui.BaseActivity;

public abstract class Hilt_AddOrDeleteAvailabilityActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * volatile, so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_AddOrDeleteAvailabilityActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The outer check keeps later calls lock-free, and the second check inside the lock stops
      // two threads from each creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the application itself owns a Hilt component. Otherwise the
    // field stays null, which onDestroy checks before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only while the holder is invalid, so a valid holder keeps the extras
      // it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private boolean injected = false;

  protected void inject() {
    // The flag limits injection to one run per instance, even if inject is called again.
    if (!injected) {
      injected = true;
      ((AddOrDeleteAvailabilityActivity_GeneratedInjector) generatedComponent()).injectAddOrDeleteAvailabilityActivity(UnsafeCasts.<AddOrDeleteAvailabilityActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
