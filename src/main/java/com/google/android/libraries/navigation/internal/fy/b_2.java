/*
 * Supplies the content description value in fy a_2 by casting the element to ga a_2 and returning
 * its c(); any other co element fails the cast. a() answers false, and a is the shared instance.
 */
package com.google.android.libraries.navigation.internal.fy;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class b_2 implements cy {
    public static final b_2 a = new b_2(0);

    private b_2() {
    }

    public b_2(int i) {
    }

    @Override // com.google.android.libraries.navigation.internal.qw.cy
    public final Object a(co element) {
        return ((com.google.android.libraries.navigation.internal.ga.a_2) element).c();
    }

    @Override // com.google.android.libraries.navigation.internal.qw.cy
    public final boolean a() {
        return false;
    }
}
