/*
 * Base for map components that hold a MapContext and a LifecycleListener view, giving subclasses
 * empty lifecycle hooks to override. The context must be non-null at construction and is released
 * on destroy, after which getDelegate fails its not-null check.
 */
package com.google.android.libraries.navigation.internal.mapcontrol;

import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.libraries.navigation.internal.aap.Checks;
import com.google.android.libraries.navigation.internal.gg.LifecycleComponent;
import com.google.android.libraries.navigation.internal.gq.LifecycleListener;
import com.google.android.libraries.navigation.internal.gq.MapContext;
import com.google.android.libraries.navigation.internal.gq.MapController;

public abstract class AbstractLifecycleFragment implements LifecycleComponent, MapController {
    private MapContext delegate;
    /**
     * Not null-checked, unlike the context, so it may be null.
     */
    public final LifecycleListener view;

    public AbstractLifecycleFragment(MapContext mapContext, LifecycleListener lifecycleListener) {
        this.delegate = Checks.checkNotNull(mapContext);
        this.view = lifecycleListener;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onCreate(Bundle bundle) {
    }

    @Override
    public void onDestroy() {
        // Clearing the reference makes every later getDelegate call fail its check.
        this.delegate = null;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    public final MapContext getDelegate() {
        // Fails if called after onDestroy.
        return Checks.checkNotNull(this.delegate);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }
}
