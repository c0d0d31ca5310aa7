package com.telvinor.driver.joblist;

import contextfix.ContextFix;

import managers.ComponentManager;

import components.CheckState;
import components.ComponentHolder;
import components.FragmentUnwrapper;

import viewmodels.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_JobListFragment extends JobCardFragment implements ComponentHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The volatile read skips the lock once the manager exists. The second null check inside the
   * lock keeps racing threads from building two managers.
   */
  public final ComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Runs its body only while no wrapper exists. The disable flag is fixed from the first attached
   * context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFix.isDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Mirrors the base fragment's null while detached, unless the fix is disabled for this
    // context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Marked before the injector call, so repeated attaches inject at most once, even after a
    // failure.
    if (!injected) {
      injected = true;
      ((JobListFragment_GeneratedInjector) generatedComponent()).injectJobListFragment(FragmentUnwrapper.unwrap(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // Wrapping comes after super.onAttach, which supplies the base context.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone bound to this fragment and leaves the host's inflater untouched.
    return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check for multiple calls to onAttach with different contexts.
    ContextWrapper componentContextPreConditionCheck = componentContext;
    // Rejects reattaching to another activity. A retained fragment would otherwise keep a wrapper
    // around the old one.
    CheckState.check(componentContextPreConditionCheck == null || ComponentManager.getBaseActivity(componentContextPreConditionCheck) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
