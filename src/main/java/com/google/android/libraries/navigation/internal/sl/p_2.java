/*
 * Lets a camera update read the owning n_2's state. It supplies the view's height and width and a
 * camera adjusted by the controller. It also forwards animated moves to the controller.
 */
package com.google.android.libraries.navigation.internal.sl;

import android.animation.TimeInterpolator;

import com.google.android.libraries.navigation.internal.sb.a_2;

final class p_2 implements com.google.android.libraries.navigation.internal.rz.b_2 {
    private final n_2 a;

    p_2(n_2 owner) {
        this.a = owner;
    }

    @Override
    public final int a() {
        return this.a.b.getHeight();
    }

    @Override
    public final int b() {
        return this.a.b.getWidth();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rz.w_2 c() {
        // Works on the object returned by c.b(). A new position is written back only when the
        // controller's a(builder) returns true.
        com.google.android.libraries.navigation.internal.rz.w_2 camera = this.a.c.b();
        com.google.android.libraries.navigation.internal.sb.c_2 builder = a_2.a(camera.t());
        if (this.a.a.a(builder)) {
            camera.a(builder.a());
        }
        return camera;
    }

    @Override
    public final void a(a_2 cameraPosition, int i, TimeInterpolator timeInterpolator) {
        this.a.a.a(cameraPosition, i, timeInterpolator);
    }
}
