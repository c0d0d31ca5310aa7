/*
 * Extends af_2 with a my.f_2 overlay setter, a dt setter, and getters returning ax<dt> and an
 * ej_2.
 */
package com.google.android.libraries.navigation.internal.sm;

import com.google.android.libraries.navigation.internal.aap.ax;
import com.google.android.libraries.navigation.internal.rq.af_2;
import com.google.android.libraries.navigation.internal.labelannotation.dt;
import com.google.android.libraries.navigation.internal.labelannotation.ej_2;

public interface d_2 extends af_2 {
    void a(com.google.android.libraries.navigation.internal.my.f_2 overlay);

    ax<dt> s();

    ej_2 r();

    void a(dt route);
}
