package com.telvinor.driver.chat.sendbird.chat.imported;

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

import androidx.lifecycle.ViewModelProvider;

import com.sendbird.uikit.fragments.L0_2;

/**
 * Injects CustomChannelFragment once, on first attach, through the component from
 * generatedComponent().
 */
public abstract class Hilt_CustomChannelFragment extends L0_2 implements b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final g_2 componentManager() {
    // Double-checked lock on a volatile field, so at most one manager is created even when threads
    // race.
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
   * Creates the component manager of this fragment; subclasses may override it.
   */
  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public Context getContext() {
    // While detached with the flag unset, this returns null instead of wrapping a null context.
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

  protected void inject() {
    // The flag is set before the call, so a second attach or a failed injection never injects
    // again.
    if (!injected) {
      injected = true;
      ((CustomChannelFragment_GeneratedInjector) generatedComponent()).injectCustomChannelFragment(((CustomChannelFragment) d_2.a(this)));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first, so super.getContext() is non-null when the wrapper is built.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    c_2.d(componentContext == null ||
        g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone gets the new context and the superclass inflater keeps its own.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
