/*
 * Builds declarative view layouts for the hc.b_2 model type and feeds that model's content into
 * list adapters. Method c() sets up the outer container: its size, background, elevation, shadow
 * colours and click and clip flags. Method e() stacks the title, name and description texts above
 * a nested list, and b() supplies a second list. When a(int, ...) is called, bindByMode runs
 * model.E() and then, depending on the mode, passes either the model's entries from w() or its
 * sub-items from x() to the builder. The static access$ helpers read flags on the model and pick
 * between the two values held in d and e.
 */
package com.google.android.libraries.navigation.internal.ha;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.binding.ax;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;
import com.google.android.libraries.navigation.internal.binding.da_2;

public abstract class b_2<T extends com.google.android.libraries.navigation.internal.hc.b_2> extends com.google.android.libraries.navigation.internal.qw.bl_2 {
    /**
     * Built from 32.0; access$2400 and access$2500 return it whenever model.m() is false.
     */
    static final com.google.android.libraries.navigation.internal.rf.ad_2 d;
    /**
     * Built from 60.0; the same two helpers return it instead of d when model.m() is true.
     */
    static final com.google.android.libraries.navigation.internal.rf.ad_2 e;
    public static final cy<com.google.android.libraries.navigation.internal.hc.b_2, Boolean> a;
    public static final cy<com.google.android.libraries.navigation.internal.hc.b_2, Boolean> b;
    public static final com.google.android.libraries.navigation.internal.qw.b_2.b_3 c;

    static {
        // The static block runs once when the class loads, so d and e are set before any layout
        // method or access$ helper reads them.
        d = com.google.android.libraries.navigation.internal.rf.b_2.b(32.0);
        e = com.google.android.libraries.navigation.internal.rf.b_2.b(60.0);
        a = m_2.a;
        b = c_2.a;
        c = f_2.a;
    }

    /**
     * Passes the one color argument to both of the first two parameters of ed.a_2.a, together with
     * the value built from 0.0, gx.a_2.c and the fixed flags true, true, false, false; c() uses
     * the result as its BACKGROUND.
     */
    public static com.google.android.libraries.navigation.internal.rf.z_2 a(com.google.android.libraries.navigation.internal.rf.n_2 color) {
        return com.google.android.libraries.navigation.internal.ed.a_2.a(color, color,
                com.google.android.libraries.navigation.internal.rf.b_2.a(0.0),
                com.google.android.libraries.navigation.internal.gx.a_2.c, true, true, false, false);
    }

