/*
 * Holds at most one pending camera action plus a set of listeners, and stays registered with the
 * sa.j_2 controller only while either exists. Starting a move calls a() on the previous pending
 * action, then stores the new action and calls its c(). It then applies the camera update through
 * a p_2 adapter. The controller's a() callback calls a() on the pending action. A position
 * callback is moved to the executor, which notifies every listener and then calls b() on the
 * pending action.
 */
package com.google.android.libraries.navigation.internal.sl;

import android.view.View;

import com.google.android.libraries.navigation.internal.sb.a_2;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class n_2 implements com.google.android.libraries.navigation.internal.sa.h_2 {
    // Number of cancellations currently in progress.
    private int h;
    /**
     * Adapter given to camera updates; it reads this object's view, camera and controller.
     */
    private final com.google.android.libraries.navigation.internal.rz.b_2 e = new p_2(this);
    public final View b;
    public final com.google.android.libraries.navigation.internal.rz.w_2 c;
    public final com.google.android.libraries.navigation.internal.sa.j_2 a;
    private final Executor d;
    /**
     * Cleared by b() before notification, so a given action receives at most one of a() or b()
     * from this class.
     */
    private com.google.android.libraries.navigation.internal.sa.b_2 f = null;
    /**
     * Stays null until the first listener is added. No method here removes listeners, so once one
     * is added the controller registration remains.
     */
    private Set<com.google.android.libraries.navigation.internal.sa.i_2> g = null;

    n_2(View view, com.google.android.libraries.navigation.internal.rz.w_2 cameraView,
            com.google.android.libraries.navigation.internal.sa.j_2 controller, Executor executor) {
        this.b = view;
        this.c = cameraView;
        this.a = controller;
        this.d = executor;
    }

    /**
     * Take-and-clear runs under the lock. When the executor thread and a caller of a() race, only
     * one of them receives the action.
     */
    private final synchronized com.google.android.libraries.navigation.internal.sa.b_2 b() {
        com.google.android.libraries.navigation.internal.sa.b_2 pending;
        pending = this.f;
        this.f = null;
        d();
        return pending;
    }

    private final void c() {
        if (this.f != null) {
            // h is raised while a previous action's a() runs, so a move started from inside that
            // call fails the h == 0 checks below.
            this.h++;
            try {
                com.google.android.libraries.navigation.internal.sa.b_2 pending = b();
                if (pending != null) {
                    pending.a();
                }
            } finally {
                this.h--;
            }
        }
    }

    private final void d() {
        // The object registers itself while there is a pending action or any listener, and
        // otherwise passes null to unregister.
        boolean active = (this.f == null && this.g == null) ? false : true;
        this.a.a(active ? this : null);
    }

    final void b(a_2 cameraPosition) {
        Set<com.google.android.libraries.navigation.internal.sa.i_2> set = this.g;
        if (set != null) {
            // Listeners are notified before the pending action, on the executor thread.
            for (com.google.android.libraries.navigation.internal.sa.i_2 listener : set) {
                listener.a();
            }
        }
        com.google.android.libraries.navigation.internal.sa.b_2 pending = b();
        if (pending != null) {
            pending.b();
        }
    }

    private final void a(com.google.android.libraries.navigation.internal.sa.b_2 action) {
        com.google.android.libraries.navigation.internal.aap.cs.a(this.h == 0);
        // The previous action is handled before it is replaced, so a superseded action receives
        // a() rather than b().
        c();
        this.f = action;
        d();
    }

    public final void a(com.google.android.libraries.navigation.internal.sa.i_2 listener) {
        if (this.g == null) {
            this.g = new HashSet<>();
        }
        if (this.g.add(listener)) {
            d();
        }
    }

    public final void a(com.google.android.libraries.navigation.internal.rz.c_2 cameraUpdate,
            com.google.android.libraries.navigation.internal.sa.b_2 action) {
        // h must be zero here, meaning no previous action's a() is currently running.
        com.google.android.libraries.navigation.internal.aap.ba_2.b(this.h == 0, "GmmCamera moved during a cancellation");
        a(action);
        if (action != null) {
            // c() runs after the action is stored and before the camera update is applied.
            action.c();
        }
        cameraUpdate.a(this.e);
    }

    @Override
    public final void a() {
        com.google.android.libraries.navigation.internal.sa.b_2 pending = b();
        if (pending != null) {
            pending.a();
        }
    }

    @Override
    public final void a(a_2 cameraPosition) {
        // Listener and action notification happen on the executor, not on the calling thread.
        this.d.execute(() -> b(cameraPosition));
    }
}
