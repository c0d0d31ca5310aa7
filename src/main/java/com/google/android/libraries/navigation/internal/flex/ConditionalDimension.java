/*
 * Chooses between two n_2 values on every call: each accessor casts the Context to ScreenSizeCheck
 * and delegates to the alternate value when isWideScreen() is true, otherwise to the default. Both
 * values are fixed at construction, so the choice is made again on each call rather than stored.
 */
package com.google.android.libraries.navigation.internal.flex;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.aap.ba_2;
import com.google.android.libraries.navigation.internal.rf.n_2;

public class ConditionalDimension extends n_2 {
    private final n_2 defaultDimension;
    private final n_2 alternateDimension;

    public ConditionalDimension(n_2 defaultDim, n_2 alternateDim) {
        // Both values are also handed to the superclass as an Object array.
        super(new Object[]{defaultDim, alternateDim});
        this.defaultDimension = ba_2.a(defaultDim);
        this.alternateDimension = ba_2.a(alternateDim);
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final int b(Context context) {
        // The Context must implement ScreenSizeCheck or this cast throws ClassCastException, and a
        // null from isWideScreen() throws NullPointerException when the if unboxes it.
        ScreenSizeCheck check = (ScreenSizeCheck) context;
        if (check.isWideScreen()) {
            return this.alternateDimension.b(context);
        }
        return this.defaultDimension.b(context);
    }

    @Override
    public final ColorStateList c(Context context) {
        ScreenSizeCheck check = (ScreenSizeCheck) context;
        if (check.isWideScreen()) {
            return this.alternateDimension.c(context);
        }
        return this.defaultDimension.c(context);
    }

    @Override
    public final Drawable a(Context context) {
        ScreenSizeCheck check = (ScreenSizeCheck) context;
        if (check.isWideScreen()) {
            return this.alternateDimension.a(context);
        }
        return this.defaultDimension.a(context);
    }
}
