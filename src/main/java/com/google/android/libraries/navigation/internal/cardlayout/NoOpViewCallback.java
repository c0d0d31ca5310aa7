/*
 * View callback that ignores both the view and the boolean it receives and only calls
 * CardLayouts.onViewChanged() on each change.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import android.view.View;

import com.google.android.libraries.navigation.internal.binding.PropertyType;

public final class NoOpViewCallback implements PropertyType.ViewCallback {
    public static final NoOpViewCallback INSTANCE = new NoOpViewCallback(0);

    private NoOpViewCallback() {
    }

    @Override
    public final void onChanged(View view, boolean value) {
        CardLayouts.onViewChanged();
    }

    public NoOpViewCallback(int i) {
    }
}
