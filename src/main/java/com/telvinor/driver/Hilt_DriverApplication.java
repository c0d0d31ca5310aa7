/*
 * Gives DriverApplication its application-wide injection component and injects the application
 * when it starts. The component manager holds the supplier below, and generatedComponent returns
 * the component through that manager. onCreate injects first and only then calls BaseApplication's
 * onCreate, so that startup code runs on an already injected application.
 */
package com.telvinor.driver;

import com.telvinor.driver.commons.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DriverApplication that owns the application-wide component and injects the application
 * before the rest of onCreate runs.
 */
public abstract class Hilt_DriverApplication extends BaseApplication implements GeneratedComponentManagerHolder {
    /**
     * Keeps injection to a single run even if hiltInternalInject is called again.
     */
    private boolean injected = false;

    /**
     * The supplier builds the singleton component with this application passed in as its context
     * module.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerDriverApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_DriverApplication.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Must stay ahead of super.onCreate; swapping the two calls would let BaseApplication
        // start before injection.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((DriverApplication_GeneratedInjector) generatedComponent())
                    .injectDriverApplication(UnsafeCasts.<DriverApplication>unsafeCast(this));
        }
    }
}
