/*
 * Dialog fragment base that, when attached, wraps the host context with a component-aware context
 * and then fills the ForegroundRemoteMessageView subclass's fields once from the fragment's
 * component. onAttach builds the wrapper first and then calls inject(). getContext() and
 * onGetLayoutInflater() hand out wrapped contexts so inflated views can reach the component. The
 * component manager is created lazily and shared by generatedComponent() and inject().
 */
package com.telvinor.driver.commons.notification;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ForegroundRemoteMessageView extends AppCompatDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and kept afterwards; onAttach(Activity) checks a new
   * host against the activity behind it.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until the first initialization reads the library flag, so getContext() before any
   * attach follows the null-returning branch.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, so the unlocked first check in componentManager() sees a fully built manager, and
   * only one is created under the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ForegroundRemoteMessageView() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While the fragment has no host context, this returns null unless the library flag disables
    // this behaviour. Otherwise it builds the wrapper on first use and returns it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a second attach overload or a later attach
      // does not inject again. The cast throws ClassCastException if the component lacks
      // ForegroundRemoteMessageView_GeneratedInjector.
      injected = true;
      ((ForegroundRemoteMessageView_GeneratedInjector) generatedComponent()).injectForegroundRemoteMessageView(UnsafeCasts.unsafeCast(this));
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
    // Clones the inflater with a wrapped context so views inflated in this dialog get the
    // component-aware context instead of the plain host.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, its activity must be this same activity; attaching to a
    // different one fails checkState with the shown message before injection is tried.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
