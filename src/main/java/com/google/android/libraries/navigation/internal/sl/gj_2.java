/*
 * Gives a do-nothing w_2 implementation. a() always reports -1. b(), c() and d() each return the
 * result of r() on the matching message type's default instance, cast to that type's builder. e()
 * yields null.
 */
package com.google.android.libraries.navigation.internal.sl;

import com.google.android.libraries.navigation.internal.aeq.bl_2;

// Returns default protos and ignores scheduled work.
final class gj_2 implements com.google.android.libraries.navigation.internal.rq.w_2 {
    @Override
    public final int a() {
        return -1;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.aeq.az.a_2 b() {
        return (com.google.android.libraries.navigation.internal.aeq.az.a_2) com.google.android.libraries.navigation.internal.aeq.az.a.r();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.aeq.ba_2.b_2 c() {
        return (com.google.android.libraries.navigation.internal.aeq.ba_2.b_2) com.google.android.libraries.navigation.internal.aeq.ba_2.a.r();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.aeq.bd_2.b_2 d() {
        return (com.google.android.libraries.navigation.internal.aeq.bd_2.b_2) com.google.android.libraries.navigation.internal.aeq.bd_2.a.r();
    }

    @Override
    public final bl_2 e() {
        // Callers of e() must handle null, because this implementation never produces a value.
        return null;
    }

    /**
     * The runnable is dropped and never executed, so work submitted through this instance has no
     * effect.
     */
    @Override
    public final void a(Runnable runnable) {
    }
}
