/*
 * Base for the shift planning fragment that adds Hilt field injection on top of BaseFragment.
 * Attaching wraps the host context in a component-aware ContextWrapper and injects once, using a
 * component obtained from a lazily created, lock-guarded manager. getContext and
 * onGetLayoutInflater expose component-aware wrappers, so child views and lookups can reach the
 * fragment's component. Reattaching to a different activity is rejected.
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

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.driver.commons.ui.BaseFragment;

public abstract class Hilt_ShiftPlanningFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * Cached on first attach. getContext returns it, and the Activity overload of onAttach uses it
   * to confirm that the host activity has not changed.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  Hilt_ShiftPlanningFragment() {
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
    // Throws when the cached wrapper belongs to another activity, since the component bound to it
    // would be stale.
    Preconditions.checkState(wrappedActivity == null
          || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper, so views inflated by this fragment see
    // it as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    // Runs its body only once, so later attaches keep the first wrapper and the first reading of
    // the fix flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Mirrors a plain fragment by returning null while detached, unless the fix is disabled, in
    // which case the cached wrapper is returned.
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
      // The volatile read skips the lock after creation, and the recheck under the lock ensures
      // only one manager is built.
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
    // Both onAttach overloads reach this, and the flag ensures fields are injected only once per
    // instance.
    if (!injected) {
      injected = true;
      ((ShiftPlanningFragment_GeneratedInjector) generatedComponent()).injectShiftPlanningFragment(UnsafeCasts.<ShiftPlanningFragment>unsafeCast(this));
    }
  }
}