    /**
     * Assembles the outer container from nine entries in a fixed order: LAYOUT_HEIGHT from 137.0,
     * BACKGROUND, ELEVATION, the two shadow-colour modifiers, CLICKABLE true, CLIP_TO_PADDING and
     * CLIP_CHILDREN false, and a last entry that pairs LAYOUT_GRAVITY 17 with ax.f_2.a().
     */
    public static <T extends co> com.google.android.libraries.navigation.internal.ra.h_2<T> c() {
        com.google.android.libraries.navigation.internal.ra.aa_2 attribute = cb_2.a(
                com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, com.google.android.libraries.navigation.internal.rf.b_2.a(137.0));
        // The background color is chosen by bi.i_2.a from ar.a_2.H and ar.a_2.e, and f() passes
        // the same two entries in the opposite order.
        com.google.android.libraries.navigation.internal.rf.z_2 borderVariant = a(
                com.google.android.libraries.navigation.internal.bi.i_2.a(
                        com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.H),
                        com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.e)));
        com.google.android.libraries.navigation.internal.ra.aa_2 attribute2 = cb_2.a(
                com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND,
                borderVariant);
        com.google.android.libraries.navigation.internal.rf.ad_2 dp = com.google.android.libraries.navigation.internal.gx.a_2.a;
        com.google.android.libraries.navigation.internal.ra.aa_2 attribute3 = cb_2.a(
                com.google.android.libraries.navigation.internal.qw.b_2.ELEVATION,
                dp);
        // f() and g() are always called, so the array always has nine entries; below SDK level 28
        // each of them contributes ra.n_2.a() instead of a shadow colour.
        com.google.android.libraries.navigation.internal.ra.k_2 viewModifierF = f();
        com.google.android.libraries.navigation.internal.ra.k_2 viewModifierG = g();
        Boolean bool = Boolean.TRUE;
        com.google.android.libraries.navigation.internal.ra.aa_2 attribute4 = cb_2.a(
                com.google.android.libraries.navigation.internal.qw.b_2.CLICKABLE,
                bool);
        // A single FALSE value serves both clip attributes; with CLIP_CHILDREN false, Android lets
        // child views draw outside this container's bounds.
        Boolean bool2 = Boolean.FALSE;
        com.google.android.libraries.navigation.internal.ra.aa_2 attribute5 = cb_2.a(
                com.google.android.libraries.navigation.internal.qw.b_2.CLIP_TO_PADDING,
                bool2);
        com.google.android.libraries.navigation.internal.ra.aa_2 attribute6 = cb_2.a(
                com.google.android.libraries.navigation.internal.qw.b_2.CLIP_CHILDREN,
                bool2);
        Integer num = 17;
        return com.google.android.libraries.navigation.internal.qw.i_2.a(
                new com.google.android.libraries.navigation.internal.ra.k_2[]{attribute, attribute2, attribute3, viewModifierF, viewModifierG, attribute4, attribute5, attribute6, com.google.android.libraries.navigation.internal.qw.i_2.d(
                        cb_2.a(
                                com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY,
                                num),
                        com.google.android.libraries.navigation.internal.ax.f_2.a())});
    }

    /**
     * Uses the icon from g_2.a twice, once inside the leading ax.a(...) entry and once as SRC,
     * with width from j_2.a, height from i_2.a and a start margin built from 16.0.
     */
    static com.google.android.libraries.navigation.internal.ra.h_2 d() {
        g_2 icon = g_2.a;
        return com.google.android.libraries.navigation.internal.qw.i_2.b(
                ax.a(
                        cb_2.a(icon)),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH,
                        j_2.a),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT,
                        i_2.a),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_START,
                        com.google.android.libraries.navigation.internal.rf.b_2.a(16.0)),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.SRC,
                        icon));
    }

    /**
     * The outline shadow colour setters on Android View were added in API level 28, which is why
     * SDK_INT is checked; on lower levels callers get ra.n_2.a() and can still include the result
     * in their lists.
     */
    public static <T extends co> com.google.android.libraries.navigation.internal.ra.k_2<T> f() {
        return Build.VERSION.SDK_INT >= 28
                ? cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.OUTLINE_AMBIENT_SHADOW_COLOR,
                        com.google.android.libraries.navigation.internal.bi.i_2.a(
                                com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.e),
                                com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.H)))
                : com.google.android.libraries.navigation.internal.ra.n_2.a();
    }

    /**
     * Same gate as f(); it differs only in setting OUTLINE_SPOT_SHADOW_COLOR and in using ar.a_2.G
     * instead of ar.a_2.H as the second color.
     */
    public static <T extends co> com.google.android.libraries.navigation.internal.ra.k_2<T> g() {
        return Build.VERSION.SDK_INT >= 28
                ? cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.OUTLINE_SPOT_SHADOW_COLOR,
                        com.google.android.libraries.navigation.internal.bi.i_2.a(
                                com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.e),
                                com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.G)))
                : com.google.android.libraries.navigation.internal.ra.n_2.a();
    }

    static void h() {
    }

    /**
     * Unlike the name and description, this text takes its appearance from createTextAppearance
     * (ft.i_2.f), allows up to four lines and reads TEXT from k_2.a; it also has no leading
     * ax.a(...) entry.
     */
    private final com.google.android.libraries.navigation.internal.ra.h_2<T> createTitleLayout() {
        return com.google.android.libraries.navigation.internal.qw.i_2.h(
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT,
                        -2),
                createTextAppearance(),
                com.google.android.libraries.navigation.internal.bi.d_2.f(),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.MAX_LINES,
                        4),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.ELLIPSIZE,
                        TextUtils.TruncateAt.END),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.INCLUDE_FONT_PADDING,
                        Boolean.FALSE),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.TEXT,
                        k_2.a),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.TEXT_ALIGNMENT,
                        5));
    }

    /**
     * Single-line text at TEXT_SIZE 18.0 with a top margin built from 6.0; d_2.a appears both in
     * the leading ax.a(...) entry and as TEXT, so the same binding drives both.
     */
    private static com.google.android.libraries.navigation.internal.ra.h_2 createNameLayout() {
        return com.google.android.libraries.navigation.internal.qw.i_2.h(
                ax.a(
                        cb_2.a(d_2.a)),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_TOP,
                        com.google.android.libraries.navigation.internal.rf.b_2.a(6.0)),
                cb_2.a(
                        h_2.a,
                        com.google.android.libraries.navigation.internal.at.d_2.f(),
                        cb_2.a(
                                com.google.android.libraries.navigation.internal.qw.b_2.TEXT_APPEARANCE,
                                com.google.android.libraries.navigation.internal.ft.i_2.e)),
                com.google.android.libraries.navigation.internal.bi.d_2.g(),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.TEXT_SIZE,
                        com.google.android.libraries.navigation.internal.rf.b_2.b(18.0)),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.MAX_LINES,
                        1),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.ELLIPSIZE,
                        TextUtils.TruncateAt.END),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.INCLUDE_FONT_PADDING,
                        Boolean.FALSE),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.TEXT,
                        d_2.a),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.TEXT_ALIGNMENT,
                        5));
    }

    /**
     * Differs from createNameLayout in using the e_2.a binding and two lines instead of one, and
     * in adding MIN_SCALE_X 0.5 and DESIRED_TEXT_SIZE 18.0 from bg.b_2, where the desired size
     * matches TEXT_SIZE.
     */
    private static com.google.android.libraries.navigation.internal.ra.h_2 createDescriptionLayout() {
        return com.google.android.libraries.navigation.internal.qw.i_2.h(
                ax.a(
                        cb_2.a(e_2.a)),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_TOP,
                        com.google.android.libraries.navigation.internal.rf.b_2.a(6.0)),
                cb_2.a(
                        h_2.a,
                        com.google.android.libraries.navigation.internal.at.d_2.f(),
                        cb_2.a(
                                com.google.android.libraries.navigation.internal.qw.b_2.TEXT_APPEARANCE,
                                com.google.android.libraries.navigation.internal.ft.i_2.e)),
                com.google.android.libraries.navigation.internal.bi.d_2.g(),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.bg.b_2.MIN_SCALE_X,
                        Float.valueOf(0.5f)),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.bg.b_2.DESIRED_TEXT_SIZE,
                        com.google.android.libraries.navigation.internal.rf.b_2.b(18.0)),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.TEXT_SIZE,
                        com.google.android.libraries.navigation.internal.rf.b_2.b(18.0)),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.MAX_LINES,
                        2),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.ELLIPSIZE,
                        TextUtils.TruncateAt.END),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.INCLUDE_FONT_PADDING,
                        Boolean.FALSE),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.TEXT,
                        e_2.a),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.TEXT_ALIGNMENT,
                        5));
    }

    /**
     * Nested list inside e(): it sets ORIENTATION 1 and requests its adapter with c(1), while b()
     * uses 0 for both; 0 and 1 are also the two mode values that bindByMode handles.
     */
    private final com.google.android.libraries.navigation.internal.ra.h_2<T> createVerticalList() {
        return com.google.android.libraries.navigation.internal.qw.i_2.c(
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.ORIENTATION,
                        1),
                ax.a(
                        cb_2.a(
                                l_2.a)),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.LIST_ADAPTER,
                        c(1)));
    }

    /**
     * Only createTitleLayout uses this; ft.i_2.f differs from ft.i_2.e, the appearance the other
     * text entries use.
     */
    private static com.google.android.libraries.navigation.internal.ra.aa_2 createTextAppearance() {
        return cb_2.a(
                com.google.android.libraries.navigation.internal.qw.b_2.TEXT_APPEARANCE,
                com.google.android.libraries.navigation.internal.ft.i_2.f);
    }

    /**
     * Top-level list with CLIP_CHILDREN false, ORIENTATION 0 and an adapter requested with c(0).
     */
    protected final com.google.android.libraries.navigation.internal.ra.h_2<T> b() {
        return com.google.android.libraries.navigation.internal.qw.i_2.c(
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.CLIP_CHILDREN,
                        Boolean.FALSE),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.ORIENTATION,
                        0),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.LIST_ADAPTER,
                        c(0)));
    }

    /**
     * Stacks the title, name, description and nested list in that order under ORIENTATION 1, with
     * LAYOUT_HEIGHT -2 and an end margin built from 16.0; the description is the only child that
     * gets an extra entry, ha.a_2.a, appended through its a(...) call.
     */
    protected final com.google.android.libraries.navigation.internal.ra.h_2<T> e() {
        return com.google.android.libraries.navigation.internal.qw.i_2.c(
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT,
                        -2),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_END,
                        com.google.android.libraries.navigation.internal.rf.b_2.a(16.0)),
                cb_2.a(
                        com.google.android.libraries.navigation.internal.qw.b_2.ORIENTATION,
                        1),
                createTitleLayout(),
                createNameLayout(),
                (com.google.android.libraries.navigation.internal.ra.h_2) createDescriptionLayout().a(
                        new com.google.android.libraries.navigation.internal.ra.k_2[]{com.google.android.libraries.navigation.internal.qw.i_2.d(
                                com.google.android.libraries.navigation.internal.ha.a_2.a)}),
                createVerticalList());
    }

    /**
     * TRUE when model.j() is true, or when model.a() gives an entry whose b() detail is present
     * and reports f(); a null entry or a null detail counts as false instead of throwing. Example:
     * j() false, entry present, detail null gives FALSE.
     */
    static Boolean access$2100(com.google.android.libraries.navigation.internal.hc.b_2 model) {
        com.google.android.libraries.navigation.internal.hc.b_2.a_2 entry = model.a();
        com.google.android.libraries.navigation.internal.hc.c_2 detail = entry != null ? entry.b() : null;
        return Boolean.valueOf(model.j() || (detail != null && detail.f()));
    }

    /**
     * If the model has fewer than two entries and l() is false, the model itself goes to
     * ae_2.a(builder, model) first; then every entry in w() goes through the other overload,
     * ae_2.a(entry, builder). Example: one entry with l() false gives the model call plus one
     * entry call; three entries give only the three entry calls.
     */
    private static void bindItems(com.google.android.libraries.navigation.internal.hc.b_2 model, com.google.android.libraries.navigation.internal.qw.bl_2.a_2 builder) {
        if (model.w().size() < 2 && !model.l()) {
            ae_2.a(builder, model);
        }
        for (com.google.android.libraries.navigation.internal.hc.b_2.a_2 entry : model.w()) {
            ae_2.a(entry, builder);
        }
    }

    /**
     * TRUE only when model.a() returns a non-null entry whose m() is true; a null entry yields
     * FALSE.
     */
    static Boolean access$2300(com.google.android.libraries.navigation.internal.hc.b_2 model) {
        com.google.android.libraries.navigation.internal.hc.b_2.a_2 entry = model.a();
        return Boolean.valueOf(entry != null && entry.m());
    }

    /**
     * model.E() runs before the mode is checked, so it also runs for a mode other than 0 or 1,
     * which then adds nothing to the builder.
     */
    private final void bindByMode(int mode, T model, com.google.android.libraries.navigation.internal.qw.bl_2.a_2 builder) {
        model.E();
        if (mode == 0) {
            bindItems(model, builder);
        } else {
            if (mode != 1) {
                return;
            }
            bindSubItems(model, builder);
        }
    }

    /**
     * Each sub-item from x() is added with its own new a_2 that carries model.i(), so all sub-item
     * rows from one call share the same flag value.
     */
    private static void bindSubItems(com.google.android.libraries.navigation.internal.hc.b_2 model, com.google.android.libraries.navigation.internal.qw.bl_2.a_2 builder) {
        for (com.google.android.libraries.navigation.internal.bm.c_2 item : model.x()) {
            builder.a(new b_2.a_2(model.i()), item);
        }
    }

    /**
     * Returns e when model.m() is true and d otherwise; access$2500 has an identical body.
     */
    static Object access$2400(com.google.android.libraries.navigation.internal.hc.b_2 model) {
        return model.m() ? e : d;
    }

    /**
     * The element is cast to hc.b_2 and then, unchecked, to T; an element of any other type fails
     * here with a ClassCastException.
     */
    @Override // com.google.android.libraries.navigation.internal.qw.bl_2
    protected final void a(int mode, co element, Context context, com.google.android.libraries.navigation.internal.qw.bl_2.a_2 builder) {
        bindByMode(mode, (T) (com.google.android.libraries.navigation.internal.hc.b_2) element, builder);
    }

    /**
     * Same choice as access$2400: m() true gives e (built from 60.0), false gives d (built from
     * 32.0).
     */
    static Object access$2500(com.google.android.libraries.navigation.internal.hc.b_2 model) {
        return model.m() ? e : d;
    }

    /**
     * Row layout for a single bm.c_2 sub-item; bindSubItems creates one instance per item.
     */
    static class a_2 extends com.google.android.libraries.navigation.internal.qw.bl_2<com.google.android.libraries.navigation.internal.bm.c_2> {
        /**
         * Kept here as well as passed to super so that a() can build its binding from the same
         * flag.
         */
        private final Boolean enabled;

        protected a_2(Boolean bool) {
            super(bool);
            this.enabled = bool;
        }

        @Override // com.google.android.libraries.navigation.internal.qw.bl_2
        protected final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.bm.c_2> a() {
            // da_2.a is applied to the stored flag, and its result leads the entry that also
            // applies at.d_2.f() and TEXT_APPEARANCE ft.i_2.e.
            cy binding = da_2.a(this.enabled);
            com.google.android.libraries.navigation.internal.ra.aa_2 textAppearance = com.google.android.libraries.navigation.internal.at.d_2.f();
            Integer num = com.google.android.libraries.navigation.internal.ft.i_2.e;
            // Two-line text with a top margin built from 6.0 and an end ellipsis, whose TEXT is
            // read through o_2.a.
            return com.google.android.libraries.navigation.internal.qw.i_2.a(
                    new com.google.android.libraries.navigation.internal.ra.k_2[]{com.google.android.libraries.navigation.internal.qw.i_2.h(cb_2.a(binding, textAppearance, cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_APPEARANCE, num)),
                            com.google.android.libraries.navigation.internal.bi.d_2.g(),
                            cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.MAX_LINES, 2),
                            cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_TOP, com.google.android.libraries.navigation.internal.rf.b_2.a(6.0)),
                            cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ELLIPSIZE, TextUtils.TruncateAt.END),
                            cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.INCLUDE_FONT_PADDING, Boolean.FALSE),
                            cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT, o_2.a),
                            cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_ALIGNMENT, 5))});
        }
    }
}
