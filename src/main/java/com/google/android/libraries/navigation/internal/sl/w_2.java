/*
 * Adapts a bf_2 listener so that callbacks carrying a t_2 value reach the delegate with the o_2
 * renderer as the argument. The value is cast to t_2 and not used further, so a non-null value of
 * another type throws ClassCastException before anything is forwarded.
 */
package com.google.android.libraries.navigation.internal.sl;

import com.google.android.libraries.navigation.internal.rq.t_2;

// Forwards callbacks to the delegate on behalf of the owning o_2.
final class w_2 implements com.google.android.libraries.navigation.internal.rq.bf_2 {
    private final com.google.android.libraries.navigation.internal.rq.bf_2 a;
    private final o_2 b;

    w_2(o_2 mapRenderer, com.google.android.libraries.navigation.internal.rq.bf_2 delegate) {
        this.b = mapRenderer;
        this.a = delegate;
    }

    /**
     * b(value) ends up calling the delegate's b, and a(value) calls its a; the mapping keeps the
     * same letter.
     */
    private final void a() {
        this.a.b(this.b);
    }

    @Override
    public final void b(Object value) {
        t_2 session = (t_2) value;
        a();
    }

    private final void b() {
        this.a.a(this.b);
    }

    @Override
    public final void a(Object value) {
        t_2 session = (t_2) value;
        b();
    }
}
