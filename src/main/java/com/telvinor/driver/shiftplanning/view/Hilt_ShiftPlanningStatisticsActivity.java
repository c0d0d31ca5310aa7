/*
 * Gives ShiftPlanningStatisticsActivity its dependency component and field injection. The
 * constructor registers a listener that ComponentActivity calls during super.onCreate, and the
 * listener injects once through ShiftPlanningStatisticsActivity_GeneratedInjector. onCreate then
 * sets up the saved-state holder from the component manager, and onDestroy clears it. The manager
 * is created on first use behind a lock and shared by every caller.
 */
package com.telvinor.driver.shiftplanning.view;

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

/**
 * Hilt base of ShiftPlanningStatisticsActivity, written in the shape of the generated Hilt_ classes in this tree: builds its
 * component lazily and field-injects the activity once through ShiftPlanningStatisticsActivity_GeneratedInjector.
 */
public abstract class Hilt_ShiftPlanningStatisticsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in componentManager sees a complete manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Left null when the application does not hold a Hilt component.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Ensures the fields are injected only once.
     */
    private boolean injected = false;

    Hilt_ShiftPlanningStatisticsActivity() {
        super();
        // Registers the listener before any onCreate can run; the package-private constructor
        // keeps subclasses in this package.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Runs within super.onCreate, before the subclass's own onCreate code.
                Hilt_ShiftPlanningStatisticsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only a Hilt application provides the component the holder comes from.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives the default creation extras, which SavedStateHandle-based
            // view models need.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists yet.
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
        // Wraps the superclass factory in Hilt's, which builds this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Set first; the checked cast throws ClassCastException unless this is a
            // ShiftPlanningStatisticsActivity.
            injected = true;
            ((ShiftPlanningStatisticsActivity_GeneratedInjector) generatedComponent())
                .injectShiftPlanningStatisticsActivity((ShiftPlanningStatisticsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so injection has already happened.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null when the application is not a Hilt holder, so it is cleared only if
        // it was set.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
