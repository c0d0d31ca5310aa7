/*
 * Gives AddAvailabilityFragment its dependency component and field injection. On attach it wraps
 * the host context with this fragment and injects once through
 * AddAvailabilityFragment_GeneratedInjector. getContext and the layout inflater hand out such
 * wrappers. The component manager is created on first use behind a lock and shared by
 * generatedComponent and inject.
 */
package com.telvinor.driver.shiftplanning.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.driver.commons.ui.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of AddAvailabilityFragment, written in the shape of the generated Hilt_ classes in this tree: builds its
 * component lazily and field-injects the fragment once through AddAvailabilityFragment_GeneratedInjector.
 */
public abstract class Hilt_AddAvailabilityFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once per attachment from the host context; later calls reuse it.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with the wrapper; when true, getContext keeps returning the wrapper after
   * detach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against the two onAttach overloads both injecting.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext is used so the raw host context is wrapped, never this class's own
      // wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: only the first caller builds the manager; later calls skip the lock.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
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
    // Before attach, or after detach, this returns null like a plain fragment unless the fix flag
    // read at attach disables that.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's DefaultViewModelFactories and returns the factory it
    // builds for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call cannot inject twice.
      injected = true;
      ((AddAvailabilityFragment_GeneratedInjector) generatedComponent()).injectAddAvailabilityFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity, so
    // injection usually happens there; the calls below then find the work done.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context that carries it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On a second attach the old wrapper is still held; its activity must be the new one,
    // otherwise this throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
