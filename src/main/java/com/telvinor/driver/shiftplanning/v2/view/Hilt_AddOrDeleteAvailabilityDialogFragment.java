/*
 * Base for the add-or-delete availability dialog that ties Hilt injection to fragment attachment.
 * Both onAttach overloads wrap the host context in a component-aware ContextWrapper and then
 * inject, and the injected flag keeps injection to one run. getContext and onGetLayoutInflater
 * hand out wrappers of this kind, so anything resolved through the fragment's context can reach
 * its component. The component manager is built lazily under a lock.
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

public abstract class Hilt_AddOrDeleteAvailabilityDialogFragment extends AppCompatDialogFragment implements GeneratedComponentManager {
  /**
   * Created from the first attach context and then reused. The Activity overload of onAttach
   * compares against it to reject attachment to a different activity.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  Hilt_AddOrDeleteAvailabilityDialogFragment() {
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
    // Fails when an earlier attach wrapped a different activity, because the cached wrapper would
    // still point at the old one.
    Preconditions.checkState(wrappedActivity == null
          || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper, so views inflated for this dialog see
    // that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later attaches keep both as they
    // are.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null. With the fix enabled, this returns null like a
    // plain fragment; only when the fix is disabled is the cached wrapper still returned.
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
      // The outer check keeps calls lock-free once the manager exists, and the inner check stops
      // two threads from building separate managers.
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
    // Both onAttach overloads call inject, and the flag makes the second call a no-op, so fields
    // are assigned once.
    if (!injected) {
      injected = true;
      ((AddOrDeleteAvailabilityDialogFragment_GeneratedInjector) generatedComponent()).injectAddOrDeleteAvailabilityDialogFragment(UnsafeCasts.<AddOrDeleteAvailabilityDialogFragment>unsafeCast(this));
    }
  }
}
