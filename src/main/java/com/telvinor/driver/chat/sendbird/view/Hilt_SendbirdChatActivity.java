package com.telvinor.driver.chat.sendbird.view;

import Zj.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base class that injects {@link SendbirdChatActivity}.
 */
public abstract class Hilt_SendbirdChatActivity extends AppCompatActivity
    implements b_2 {
  private Wj.h_2 savedStateHandleHolder;

  private volatile Wj.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it. Injection is set up here,
   * before any context exists.
   */
  Hilt_SendbirdChatActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as a context is available.
    addOnContextAvailableListener(new e.b_2() {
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
    // When the application is not a b_2, the holder stays null, and onDestroy checks for that.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final Wj.a_2 componentManager() {
    // Double-checked locking. The volatile field and the lock mean concurrent callers get a single
    // manager instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected Wj.a_2 createComponentManager() {
    return new Wj.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Vj.a_2.a(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((SendbirdChatActivity_GeneratedInjector) generatedComponent()).injectSendbirdChatActivity(
      (SendbirdChatActivity) Zj.d_2.a(this));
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

    // Null when initSavedStateHandleHolder skipped setup because the application was not a b_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
