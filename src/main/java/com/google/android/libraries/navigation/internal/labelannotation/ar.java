/*
 * Keeps one map label made of a main piece z and up to two optional pieces, A and B. It lays them
 * out, draws them, hit-tests them and routes taps on them. A caller configures a reused instance
 * through the static a(...) setup and clears it with k(). On each frame, a(cw, view, debug)
 * refreshes the screen bounds m, w and x, and a(cw, view, renderer, debug) draws the pieces.
 * setTransformations and clearTransformation change the anchor point, scale and offset values
 * under lock v. Lock u guards the piece offsets H and I, which b(float) writes and the layout and
 * draw paths read.
 */
package com.google.android.libraries.navigation.internal.labelannotation;

import com.google.android.libraries.geo.mapcore.renderer.h0_2;
import com.google.android.libraries.geo.mapcore.renderer.j0_2;
import com.google.android.libraries.geo.mapcore.renderer.t0_2;

import maps.geometry.FloatPoint2;
import maps.geometry.Point2;
import maps.geometry.SegmentInfo;
import maps.geometry.Style;
import maps.geometry.UnitConverter;

/**
 * Each piece is drawn only while present, and A and B also need their visibility flags p and R
 * set; each piece has its own bounds object.
 */
final class ar extends al_2 {
    /**
     * Default projection, used when no style is given or style.m() is false.
     */
    private static final com.google.android.libraries.navigation.internal.aeq.bh_2.b_2 s = com.google.android.libraries.navigation.internal.aeq.bh_2.b_2.PROJECTION_SCREEN_ALIGNED;
    /**
     * Anchor that p() and t() return while n or o is null, and that the static a(style) returns
     * when the style yields no metrics.
     */
    public static final as a = as.BELOW_CENTER;
    /**
     * Justification that u() and v() report when the matching piece is absent.
     */
    private static final com.google.android.libraries.navigation.internal.aeq.ba_2.a_2 t = com.google.android.libraries.navigation.internal.aeq.ba_2.a_2.CENTER_JUSTIFY;
    /**
     * Optional pieces; null means absent, and then h() or i() returns null and every layout, draw
     * and hit step skips the piece.
     */
    private am A;
    private am B;
    /**
     * Placement whose point C.a is the label's anchor; setTransformations rewrites it while
     * holding v.
     */
    private com.google.android.libraries.navigation.internal.tk.d_2 C;
    private com.google.android.libraries.navigation.internal.rq.s_2 D;
    /**
     * Receives every SegmentInfo built from a tap on this label.
     */
    private cd_2 E;
    /**
     * Set only by setTransformations when markTransformed is true; cleared by w(), k() and setup.
     */
    private boolean F;
    /**
     * Supplies the fractions a() and b() that position the main piece relative to the anchor.
     */
    private com.google.android.libraries.navigation.internal.tk.e_2 G;
    /**
     * J and K are x and y offsets, taken from the style or from update fields g and h divided by
     * 8; L and M are the gaps placed between the main piece and A or B.
     */
    private float J;
    private float K;
    private float L;
    private float M;
    private com.google.android.libraries.navigation.internal.aeq.bh_2.b_2 N;
    /**
     * When false, hit-testing reports a miss straight away.
     */
    private boolean O;
    /**
     * Taken from feature.W() at setup; when true, x() always returns false, so the label is never
     * folded upright.
     */
    private boolean P;
    /**
     * When true, only the main piece is drawn with fade 0; A and B still get the computed fade.
     */
    private boolean Q;
    /**
     * Visibility of B; it starts true only when B exists and is toggled through c(boolean).
     */
    private volatile boolean R;
    private as V;
    private as W;
    /**
     * Selects the draw overloads that also take state.i and the elapsed time, and whose boolean
     * results count toward the returned drawn flag.
     */
    private boolean X;
    /**
     * Changes how l() walks the pieces; see l().
     */
    private boolean Y;
    /**
     * Anchors of A and B; p() and t() substitute a when they are null.
     */
    public as n;
    public as o;
    /**
     * Visibility of A; it starts true only when A exists and is toggled through b(boolean).
     */
    public volatile boolean p;
    public com.google.android.libraries.navigation.internal.aar.dr<com.google.android.libraries.navigation.internal.tk.ab_2> q;
    public com.google.android.libraries.navigation.internal.aar.dr<com.google.android.libraries.navigation.internal.tk.ab_2> r;
    private am z;
    /**
     * u guards H and I; v guards F, C and the transformed values S, T, J and K.
     */
    private final Object u = new Object();
    private final Object v = new Object();
    /**
     * Bounds of the main piece, of A and of B, in that order.
     */
    public final com.google.android.libraries.navigation.internal.sx.a_2 m = new com.google.android.libraries.navigation.internal.sx.a_2();
    private final com.google.android.libraries.navigation.internal.sx.a_2 w = new com.google.android.libraries.navigation.internal.sx.a_2();
    private final com.google.android.libraries.navigation.internal.sx.a_2 x = new com.google.android.libraries.navigation.internal.sx.a_2();
    /**
     * Last value returned by z.b() after a draw; c() returns it.
     */
    private volatile float y = 0.0F;
    /**
     * Offsets of A and B from the main piece, divided back by the layout scale so they can be
     * rotated and rescaled on every frame.
     */
    private final FloatPoint2 H = new FloatPoint2();
    private final FloatPoint2 I = new FloatPoint2();
    private float S = 1.0F;
    private float T = 1.0F;
    /**
     * Scale used for the last layout; together with V and W it lets b(float) skip work when
     * nothing changed.
     */
    private float U = 0.0F;

