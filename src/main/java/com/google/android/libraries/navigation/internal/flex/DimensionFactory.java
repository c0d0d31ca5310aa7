/*
 * Static shortcut that wraps two n_2 values in a ConditionalDimension, the default first and the
 * alternate second.
 */
package com.google.android.libraries.navigation.internal.flex;

import com.google.android.libraries.navigation.internal.rf.n_2;

public final class DimensionFactory {
    public static ConditionalDimension create(n_2 defaultDimension, n_2 alternateDimension) {
        return new ConditionalDimension(defaultDimension, alternateDimension);
    }
}
