/*
 * Base for MapViewActivity, placed above LocationActivity, that injects the activity's fields and
 * looks after its SavedStateHandleHolder. A context-available listener added in the constructor
 * calls inject from within onCreate. Both inject and the holder lookup go through a single
 * ActivityComponentManager created on first use. The holder is fetched once super.onCreate returns
 * and cleared once super.onDestroy returns.
 */
package com.telvinor.driver.map;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.telvinor.driver.location.LocationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MapViewActivity extends LocationActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Adding the listener here, ahead of every lifecycle callback, guarantees it is registered
     * before the context becomes available.
     */
    Hilt_MapViewActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MapViewActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Without an Application implementing GeneratedComponentManager no holder is fetched, the
        // field stays null, and onDestroy's null check skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are set only on an invalid holder; a valid holder is left untouched.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // The volatile read avoids locking after the first call; the re-check under the lock
        // ensures only one manager is ever assigned.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's view-model factory comes from DefaultViewModelFactories, which is handed
        // the superclass factory to build on.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // Because the flag flips before the injector runs, a throwing injection is not retried
            // and a second listener call does nothing.
            this.injected = true;
            ((MapViewActivity_GeneratedInjector) generatedComponent()).injectMapViewActivity((MapViewActivity) UnsafeCasts.unsafeCast(this));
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
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
