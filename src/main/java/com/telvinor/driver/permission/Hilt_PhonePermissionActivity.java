/*
 * Gives the phone permission activity its injected fields. A context-available listener added in
 * the constructor calls inject once. inject takes the component from the lazily created
 * ActivityComponentManager and passes this activity to PhonePermissionActivity_GeneratedInjector.
 * The SavedStateHandleHolder is fetched after super.onCreate and cleared in onDestroy. ViewModels
 * come from Hilt's activity factory.
 */
package com.telvinor.driver.permission;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.driver.commons.ui.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base class that sets up Hilt injection for PhonePermissionActivity.
 */
public abstract class Hilt_PhonePermissionActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Lazily set by componentManager(). volatile makes the double-checked read see a complete
   * object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so repeated context-available callbacks skip injection.
   */
  private boolean injected = false;

  Hilt_PhonePermissionActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Must be registered before the context becomes available, which is why the constructor calls
   * it. Otherwise inject would never be triggered.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Skipped entirely when the Application is not a component holder, leaving the field null. When
   * the holder reports it is invalid, this activity's default creation extras are handed to it.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (this.savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Provides the ActivityComponentManager which is used to create the ActivityComponent.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null. The inner
    // check ensures a single instance when two threads race.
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
   * Creates a new component manager to be stored in this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    // Called once from componentManager(); subclasses may override it to supply a different
    // manager.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager on first use through componentManager().
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which is passed in as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PhonePermissionActivity_GeneratedInjector) generatedComponent()).injectPhonePermissionActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, where injection through the context-available callback has
    // already happened.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers the case where initSavedStateHandleHolder found no component-holding
    // Application.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
