package com.telvinor.driver.tutorial;

import Zj.b_2;
import Zj.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.driver.commons.ui.BaseActivity;

/**
 * Base for TutorialActivity. It creates the component on first use and field-injects once, during
 * super.onCreate via the context listener.
 */
public abstract class Hilt_TutorialActivity extends BaseActivity implements b_2 {
    private volatile Wj.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private Wj.h_2 savedStateHandleHolder;

    private boolean injected = false;

    Hilt_TutorialActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor, before onCreate, so injection precedes subclass onCreate code.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TutorialActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application implements b_2. Otherwise it remains null
        // until destruction.
        if (getApplication() instanceof b_2) {
            savedStateHandleHolder = componentManager().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final Wj.a_2 componentManager() {
        // Double-checked locking. Without volatile, another thread could see a partly built
        // manager.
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
        // Marked before injecting, so a second call from any path is a no-op.
        if (!injected) {
            injected = true;
            ((TutorialActivity_GeneratedInjector) generatedComponent())
                .injectTutorialActivity((TutorialActivity) d_2.a(this));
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
        // This guards the case where onCreate never assigned the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
