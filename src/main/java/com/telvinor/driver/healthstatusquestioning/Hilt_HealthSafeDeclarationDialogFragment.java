package com.telvinor.driver.healthstatusquestioning;

import Sj.a_2;

import Wj.g_2;

import Zj.b_2;
import Zj.c_2;
import Zj.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Sets up the component context and runs injection once, on the first attach.
 */
abstract class Hilt_HealthSafeDeclarationDialogFragment extends AppCompatDialogFragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked null check in componentManager() sees a fully published value.
   */
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Builds the wrapper only once; later calls keep it even if the superclass context changes.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  /**
   * Lazily creates the component manager, guarded by {@link #componentManagerLock}.
   */
  public final g_2 componentManager() {
    // The unlocked check lets later calls skip the lock, and the second check stops a double
    // build.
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
   * This method should be overridden if the creation of the {@link g_2} is modified.
   */
  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, returns null rather than the cached wrapper, unless disableGetContextFix is
    // set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Vj.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before the call, so a failed injection is not retried on a later attach.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HealthSafeDeclarationDialogFragment_GeneratedInjector) generatedComponent()).injectHealthSafeDeclarationDialogFragment(
          (HealthSafeDeclarationDialogFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone and leaves the superclass inflater itself untouched.
    return localInflater.cloneInContext(g_2.c(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext, so a first attach still sees null here.
    ContextWrapper wrappedActivity = componentContext;
    // Passes on a first attach; otherwise the existing wrapper must correspond to this same
    // activity.
    c_2.d(wrappedActivity == null || g_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