    /**
     * These static accessors read private state for code outside this class without taking lock v,
     * although setTransformations writes J, K, S, T and C while holding it.
     */
    static float a(ar label) {
        return label.J;
    }

    static float b(ar label) {
        return label.K;
    }

    static float c(ar label) {
        return label.T;
    }

    static float d(ar label) {
        return label.S;
    }

    static com.google.android.libraries.navigation.internal.tk.d_2 e(ar label) {
        return label.C;
    }

    /**
     * Returns lock v itself, the same monitor setTransformations and w() hold while writing.
     */
    static Object f(ar label) {
        return label.v;
    }

    static boolean g(ar label) {
        return label.F;
    }

    // True when the label and all its annotations are centered, so it may be turned to stay upright.
    private final boolean x() {
        // A set P rules out the upright fold regardless of justification.
        if (P) {
            return false;
        }
        com.google.android.libraries.navigation.internal.aeq.ba_2.a_2 mainJustification = z.a;
        com.google.android.libraries.navigation.internal.aeq.ba_2.a_2 center = com.google.android.libraries.navigation.internal.aeq.ba_2.a_2.CENTER_JUSTIFY;
        boolean mainCentered = mainJustification == center;
        am primary = A;
        // An absent piece counts as centered; a present one must be anchored AT_CENTER and use
        // center justification.
        boolean primaryCentered = primary == null || (n == as.AT_CENTER && primary.a == center);
        am secondary = B;
        boolean secondaryCentered = secondary == null || (o == as.AT_CENTER && secondary.a == center);
        return mainCentered && primaryCentered && secondaryCentered;
    }

