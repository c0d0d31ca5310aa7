package com.telvinor.driver.settings;

import Zj.b_2;
import Zj.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.driver.commons.ui.BaseActivity;

/**
 * Base for SettingsActivity that injects its fields as soon as a context becomes available.
 */
public abstract class Hilt_SettingsActivity extends BaseActivity implements b_2 {
  private volatile Wj.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SettingsActivity() {
    // The listener is registered at construction, so it is in place before any context event can
    // fire.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected Wj.a_2 createComponentManager(
      ) {
    return new Wj.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking on a volatile field means createComponentManager runs at most once,
   * even across threads.
   */
  public final Wj.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private Wj.h_2 savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Vj.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag keeps injection to a single run if the context listener fires again.
    if (!injected) {
      injected = true;
      ((SettingsActivity_GeneratedInjector) generatedComponent()).injectSettingsActivity(((SettingsActivity) d_2.a(this)));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application implements b_2; otherwise it stays null.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This is null when initSavedStateHandleHolder skipped setup, so there is nothing to release.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
