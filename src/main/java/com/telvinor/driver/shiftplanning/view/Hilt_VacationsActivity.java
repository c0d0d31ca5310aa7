package com.telvinor.driver.shiftplanning.view;

import Zj.b_2;
import Zj.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.driver.commons.ui.BaseActivity;

/**
 * Base for VacationsActivity. It builds its component lazily and field-injects the activity once,
 * early in onCreate, before subclass code reads injected fields.
 */
public abstract class Hilt_VacationsActivity extends BaseActivity implements b_2 {
    private volatile Wj.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private Wj.h_2 savedStateHandleHolder;

    private boolean injected = false;

    Hilt_VacationsActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener fires as soon as a context exists, inside
        // super.onCreate, ahead of any subclass onCreate code.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_VacationsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped unless the application implements b_2. In that case savedStateHandleHolder stays
        // null, which onDestroy allows for.
        if (getApplication() instanceof b_2) {
            savedStateHandleHolder = componentManager().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final Wj.a_2 componentManager() {
        // volatile plus the lock gives double-checked locking: concurrent callers see a single
        // instance, created at most once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected Wj.a_2 createComponentManager() {
        return new Wj.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Vj.a_2.a(
            this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before injecting, so repeated or re-entrant calls do nothing.
        if (!injected) {
            injected = true;
            ((VacationsActivity_GeneratedInjector) generatedComponent())
                .injectVacationsActivity((VacationsActivity) d_2.a(this));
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
        // This is null when initSavedStateHandleHolder returned without assigning it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