    // True when the label is drawn in one piece, without any annotation rows.
    private final boolean y() {
        // Single-piece drawing needs z.h() or a world-aligned projection, and also needs both A
        // and B to be absent or to hold an empty b.
        if (z.h() || N == com.google.android.libraries.navigation.internal.aeq.bh_2.b_2.PROJECTION_WORLD_ALIGNED) {
            am primary = A;
            if (primary == null || primary.b.isEmpty()) {
                am secondary = B;
                if (secondary == null || secondary.b.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.sx.a_2 h() {
        // Bounds for A are exposed only while A exists, so q() stays false for a label without A.
        if (A != null) {
            return w;
        }
        return null;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.sx.a_2 i() {
        if (B != null) {
            return x;
        }
        return null;
    }

    @Override
    protected final void k() {
        // Resets each piece before the flags, so nothing from the previous use survives when the
        // instance is set up again.
        z.e();
        am primary = A;
        if (primary != null) {
            primary.e();
        }
        am secondary = B;
        if (secondary != null) {
            secondary.e();
        }
        // The child lists become empty rather than null, so readers after a reset need no null
        // check.
        q = com.google.android.libraries.navigation.internal.aar.dr.h();
        r = com.google.android.libraries.navigation.internal.aar.dr.h();
        n = null;
        O = false;
        p = false;
        R = false;
        F = false;
        y = 0.0F;
        S = 1.0F;
        // Clearing U, V and W makes the next b(float) call recompute every bound unless its scale
        // is 0 and both anchors are null.
        U = 0.0F;
        V = null;
        W = null;
        T = 1.0F;
        // The superclass reset runs last, after this class has cleared its own state.
        super.k();
    }

    @Override
    public final void l() {
        // In deferred mode, A is consulted only while visible, and B.g() is called only while R is
        // true; a false result from z or a visible A stops the walk.
        if (Y) {
            if (!z.g()) {
                return;
            }
            if (A != null && p && !A.g()) {
                return;
            }
            if (B != null && R) {
                B.g();
                return;
            }
        } else {
            // Otherwise g() is called on z, then A, then B, stopping at the first false result;
            // the result of B.g() is ignored.
            if (!z.g()) {
                return;
            }
            am primary = A;
            if (primary != null && !primary.g()) {
                return;
            }
            am secondary = B;
            if (secondary != null) {
                secondary.g();
            }
        }
    }

    @Override
    public final boolean m() {
        // True as soon as any present piece reports f(); a label with only z returns z.f().
        if (!z.f()) {
            am primary = A;
            if (primary == null || !primary.f()) {
                am secondary = B;
                if (secondary == null || !secondary.f()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean o() {
        return O;
    }

    public final as p() {
        as anchor = this.n;
        return anchor == null ? a : anchor;
    }

    @Override
    public final boolean q() {
        // True when A exists but is currently hidden by p.
        return h() != null && !p;
    }

    @Override
    public final boolean r() {
        // True when B exists but R is false.
        return i() != null && !s();
    }

    @Override
    public final boolean s() {
        return R;
    }

    public final as t() {
        as anchor = this.o;
        return anchor == null ? a : anchor;
    }

    public final com.google.android.libraries.navigation.internal.aeq.ba_2.a_2 u() {
        am primary = A;
        if (primary == null) {
            return t;
        }
        return primary.a;
    }

    public final com.google.android.libraries.navigation.internal.aeq.ba_2.a_2 v() {
        am secondary = B;
        if (secondary == null) {
            return t;
        }
        return secondary.a;
    }

    final void w() {
        // The trace is closed on both the normal and the exceptional path; when closing fails
        // during a throw, both errors go to at.a before the original is rethrown.
        com.google.android.libraries.navigation.internal.lk.e_2 trace = com.google.android.libraries.navigation.internal.lk.d_2.a("clearTransformation");
        try {
            // Clears F under the same lock setTransformations uses to set it.
            synchronized (v) {
                F = false;
            }
        } catch (Throwable throwable) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    at.a(throwable, closeError);
                }
            }
            throw throwable;
        }
        if (trace != null) {
            trace.close();
        }
    }

    static com.google.android.libraries.geo.mapcore.renderer.l_2 access$2100(ej_2 feature) {
        return b(feature);
    }

    /**
     * Picks the render pass from the first test that matches, so order decides ties; for example,
     * a feature for which both F() and t() hold is drawn in SDK_INFO_WINDOW, not ADS.
     */
    private static com.google.android.libraries.geo.mapcore.renderer.l_2 b(ej_2 feature) {
        if (feature.F()) {
            return j0_2.SDK_INFO_WINDOW;
        }
        if (feature.Y()) {
            return j0_2.BLUE_DOT_CALLOUT;
        }
        if (feature.ab()) {
            return j0_2.STARS;
        }
        if (com.google.android.libraries.navigation.internal.rs.m_2.s(feature.q())) {
            return j0_2.AR_MAPS_LABELS;
        }
        com.google.android.libraries.navigation.internal.aev.c_2 friend = com.google.android.libraries.navigation.internal.rs.m_2.h(feature.q());
        // A non-null result splits into FRIEND_CLUSTER or FRIEND depending on its c flag.
        if (friend != null) {
            if (friend.c) {
                return j0_2.FRIEND_CLUSTER;
            }
            return j0_2.FRIEND;
        }
        if (feature.aj()) {
            return j0_2.TRANSIT_VEHICLE;
        }
        if (feature.t()) {
            if (feature.D()) {
                return j0_2.NAVIGATION_ADS;
            }
            return j0_2.ADS;
        }
        if (feature.I()) {
            if (feature.ah()) {
                return j0_2.SEARCH_RESULT_ICONS;
            }
            return j0_2.SEARCH_RESULT_MEASLES;
        }
        if (feature.u()) {
            return j0_2.TRAFFIC_INCIDENTS;
        }
        if (feature.C()) {
            return j0_2.MY_MAPS_LABELS;
        }
        // Features that are neither ac() nor matched by m_2.y fall to the cluster, bike-share or
        // generic h0_2.LABELS pass; all others get PLACEMARK_LABELS.
        if (!feature.ac() && !com.google.android.libraries.navigation.internal.rs.m_2.y(feature.q())) {
            if (feature.ak()) {
                return j0_2.VISUAL_EXPLORE_CLUSTER;
            }
            if (feature.X()) {
                return j0_2.BIKESHARING_VEHICLE;
            }
            return h0_2.LABELS;
        }
        return j0_2.PLACEMARK_LABELS;
    }

    @Override
    public final float c() {
        return y;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rq.s_2 e() {
        return D;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.sx.a_2 g() {
        return m;
    }

    static void a(ar label, ej_2 feature, cd_2 sink, com.google.android.libraries.navigation.internal.tk.bb_2 style, int index,
            com.google.android.libraries.navigation.internal.tk.d_2 placement, am main,
            com.google.android.libraries.navigation.internal.tk.e_2 metrics, am primary, am secondary, as primaryAnchor,
            as secondaryAnchor, boolean clickable,
            boolean flat, com.google.android.libraries.geo.mapcore.renderer.l_2 pass,
            com.google.android.libraries.navigation.internal.sw.d_2 options,
            com.google.android.libraries.navigation.internal.rq.s_2 group,
            com.google.android.libraries.navigation.internal.aar.dr primaryChildren,
            com.google.android.libraries.navigation.internal.aar.dr secondaryChildren, boolean timed, boolean deferred) {
        // Static entry point that forwards every argument unchanged to the private setup.
        label.a(feature, sink, style, index, placement, main, metrics, primary, secondary, primaryAnchor, secondaryAnchor,
                clickable, flat, pass, options, group, primaryChildren, secondaryChildren, timed, deferred);
    }

    @Override
    public final void c(boolean visible) {
        R = visible;
    }

    // Computes the label's screen direction, writes it to direction and returns its angle in radians.
    private final double a(com.google.android.libraries.navigation.internal.rz.w_2 view, float screenX, float screenY, au state,
            Point2 scratch, float[] projected, FloatPoint2 direction) {
        // Returns the unit vector along the label's text in direction, plus its angle; tilt is
        // camera.k and bearing camera.l.
        com.google.android.libraries.navigation.internal.sb.a_2 camera = view.t();
        float tilt = camera.k;
        com.google.android.libraries.navigation.internal.tk.d_2 placement = state.a;
        boolean screenRelative = placement.b == com.google.android.libraries.navigation.internal.tk.c_2.SCREEN_RELATIVE;
        // Without rotation the label reads left to right: direction (1, 0), angle 0.
        if (!placement.a()) {
            direction.x = 1.0F;
            direction.y = 0.0F;
            return 0.0;
        }
        // With a near-flat camera (tilt within ±0.0001) or a screen-relative placement, the angle
        // comes straight from placement.c in degrees; a world-relative angle has the camera
        // bearing subtracted.
        if (-0.0001F < tilt && tilt < 0.0001F || screenRelative) {
            double angle = screenRelative ? state.a.c : state.a.c - camera.l;
            // The fold (angle + 450) % 180 − 90 maps any angle above −450 into [−90, 90): for
            // example, 170 gives 620 % 180 = 80, minus 90 = −10, a half turn that keeps text
            // upright.
            double radians = Math.toRadians(x() ? (angle + 360.0 + 90.0) % 180.0 - 90.0 : angle);
            direction.x = (float) Math.cos(radians);
            direction.y = (float) Math.sin(radians);
            return radians;
        }
        com.google.android.libraries.navigation.internal.tk.d_2 worldPlacement = state.a;
        Point2 anchor = worldPlacement.a;
        // Under tilt, a second world point is placed along the heading, and the screen vector from
        // the anchor to its projection gives the direction.
        double heading = Math.toRadians(-worldPlacement.c);
        // Length of the probe step is UnitConverter.toPixels(camera.j) times 100; dx and dy are
        // truncated to ints before being added to the anchor.
        double distance = UnitConverter.toPixels(camera.j) * 100.0F;
        int dx = (int) (distance * Math.cos(heading));
        int dy = (int) (distance * Math.sin(heading));
        scratch.set(anchor.x + dx, anchor.y + dy);
        // If the probe point does not project, falls back to the unrotated direction.
        if (!com.google.android.libraries.navigation.internal.rz.n_2.a(view, scratch, projected)) {
            direction.x = 1.0F;
            direction.y = 0.0F;
            return 0.0;
        }
        float directionX = direction.x = projected[0] - screenX;
        direction.y = projected[1] - screenY;
        // A leftward direction is reversed only when x() allows folding, the tilted counterpart of
        // the fold above.
        if (directionX < 0.0F && x()) {
            direction.x = -direction.x;
            direction.y = -direction.y;
        }
        FloatPoint2.normalize(direction, direction);
        // atan2 of the normalized vector gives the angle in radians, in (−π, π].
        return Math.atan2(direction.y, direction.x);
    }

    private final void b(float scale) {
        // Layout is cached: it reruns only when the scale or either anchor differs from the last
        // run.
        if (U == scale && V == n && W == o) {
            return;
        }
        U = scale;
        V = n;
        W = o;
        // Sizes are truncated to ints after scaling, so a 101-wide piece at scale 0.5 lays out as
        // 50.
        int width = (int) (z.c() * scale);
        int height = (int) (z.a() * scale);
        // Main bounds sit at the origin with half the scaled width and height; A and B are placed
        // around them.
        m.a(0.0F, 0.0F, 0.0, width / 2, height / 2);
        am primary = A;
        if (primary != null) {
            a((int) (primary.c() * scale), (int) (A.a() * scale), width, height, (int) (L * scale), n, A.a, w);
        }
        am secondary = B;
        if (secondary != null) {
            a((int) (secondary.c() * scale), (int) (B.a() * scale), width, height, (int) (M * scale), o, B.a, x);
        }
        // Stores the origins of A and B divided by scale, so drawing can rescale them; for
        // example, at scale 2 an origin x of 40 gives H.x = 20.
        synchronized (u) {
            if (A != null) {
                FloatPoint2 offset = H;
                FloatPoint2 origin = w.a;
                offset.set(origin.x / scale, origin.y / scale);
            }
            if (B != null) {
                FloatPoint2 offset = I;
                FloatPoint2 origin = x.a;
                offset.set(origin.x / scale, origin.y / scale);
            }
        }
    }

    @Override
    public final long a(int index) {
        am main = this.z;
        // Combines only z and A, taking the larger value and treating an absent piece as 0; B does
        // not contribute.
        long mainValue = main != null ? main.a(index) : 0L;
        am primary = A;
        return Math.max(mainValue, primary != null ? primary.a(index) : 0L);
    }

    static as a(com.google.android.libraries.navigation.internal.aeq.bd_2.d_2 style) {
        // The anchor comes from the metrics built from the style; when e_2.a returns null, the
        // default anchor a is used.
        com.google.android.libraries.navigation.internal.tk.e_2 metrics = com.google.android.libraries.navigation.internal.tk.e_2.a(style);
        if (metrics != null) {
            return as.a(metrics.b);
        }
        return a;
    }

    @Override
    public final int a(com.google.android.libraries.navigation.internal.tr.p_2 tester, boolean includePrimary, Point2 out) {
        com.google.android.libraries.navigation.internal.lk.e_2 trace = com.google.android.libraries.navigation.internal.lk.d_2.a("intersects");
        int result;
        try {
            // A label that is not clickable never reports a hit.
            if (!O) {
                result = com.google.android.libraries.navigation.internal.tr.aa_2.a_2.a;
            } else {
                // When c.aa() holds and a group D exists, a group whose d() is false makes the
                // label a miss.
                com.google.android.libraries.navigation.internal.rq.s_2 group = c.aa() ? D : null;
                if (group != null && !group.d()) {
                    result = com.google.android.libraries.navigation.internal.tr.aa_2.a_2.a;
                } else {
                    synchronized (v) {
                        // The anchor is copied under lock v before any piece is tested, so out is
                        // filled even when the result turns out to be a miss.
                        out.setFrom(C.a);
                    }
                    // z is tested first; A is tested only if z missed, A is visible and
                    // includePrimary is set, and B only if z and A missed and R is true.
                    boolean hitMain = this.z.b(tester);
                    if (!hitMain && A != null && p && includePrimary && A.a(tester)) {
                        result = com.google.android.libraries.navigation.internal.tr.aa_2.a_2.c;
                    } else if (!hitMain && B != null && R && B.a(tester)) {
                        result = com.google.android.libraries.navigation.internal.tr.aa_2.a_2.d;
                    } else {
                        // Codes: b for z, c for A, d for B, a for a miss.
                        result = hitMain ? com.google.android.libraries.navigation.internal.tr.aa_2.a_2.b
                                : com.google.android.libraries.navigation.internal.tr.aa_2.a_2.a;
                    }
                }
            }
        } catch (Throwable throwable) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    at.a(throwable, closeError);
                }
            }
            throw throwable;
        }
        if (trace != null) {
            trace.close();
        }
        return result;
    }

    @Override
    public final void b(boolean visible) {
        this.p = visible;
    }

    final void b(com.google.android.libraries.navigation.internal.aeq.ba_2.a_2 justification) {
        am secondary = B;
        if (secondary != null) {
            secondary.a(justification);
        }
    }

    private final void a(ej_2 feature, cd_2 sink, com.google.android.libraries.navigation.internal.tk.bb_2 style, int index,
            com.google.android.libraries.navigation.internal.tk.d_2 placement, am main,
            com.google.android.libraries.navigation.internal.tk.e_2 metrics, am primary, am secondary, as primaryAnchor,
            as secondaryAnchor, boolean clickable,
            boolean flat, com.google.android.libraries.geo.mapcore.renderer.l_2 pass,
            com.google.android.libraries.navigation.internal.sw.d_2 options,
            com.google.android.libraries.navigation.internal.rq.s_2 group,
            com.google.android.libraries.navigation.internal.aar.dr<com.google.android.libraries.navigation.internal.tk.ab_2> primaryChildren,
            com.google.android.libraries.navigation.internal.aar.dr<com.google.android.libraries.navigation.internal.tk.ab_2> secondaryChildren,
            boolean timed, boolean deferred) {
        // The superclass setup runs before any field here is assigned.
        super.a(feature, index, style, pass, options);
        E = sink;
        C = placement;
        this.z = main;
        G = metrics;
        A = primary;
        B = secondary;
        this.n = primaryAnchor;
        this.o = secondaryAnchor;
        O = clickable;
        P = feature.W();
        Q = flat;
        D = group;
        this.q = primaryChildren;
        this.r = secondaryChildren;
        X = timed;
        Y = deferred;
        // Each optional piece starts visible exactly when it is supplied.
        p = primary != null;
        R = secondary != null;
        F = false;
        S = 1.0F;
        T = 1.0F;
        // Without a style, offsets and gap L are zero and the projection falls back to s.
        if (style != null) {
            J = style.z;
            K = style.A;
            L = style.B;
            if (style.m()) {
                N = style.w;
            } else {
                N = s;
            }
        } else {
            J = 0.0F;
            K = 0.0F;
            L = 0.0F;
            N = s;
        }
        com.google.android.libraries.navigation.internal.aap.ax<com.google.android.libraries.navigation.internal.aev.m_2> theme = feature.p();
        // Gap M for B comes from the feature's theme value e when present, otherwise 0.
        if (theme.c()) {
            M = theme.a().e * 1.0F;
            return;
        }
        M = 0.0F;
    }

    private static void a(float width, float height, float offsetX, float offsetY, float scale, float fractionX,
            float fractionY, FloatPoint2 out) {
        // Computes fraction × scale × size / 2 + offset × scale on each axis; for example, width
        // 100, fractionX 1, scale 2 and offsetX 5 give 100 + 10 = 110.
        out.set(fractionX * scale * width / 2.0F + offsetX * scale, fractionY * scale * height / 2.0F + offsetY * scale);
    }

    private final void a(float width, float height, float offsetX, float offsetY, float scale, FloatPoint2 direction,
            FloatPoint2 out) {
        // Same offset formula as above, but using G's fractions, then rotated by the unit
        // direction.
        float alongX = G.a() * scale * width / 2.0F + offsetX * scale;
        float alongY = G.b() * scale * height / 2.0F + offsetY * scale;
        float cos = direction.x;
        float sin = direction.y;
        // Standard 2D rotation by the angle whose cosine and sine are direction.x and direction.y;
        // for example, direction (0, 1) turns (10, 0) into (0, 10).
        out.set(alongX * cos + -sin * alongY, alongX * sin + alongY * cos);
    }

    @Override
    public final void a(Point2 point, int hitCode, com.google.android.libraries.navigation.internal.jk.c_2 events) {
        // Only code b counts as a hit on the main piece; a hit on A or B reaches the sink with
        // hitMain false.
        boolean hitMain = hitCode == com.google.android.libraries.navigation.internal.tr.aa_2.a_2.b;
        com.google.android.libraries.navigation.internal.aga.ar.c_2 message = c.q();
        com.google.android.libraries.navigation.internal.aga.ar.h_2 optionsExtension = com.google.android.libraries.navigation.internal.aga.ar.a(com.google.android.libraries.navigation.internal.aeq.ab_2.I);
        message.a(optionsExtension);
        Object optionsValue = message.v.a(optionsExtension.d);
        // When c.q() has no value for the extension, its default b is used instead of a null.
        com.google.android.libraries.navigation.internal.aep.c_2.a_2 labelOptions = (com.google.android.libraries.navigation.internal.aep.c_2.a_2) (optionsValue
                == null ? optionsExtension.b : optionsExtension.a(optionsValue));
        com.google.android.libraries.navigation.internal.aga.ar.c_2 otherMessage = c.q();
        com.google.android.libraries.navigation.internal.aga.ar.h_2 secondExtension = com.google.android.libraries.navigation.internal.aga.ar.a(com.google.android.libraries.navigation.internal.aeq.ab_2.J);
        otherMessage.a(secondExtension);
        Object secondValue = otherMessage.v.a(secondExtension.d);
        com.google.android.libraries.navigation.internal.aeq.cc_2 secondOptions = (com.google.android.libraries.navigation.internal.aeq.cc_2) (secondValue
                == null ? secondExtension.b : secondExtension.a(secondValue));
        // Packs the tap point, c.f(), the current anchor C.a and both option values into one
        // SegmentInfo for routing.
        a(new SegmentInfo(point, c.f(), C.a, Style.fromOptions(labelOptions), secondOptions, hitMain));
    }

    private final void a(SegmentInfo segment) {
        // When c.aa() holds and a group D exists, the segment goes to the group, unless the
        // feature is one of the I, u, ab or P kinds; every other case goes to c.q().
        boolean useFeature = c.aa() && (c.I() || c.u() || c.ab() || c.P());
        if (c.aa()) {
            com.google.android.libraries.navigation.internal.rq.s_2 group = D;
            if (group != null && !useFeature) {
                E.a(group, segment);
                return;
            }
        }
        E.a(c.q(), segment);
    }

    // Places an annotation box next to the main label according to its anchor and justification.
    private static void a(int width, int height, int mainWidth, int mainHeight, int padding, as anchor,
            com.google.android.libraries.navigation.internal.aeq.ba_2.a_2 justification,
            com.google.android.libraries.navigation.internal.sx.a_2 bounds) {
        // Half the summed sizes is the center-to-center distance at which the two boxes' edges
        // touch; padding then adds the gap.
        int halfSumX = (mainWidth + width) / 2;
        int halfSumY = (mainHeight + height) / 2;
        int ordinal = com.google.android.libraries.navigation.internal.aap.ba_2.a(anchor).ordinal();
        int offsetX = 0;
        int offsetY;
        // Cases 1–4 place the box above, right, below and left (screen y grows downward); cases
        // 5–8 place it diagonally; any other ordinal leaves it centered on the main piece. For
        // example, with mainWidth 100, width 60 and padding 4, case 2 gives offsetX = 80 + 4 = 84.
        switch (ordinal) {
            case 1:
                offsetY = -halfSumY - padding;
                break;
            case 2:
                offsetX = halfSumX + padding;
                offsetY = 0;
                break;
            case 3:
                offsetY = halfSumY + padding;
                break;
            case 4:
                offsetX = -halfSumX - padding;
                offsetY = 0;
                break;
            case 5:
                offsetX = halfSumX + padding;
                offsetY = halfSumY + padding;
                break;
            case 6:
                offsetX = -halfSumX - padding;
                offsetY = halfSumY + padding;
                break;
            case 7:
                offsetX = halfSumX + padding;
                offsetY = -halfSumY - padding;
                break;
            case 8:
                offsetX = -halfSumX - padding;
                offsetY = -halfSumY - padding;
                break;
            default:
                offsetY = 0;
                break;
        }
        // For the two center anchors, justification ordinals 1 and 2 shift the box sideways by
        // half the width difference plus 10; for example, mainWidth 100, width 60 and ordinal 1
        // give (60 − 100) / 2 − 10 = −30.
        if (anchor == as.BELOW_CENTER || anchor == as.ABOVE_CENTER) {
            int justificationOrdinal = justification.ordinal();
            if (justificationOrdinal != 1) {
                if (justificationOrdinal == 2) {
                    offsetX = (mainWidth - width) / 2 + 10;
                }
            } else {
                offsetX = (width - mainWidth) / 2 - 10;
            }
        }
        float x = offsetX;
        float y = offsetY;
        // The box is centered at the offset, with half its width and height as extents; integer
        // division truncates odd sizes.
        bounds.a(x, y, 0.0, width / 2, height / 2);
    }

    final void a(com.google.android.libraries.navigation.internal.aeq.ba_2.a_2 justification) {
        am primary = A;
        if (primary != null) {
            primary.a(justification);
        }
    }

    final void a(com.google.android.libraries.navigation.internal.rq.br.a_2 update, boolean markTransformed) {
        com.google.android.libraries.navigation.internal.lk.e_2 trace = com.google.android.libraries.navigation.internal.lk.d_2.a("setTransformations");
        try {
            // All changes happen under v, so the hit test's anchor copy never sees a half-written
            // update.
            synchronized (v) {
                // markTransformed only ever sets F; it is cleared elsewhere.
                if (markTransformed) {
                    F = true;
                }
                // Bit 1 moves the anchor to the update's position, using the default instance when
                // c is null.
                if ((update.b & 1) != 0) {
                    Point2 anchor = C.a;
                    com.google.android.libraries.navigation.internal.adr.b_2 position = update.c;
                    anchor.setLatLng((position == null ? com.google.android.libraries.navigation.internal.adr.b_2.a : position).d,
                            (position == null ? com.google.android.libraries.navigation.internal.adr.b_2.a : position).c);
                }
                int flags = update.b;
                if ((flags & 2) != 0) {
                    S = update.d;
                }
                if ((flags & 4) != 0) {
                    T = update.e;
                }
                // Bits 0x10 and 0x20 carry offsets in eighths; for example, g = 24 sets J = 3.
                if ((flags & 0x10) != 0) {
                    J = update.g / 8.0F;
                }
                if ((flags & 0x20) != 0) {
                    K = update.h / 8.0F;
                }
                // Bit 8 sets the rotation: mode ordinal 1 makes it world-relative and ordinal 2
                // screen-relative; any other mode leaves C unchanged.
                if ((flags & 8) != 0) {
                    com.google.android.libraries.navigation.internal.rq.br.a_2.a_3 rotation = update.f;
                    com.google.android.libraries.navigation.internal.rq.br.a_2.a_3.a_4 mode = com.google.android.libraries.navigation.internal.rq.br.a_2.a_3.a_4.a((rotation
                            == null ? com.google.android.libraries.navigation.internal.rq.br.a_2.a_3.a : rotation).d);
                    int ordinal = (mode == null
                            ? com.google.android.libraries.navigation.internal.rq.br.a_2.a_3.a_4.UNSPECIFIED : mode)
                            .ordinal();
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            com.google.android.libraries.navigation.internal.tk.d_2 placement = C;
                            com.google.android.libraries.navigation.internal.rq.br.a_2.a_3 current = update.f;
                            placement.a((current == null ? com.google.android.libraries.navigation.internal.rq.br.a_2.a_3.a : current).c,
                                    com.google.android.libraries.navigation.internal.tk.c_2.SCREEN_RELATIVE);
                        }
                    } else {
                        com.google.android.libraries.navigation.internal.tk.d_2 placement = C;
                        com.google.android.libraries.navigation.internal.rq.br.a_2.a_3 current = update.f;
                        placement.a((current == null ? com.google.android.libraries.navigation.internal.rq.br.a_2.a_3.a : current).c,
                                com.google.android.libraries.navigation.internal.tk.c_2.WORLD_RELATIVE);
                    }
                }
            }
        } catch (Throwable throwable) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    at.a(throwable, closeError);
                }
            }
            throw throwable;
        }
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    public final void a(ag_2 other, com.google.android.libraries.navigation.internal.rq.bn source, int index) {
        // Copies only from another ar; A and B copy only when both labels have that piece.
        if (!(other instanceof ar)) {
            return;
        }
        ar from = (ar) other;
        z.a(from.z, source, index);
        am primary = A;
        if (primary != null) {
            am fromPrimary = from.A;
            if (fromPrimary != null) {
                primary.a(fromPrimary, source, index);
            }
        }
        am secondary = B;
        if (secondary != null) {
            am fromSecondary = from.B;
            if (fromSecondary != null) {
                secondary.a(fromSecondary, source, index);
            }
        }
    }

    final boolean a(bn clip) {
        return z.a(clip);
    }

    @Override
    public final boolean a(cw scratch, com.google.android.libraries.navigation.internal.rz.w_2 view, t0_2 renderer, boolean debug) {
        // Below the minimum zoom, a label whose f().ag() is false reports success without drawing;
        // otherwise A may be skipped by f().ai(), and B is always skipped.
        float zoom = view.t().j;
        float minZoom = b();
        boolean drawn = true;
        boolean skipPrimary;
        boolean belowMinZoom;
        if (zoom < minZoom) {
            if (!f().ag()) {
                return true;
            }
            skipPrimary = f().ai();
            belowMinZoom = true;
        } else {
            skipPrimary = false;
            belowMinZoom = false;
        }
        au state = scratch.k;
        // Fills the shared per-frame state from this label before it is read.
        state.a(this);
        am.d_2 size = this.z.d();
        float fade = h * state.c;
        float offsetX = state.e;
        float offsetY = state.f;
        float[] projected = scratch.h;
        // A failed projection returns !state.d, so the result then depends only on that flag.
        if (!com.google.android.libraries.navigation.internal.rz.n_2.a(view, state.a.a, projected)) {
            return !state.d;
        }
        float screenX = projected[0];
        float screenY = projected[1];
        boolean singlePiece = y();
        float secondaryX = 0.0F;
        if (singlePiece) {
            float labelScale = state.b;
            FloatPoint2 origin = scratch.a;
            // Shifts the origin by (1 − fraction) × half the size minus the offset; for example,
            // G.a() = 0, width 80 and offsetX 0 give 40.
            origin.set((1.0F - G.a()) * 0.5F * size.b() - offsetX, (1.0F - G.b()) * 0.5F * size.a() - offsetY);
            float angleValue;
            double angle;
            // Angle: with no rotation it is the camera bearing, ordinal 0 uses placement.c alone,
            // ordinal 1 adds the bearing to it, and any other ordinal uses 0.
            if (state.a.a()) {
                int ordinal = state.a.b.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        angle = 0.0;
                    } else {
                        angleValue = view.t().l + state.a.c;
                        angle = angleValue;
                    }
                } else {
                    angleValue = state.a.c;
                    angle = angleValue;
                }
            } else {
                angleValue = view.t().l;
                angle = angleValue;
            }
            double radians = Math.toRadians(angle);
            if (!this.z.a(scratch, renderer, screenX, screenY, labelScale, radians, origin, Q ? 0.0F : fade, e, view)) {
                return !state.d;
            }
        } else {
            // Multi-piece path: the scale also takes the view factor at the anchor, and all pieces
            // share one direction and rotation.
            float scale = state.b * com.google.android.libraries.navigation.internal.rz.n_2.a(view, state.a.a);
            long elapsed = state.h - state.g;
            FloatPoint2 direction = scratch.a;
            FloatPoint2 offset = scratch.c;
            double rotation = a(view, screenX, screenY, state, scratch.f, projected, direction);
            a(size.b(), size.a(), offsetX, offsetY, scale, direction, offset);
            float labelX = offset.x + screenX;
            float labelY = offset.y + screenY;
            // Non-timed drawing ignores the draw result and counts the main piece as drawn.
            if (X) {
                drawn = this.z.a(scratch, renderer, labelX, labelY, rotation, scale, direction, Q ? 0.0F : fade, e, state.i, elapsed);
            } else {
                this.z.a(scratch, renderer, labelX, labelY, rotation, scale, direction, Q ? 0.0F : fade, e);
                drawn = true;
            }
            float primaryY;
            float primaryX;
            float secondaryY;
            // Offsets are read under u because b(float) may be rewriting H and I; they are rotated
            // and scaled the same way as in the bounds update.
            synchronized (u) {
                if (A != null && p) {
                    FloatPoint2 primaryOffset = scratch.d;
                    FloatPoint2.rotateInto(H, direction, primaryOffset);
                    primaryOffset.scale(scale);
                    primaryX = primaryOffset.x;
                    primaryY = primaryOffset.y;
                } else {
                    primaryY = 0.0F;
                    primaryX = 0.0F;
                }
                if (B != null && R) {
                    FloatPoint2 secondaryOffset = scratch.e;
                    FloatPoint2.rotateInto(I, direction, secondaryOffset);
                    secondaryOffset.scale(scale);
                    secondaryX = secondaryOffset.x;
                    secondaryY = secondaryOffset.y;
                } else {
                    secondaryY = 0.0F;
                }
            }
            if (A != null && p && !skipPrimary) {
                am primary = A;
                boolean primaryDrawn;
                if (X) {
                    primaryDrawn = primary.a(scratch, renderer, labelX + primaryX, labelY + primaryY, rotation, scale, direction, fade, e, state.i, elapsed);
                } else {
                    primaryDrawn = primary.a(scratch, renderer, labelX + primaryX, labelY + primaryY, rotation, scale, direction, fade, e);
                }
                // The result stays true only if every piece that was drawn succeeded.
                drawn = primaryDrawn & drawn;
            }
            if (B != null && R && !belowMinZoom) {
                am secondary = B;
                drawn &= X ? secondary.a(scratch, renderer, labelX + secondaryX, labelY + secondaryY, rotation, scale, direction, fade, e, state.i, elapsed)
                        : secondary.a(scratch, renderer, labelX + secondaryX, labelY + secondaryY, rotation, scale, direction, fade, e);
            }
        }
        // y is updated only when drawing got this far; the early returns keep the old value.
        this.y = this.z.b();
        // In debug mode, the bounds of every present piece are drawn in the DEBUG_LABELS pass.
        if (debug) {
            j0_2 kind = j0_2.DEBUG_LABELS;
            al_2.a(renderer, kind, m);
            if (A != null) {
                al_2.a(renderer, kind, w);
            }
            if (B != null) {
                al_2.a(renderer, kind, x);
            }
        }
        return drawn;
    }

    // Moves the bounds of the label and its annotations to the label's current screen position.
    private final boolean a(cw scratch, com.google.android.libraries.navigation.internal.rz.w_2 view, au state) {
        float[] projected = scratch.h;
        Point2 anchor = state.a.a;
        float offsetX = state.e;
        float offsetY = state.f;
        float scale = state.b;
        // Returns false without moving the bounds if the anchor does not project.
        if (!com.google.android.libraries.navigation.internal.rz.n_2.a(view, anchor, projected)) {
            return false;
        }
        FloatPoint2 position = scratch.a;
        FloatPoint2 offset = scratch.b;
        FloatPoint2 direction = scratch.c;
        FloatPoint2 primaryPosition = scratch.d;
        FloatPoint2 secondaryPosition = scratch.e;
        position.set(projected[0], projected[1]);
        // When view.a().b is false, the scale takes the view factor at the anchor and the layout
        // is redone through b(float).
        if (!view.a().b) {
            scale *= com.google.android.libraries.navigation.internal.rz.n_2.a(view, anchor);
            b(scale);
        }
        if (!state.a.a()) {
            a(z.c(), z.a(), offsetX, offsetY, scale, G.a(), G.b(), offset);
            // Unrotated case: one vector, the screen point minus m's current origin and the
            // offset, is passed to m, w and x alike.
            position.subtract(this.m.a);
            position.subtract(offset);
            this.m.a(position);
            if (A != null) {
                this.w.a(position);
            }
            if (B != null) {
                this.x.a(position);
            }
        } else {
            double rotation = a(view, position.x, position.y, state, scratch.f, projected, direction);
            a(z.c(), z.a(), offsetX, offsetY, scale, direction, offset);
            position.subtract(offset);
            com.google.android.libraries.navigation.internal.sx.a_2 mainBounds = this.m;
            mainBounds.a(position.x, position.y, rotation, mainBounds.b.a(), this.m.c.a());
            if (A != null) {
                FloatPoint2.rotateInto(H, direction, primaryPosition);
                primaryPosition.scale(scale);
                primaryPosition.subtract(position);
                com.google.android.libraries.navigation.internal.sx.a_2 primaryBounds = this.w;
                primaryBounds.a(primaryPosition.x, primaryPosition.y, rotation, primaryBounds.b.a(), this.w.c.a());
            }
            if (B != null) {
                FloatPoint2.rotateInto(I, direction, secondaryPosition);
                secondaryPosition.scale(scale);
                secondaryPosition.subtract(position);
                com.google.android.libraries.navigation.internal.sx.a_2 secondaryBounds = this.x;
                secondaryBounds.a(secondaryPosition.x, secondaryPosition.y, rotation, secondaryBounds.b.a(), this.x.c.a());
            }
        }
        return true;
    }

    @Override
    public final boolean a(cw scratch, com.google.android.libraries.navigation.internal.rz.w_2 view, boolean debug) {
        scratch.k.a(this);
        // Lays out first at the plain state scale; the private a then applies the view factor when
        // needed, and b(float)'s cache decides whether that second layout does any work.
        b(scratch.k.b);
        return a(scratch, view, scratch.k);
    }
}
