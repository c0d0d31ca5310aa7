/*
 * Base activity that injects the chat activity's dependencies when a context becomes available. It
 * does this by casting the component from a lazily built ActivityComponentManager to
 * SendbirdChatActivity_GeneratedInjector. generatedComponent, inject and the saved-state setup all
 * share that one manager. onCreate takes a SavedStateHandleHolder from the manager and onDestroy
 * clears it. View models are created through Hilt's activity factory.
 */
package com.telvinor.driver.chat.sendbird.view;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects {@link SendbirdChatActivity}.
 */
public abstract class Hilt_SendbirdChatActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the unlocked first check in componentManager sees a fully built instance published
   * by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that a second context-available callback does not inject the fields again.
   */
  private boolean injected = false;

  Hilt_SendbirdChatActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Sets up the saved state holder when the application hosts a generated component.
   */
  private void initSavedStateHandleHolder() {
    // When the application is not a GeneratedComponentManagerHolder, the holder stays null, and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
   * second check inside the lock stops two racing threads from each creating one.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass factory, so Hilt view models get injected
    // dependencies and other view models fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before injecting, so any later call returns at once; the unchecked cast
   * requires this object to really be a SendbirdChatActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SendbirdChatActivity_GeneratedInjector) generatedComponent()).injectSendbirdChatActivity(
      (SendbirdChatActivity) UnsafeCasts.unsafeCast(this));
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

    // Null when initSavedStateHandleHolder skipped setup because the application was not a GeneratedComponentManagerHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
