/*
 * Dialog fragment base that, when attached, wraps the host context with a component-aware context
 * and fills the GenericDialog subclass's fields once from the fragment's component. Both onAttach
 * overloads build the wrapper and then call inject(). getContext() and the layout inflater expose
 * the wrapped context. The component manager is made lazily under a lock and reused by
 * generatedComponent() and inject().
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

public abstract class Hilt_GenericDialog extends AppCompatDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created by the first initializeComponentContext call and never replaced, which ties this
   * instance to its first host activity.
   */
  private ContextWrapper componentContext;

  /**
   * False by default, so before the first attach getContext() returns null whenever there is no
   * host context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile plus the lock lets componentManager() skip locking once set while creating exactly
   * one manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_GenericDialog() {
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
    // When detached, returns null unless the fix is disabled; in that case the wrapper stored
    // earlier is returned.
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
      // Setting the flag first makes repeated onAttach calls a no-op; the cast throws
      // ClassCastException if the component does not implement GenericDialog_GeneratedInjector.
      injected = true;
      ((GenericDialog_GeneratedInjector) generatedComponent()).injectGenericDialog(UnsafeCasts.unsafeCast(this));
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
    // Views inflated through this inflater get a wrapped context tied to this fragment's
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if this instance was already attached to a different activity, so injection never
    // runs against a second host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
