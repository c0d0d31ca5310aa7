/*
 * Supplies the click handler value in fy a_2 by casting the element to ga a_2 and returning its
 * a(); any other co element fails the cast. a() answers false, and a is the shared instance.
 */
package com.google.android.libraries.navigation.internal.fy;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class c_2 implements cy {
    public static final c_2 a = new c_2(0);

    private c_2() {
    }

    public c_2(int i) {
    }

    @Override // com.google.android.libraries.navigation.internal.qw.cy
    public final Object a(co element) {
        return ((com.google.android.libraries.navigation.internal.ga.a_2) element).a();
    }

    @Override // com.google.android.libraries.navigation.internal.qw.cy
    public final boolean a() {
        return false;
    }
}
