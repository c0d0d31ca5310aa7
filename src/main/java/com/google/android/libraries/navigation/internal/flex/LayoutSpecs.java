/*
 * Static builders of z_2 specs. primarySpec and secondarySpec differ only in the d_2 color
 * resource, which createSpec pairs with each half of MapColors.defaultPair. defaultSpec instead
 * combines h_2.B and h_2.C, each given DimensionConstants.standardDimension twice and false.
 */
package com.google.android.libraries.navigation.internal.flex;

import com.google.android.libraries.navigation.internal.bi.b_2;
import com.google.android.libraries.navigation.internal.bi.i_2;
import com.google.android.libraries.navigation.internal.resources.h_2;
import com.google.android.libraries.navigation.internal.rf.z_2;
import com.google.android.libraries.navigation.internal.s.d_2;

public final class LayoutSpecs {

    private static com.google.android.libraries.navigation.internal.bi.a_2 createSpec(int colorResId, b_2 pair) {
        // Builds two rf a_2 values from the same color resource, the first with pair.a and the
        // second with pair.b, and passes them to i_2.a in that order.
        return i_2.a(com.google.android.libraries.navigation.internal.rf.a_2.b(colorResId, pair.a),
                com.google.android.libraries.navigation.internal.rf.a_2.b(colorResId, pair.b));
    }

    public static z_2 primarySpec() {
        return createSpec(d_2.y, MapColors.defaultPair);
    }

    public static z_2 secondarySpec() {
        return createSpec(d_2.A, MapColors.defaultPair);
    }

    public static z_2 defaultSpec() {
        return i_2.a(
                com.google.android.libraries.navigation.internal.bh.a_2.a(h_2.B,
                        DimensionConstants.standardDimension, DimensionConstants.standardDimension, false),
                com.google.android.libraries.navigation.internal.bh.a_2.a(h_2.C,
                        DimensionConstants.standardDimension, DimensionConstants.standardDimension, false)
        );
    }
}
