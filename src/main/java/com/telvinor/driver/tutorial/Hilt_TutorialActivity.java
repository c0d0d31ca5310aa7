/*
 * Base class for TutorialActivity that performs field injection and provides the ViewModel
 * factory. The constructor adds a context-available listener that calls inject(), which casts the
 * component obtained from the lazily created ActivityComponentManager to
 * TutorialActivity_GeneratedInjector. After super.onCreate, the SavedStateHandleHolder is fetched
 * from that manager. It is cleared again in onDestroy.
 */
package com.telvinor.driver.tutorial;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.driver.commons.ui.BaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_TutorialActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager() reads it outside the lock, and the write must be visible
     * to other threads once set.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    private boolean injected = false;

    Hilt_TutorialActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The constructor cannot inject directly, since the activity has no attached Context yet,
        // so the work is deferred to this callback.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TutorialActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application implements GeneratedComponentManagerHolder. Otherwise it remains null
        // until destruction.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The first null check avoids locking after creation. The second, under the lock, ensures only
     * one manager and so one component is ever built.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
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
        // Passes the superclass factory along, so ViewModels requested without an explicit factory
        // go through DefaultViewModelFactories' activity factory.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Setting the flag first makes repeated calls, from the listener or a subclass, inject
        // only once.
        if (!injected) {
            injected = true;
            ((TutorialActivity_GeneratedInjector) generatedComponent())
                .injectTutorialActivity((TutorialActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is taken only after super.onCreate completes, so the activity is created when
        // the manager is asked for it.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
