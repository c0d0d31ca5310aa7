/*
 * Abstract value grouping a ct style with three o5.d_2 values. The static a() builds the g_2
 * implementation, passing the style first and then the three values in order.
 */
package com.google.android.libraries.navigation.internal.sl;

import com.google.android.libraries.navigation.internal.aeq.ct;

abstract class k_2 {
    abstract o5.d_2 a();

    abstract o5.d_2 b();

    abstract o5.d_2 c();

    abstract ct d();

    public static k_2 a(ct style, o5.d_2 primary, o5.d_2 secondary, o5.d_2 tertiary) {
        return new g_2(style, primary, secondary, tertiary);
    }
}
