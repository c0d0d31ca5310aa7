/*
 * Builds map-rendering objects from collaborators captured at construction. The four-argument a()
 * creates an at instance wired to the render host, the host's b field, the render item helper,
 * layer manager, touch source, camera view and the display density. The two-argument a() wraps a
 * renderer in an o_2.a_2 whose draw order follows the label placement's alignment. The no-argument
 * a() returns a new t1_2.
 */
package com.google.android.libraries.navigation.internal.sl;

import android.content.Context;

import com.google.android.libraries.geo.mapcore.renderer.f0_2;
import com.google.android.libraries.geo.mapcore.renderer.j0_2;
import com.google.android.libraries.geo.mapcore.renderer.t1_2;
import com.google.android.libraries.navigation.internal.aeq.bs;
import com.google.android.libraries.navigation.internal.rq.t_2;
import com.google.android.libraries.navigation.internal.labeling.af_2;

import maps.geometry.T_2;

final class h_2 implements o_2.b_2 {
    private final Context f;
    private final dj_2 a;
    private final com.google.android.libraries.navigation.internal.rm.n_2 c;
    private final com.google.android.libraries.geo.mapcore.renderer.o_2 b;
    private final com.google.android.libraries.navigation.internal.sf.k_2 d;
    private final com.google.android.libraries.navigation.internal.rz.w_2 e;

    h_2(dj_2 renderHost, com.google.android.libraries.geo.mapcore.renderer.o_2 renderItemHelper,
            com.google.android.libraries.navigation.internal.rm.n_2 layerManager,
            com.google.android.libraries.navigation.internal.sf.k_2 touchSource,
            com.google.android.libraries.navigation.internal.rz.w_2 cameraView, Context context) {
        this.a = renderHost;
        this.b = renderItemHelper;
        this.c = layerManager;
        this.d = touchSource;
        this.e = cameraView;
        this.f = context;
    }

    @Override
    public final t_2 a(com.google.android.libraries.navigation.internal.rq.k_2 session,
            com.google.android.libraries.navigation.internal.sm.f_2 routeOverlay, T_2 geometry, bs style) {
        dj_2 renderHost = this.a;
        // Density is read from the context's display metrics on every call, so instances built
        // later see any changed metrics.
        return new at(renderHost, renderHost.b, this.b, this.c, this.d, this.e, this.f.getResources().getDisplayMetrics().density, style, session, routeOverlay, geometry);
    }

    @Override
    public final o_2.a_2 a(o_2 mapRenderer, com.google.android.libraries.navigation.internal.tk.j_2 labelPlacement) {
        af_2.a_2 alignment;
        // A null placement falls back to DEFAULT alignment.
        if (labelPlacement != null) {
            alignment = labelPlacement.a;
        } else {
            alignment = af_2.a_2.DEFAULT;
        }
        com.google.android.libraries.geo.mapcore.renderer.l_2 drawOrder;
        // The choice depends on enum ordinal, so reordering the af_2.a_2 constants changes the
        // mapping. Ordinal 1 means above labels, ordinal 2 means above labels and callouts, and
        // any other ordinal, such as 0 or 3, uses the general client-injected order.
        int ordinal = alignment.ordinal();
        if (ordinal == 1) {
            drawOrder = j0_2.CLIENT_INJECTED_AREAS_ABOVE_LABELS;
        } else if (ordinal != 2) {
            drawOrder = f0_2.CLIENT_INJECTED_DRAW_ORDER;
        } else {
            drawOrder = j0_2.CLIENT_INJECTED_AREAS_ABOVE_LABELS_AND_CALLOUTS;
        }
        return new o_2.a_2(mapRenderer, drawOrder);
    }

    @Override
    public final t1_2 a() {
        return new t1_2();
    }
}
