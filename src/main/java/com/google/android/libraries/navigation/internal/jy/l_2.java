/*
 * Holds a bu and an fo, passed in together at construction and exposed as public final fields. It
 * implements jn.a_2 and carries the jl.a_2 annotation.
 */
package com.google.android.libraries.navigation.internal.jy;

import com.google.android.libraries.navigation.internal.ads.fo;
import com.google.android.libraries.navigation.internal.aha.bu;

@com.google.android.libraries.navigation.internal.jl.a_2
public class l_2 implements com.google.android.libraries.navigation.internal.jn.a_2 {
    /**
     * This field is never reassigned, so readers always see the values given to the constructor.
     */
    public final bu a;
    public final fo b;

    public l_2(bu transit, fo config) {
        this.a = transit;
        this.b = config;
    }
}
