/*
 * Supplies the content size in fy a_2: the element is cast to ga a_2, and its b() picks the value.
 * For example, b() true returns rf b_2.a(56.0), and false returns rf b_2.a(64.0). a() answers
 * false, and a is the shared instance.
 */
package com.google.android.libraries.navigation.internal.fy;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class d_2 implements cy {
    public static final d_2 a = new d_2(0);

    private d_2() {
    }

    public d_2(int i) {
    }

    @Override // com.google.android.libraries.navigation.internal.qw.cy
    public final Object a(co element) {
        return ((com.google.android.libraries.navigation.internal.ga.a_2) element).b() ? com.google.android.libraries.navigation.internal.rf.b_2.a(56.0d) : com.google.android.libraries.navigation.internal.rf.b_2.a(64.0d);
    }

    @Override // com.google.android.libraries.navigation.internal.qw.cy
    public final boolean a() {
        return false;
    }
}
