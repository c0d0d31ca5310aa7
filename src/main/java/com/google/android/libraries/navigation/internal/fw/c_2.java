/*
 * Shares two fixed flag pairs built by a private constructor: a sets c and d true, and b sets both
 * false. a() ANDs the two flags, so a.a() is true and b.a() is false.
 */
package com.google.android.libraries.navigation.internal.fw;

@com.google.android.libraries.navigation.internal.jl.a_2
public class c_2 implements com.google.android.libraries.navigation.internal.jn.a_2 {
    public static final c_2 a = new c_2(true, true);
    public static final c_2 b;
    public final boolean c;
    public final boolean d;

    static {
        // Constructed but not kept.
        new c_2(true, false);
        b = new c_2(false, false);
    }

    private c_2(boolean c, boolean d) {
        this.c = c;
        this.d = d;
    }

    public final boolean a() {
        return this.c && this.d;
    }
}
