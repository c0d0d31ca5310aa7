/*
 * Base for the delete-availability confirmation dialog that performs Hilt field injection when the
 * fragment attaches. Each onAttach overload builds a component-aware ContextWrapper around the
 * host context, then injects through the component reached via a lazily created, lock-guarded
 * manager. The same wrapper is returned from getContext, and a fresh one wraps the layout
 * inflater, so views and lookups made for this dialog can find its component. A flag keeps
 * injection to a single run.
 */
package com.telvinor.driver.shiftplanning.v2.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_DeleteAvailabilityConfirmationFragment extends AppCompatDialogFragment implements GeneratedComponentManager {
  /**
   * Built once from the first attach context. Later attaches must belong to the same activity,
   * which the Activity overload of onAttach checks against this value.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  Hilt_DeleteAvailabilityConfirmationFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes on first attach, when nothing is cached yet, or when the cached wrapper resolves to
    // the same activity. Otherwise it throws IllegalStateException with the message below.
    Preconditions.checkState(wrappedActivity == null
          || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context, so views created for this dialog carry the component-aware
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    // Guarded by the null check, so the wrapper and the fix flag are computed only on the first
    // call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when detached and the fix is enabled. With the fix disabled, the cached wrapper
    // is still returned after detachment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field lets the fast path skip the lock, and the
      // locked recheck prevents two managers from being created.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;

  protected void inject() {
    // Set before injecting, so the call from the second onAttach overload finds it true and
    // returns at once.
    if (!injected) {
      injected = true;
      ((DeleteAvailabilityConfirmationFragment_GeneratedInjector) generatedComponent()).injectDeleteAvailabilityConfirmationFragment(UnsafeCasts.<DeleteAvailabilityConfirmationFragment>unsafeCast(this));
    }
  }
}
