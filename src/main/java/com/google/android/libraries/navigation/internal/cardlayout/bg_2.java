/*
 * Declares, as nested binding lists, the layout tree used to render an hc.b_2 item, and supplies
 * the per-item and per-context values that the tree reads. a() builds the outer containers and
 * places the nodes from k() and l() inside them. l() builds the inner row that carries the item's
 * paddings, minimum height, background and the b() node. Item-dependent values come either from
 * small single-instance classes such as bh_2 or bo, which call item getters, or from the static
 * access$ helpers here, which bn and bl_2 call. Whether d or e holds for the item switches
 * paddings, widths and weights.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ax;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.cy;
import com.google.android.libraries.navigation.internal.binding.da_2;

/**
 * The fields d and e both require ah_2.a(context) and differ only on item.k(), so at most one of
 * them holds for an item. When ah_2.a(context) is false, neither holds, and every conditional
 * binding and helper below falls to its non-d or non-e value.
 */
public class bg_2 extends b_2<com.google.android.libraries.navigation.internal.hc.b_2> {
    // Holds when ah_2.a(context) is true and the item's k() is set.
    private static final cy<com.google.android.libraries.navigation.internal.hc.b_2, Boolean> d = da_2.a((item, context) -> com.google.android.libraries.navigation.internal.qw.ah_2.a(context)
            && item.k());
    // Holds when ah_2.a(context) is true and the item's k() is not set.
    static final cy<com.google.android.libraries.navigation.internal.hc.b_2, Boolean> e = da_2.a((item, context) -> com.google.android.libraries.navigation.internal.qw.ah_2.a(context)
            && !item.k());

    /**
     * Chains item.a().b() with no checks or branches.
     */
    static com.google.android.libraries.navigation.internal.hc.c_2 access$2100(com.google.android.libraries.navigation.internal.hc.b_2 item) {
        return item.a().b();
    }

    /**
     * Gives item.a().f() only when the b_2.b binding yields true for this item, and otherwise
     * falls back to the shared b_2.c. Callers therefore get a b_3 value without testing b_2.b
     * themselves.
     */
    static com.google.android.libraries.navigation.internal.qw.b_2.b_3 access$2300(com.google.android.libraries.navigation.internal.hc.b_2 item) {
        if (b_2.b.a(item).booleanValue()) {
            return item.a().f();
        }
        return b_2.c;
    }

    /**
     * Maps e to an Integer: 0 when e holds for the item, and 1 when it does not, which includes
     * every case where ah_2.a(context) is false. Example: an item with k() set makes e false, so
     * the result is 1.
     */
    static Integer access$2400(com.google.android.libraries.navigation.internal.hc.b_2 item) {
        return !e.a(item).booleanValue() ? 1 : 0;
    }

    /**
     * Picks the start margin that bn supplies to the e() node in l(). The checks run in order:
     * rf.b_2.a(16.0) if cb_2.a(item.d()) is true, else 92.0 when item.m() is true, else 64.0.
     * Example: cb_2.a(d()) false and m() true gives 92.0. An item for which both are true gets
     * 16.0, because the first check wins.
     */
    static Object access$2500(com.google.android.libraries.navigation.internal.hc.b_2 item) {
        if (cb_2.a(item.d())) {
            return com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
        }
        if (item.m()) {
            return com.google.android.libraries.navigation.internal.rf.b_2.a(92.0);
        }
        return com.google.android.libraries.navigation.internal.rf.b_2.a(64.0);
    }

    /**
     * Returns -2 when e holds and -1 otherwise, boxed as an Integer behind the Object return type.
     */
    static Object access$2600(com.google.android.libraries.navigation.internal.hc.b_2 item) {
        return e.a(item).booleanValue() ? -2 : -1;
    }

    /**
     * Gives rf.b_2.a(16.0) when e holds and rf.b_2.a(8.0) otherwise, so items outside the e case,
     * including all where ah_2.a(context) is false, get the smaller value.
     */
    static Object access$2700(com.google.android.libraries.navigation.internal.hc.b_2 item) {
        if (e.a(item).booleanValue()) {
            return com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
        }
        return com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
    }

    /**
     * Returns the root of the tree for the base b_2. Each call constructs new binding arrays from
     * the same static bindings.
     */
    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.hc.b_2> a() {
        // The outer node has width -1 and height -2. Its one child has width bs.a, height -2, and
        // start and end padding of 8.0 when d holds, 0.0 otherwise. Inside that child, in order:
        // the k() node, given an extra i_2.b binding whose predicate is true when d holds or
        // bi.i_2.a(context) is true; then a node with top margin 5.0, the bu.a pre-draw callback
        // and CLICKABLE true. That node holds a node bound through ax.a to bt.a with an n_2 child
        // bound to bw.a, then b_2.c() extended with ax.b(bv.a), then l(). Clipping is switched off
        // at every container level.
        return com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, -1),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, -2),
                com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{
                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, bs.a),
                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, -2),
                        cb_2.a(d,
                                com.google.android.libraries.navigation.internal.ra.l_2.a(
                                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_START, com.google.android.libraries.navigation.internal.rf.b_2.a(8.0)),
                                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_END, com.google.android.libraries.navigation.internal.rf.b_2.a(8.0))),
                                com.google.android.libraries.navigation.internal.ra.l_2.a(
                                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_START, com.google.android.libraries.navigation.internal.rf.b_2.a(0.0)),
                                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_END, com.google.android.libraries.navigation.internal.rf.b_2.a(0.0)))),
                        k().a(com.google.android.libraries.navigation.internal.qw.i_2.b((item, context) -> d.a(item).booleanValue()
                                || com.google.android.libraries.navigation.internal.bi.i_2.a(context))),
                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLIP_TO_PADDING, false),
                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLIP_CHILDREN, false),
                        com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{
                                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, -1),
                                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, -2),
                                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLIP_TO_PADDING, false),
                                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLIP_CHILDREN, false),
                                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_TOP, com.google.android.libraries.navigation.internal.rf.b_2.a(5.0)),
                                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ON_PRE_DRAW_APPLY_CALLBACK, bu.a),
                                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLICKABLE, true),
                                com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{
                                        ax.a(cb_2.a(bt.a)),
                                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLIP_TO_PADDING, false),
                                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLIP_CHILDREN, false),
                                        com.google.android.libraries.navigation.internal.qw.i_2.a(new n_2(), bw.a)}),
                                b_2.c().a(new com.google.android.libraries.navigation.internal.ra.k_2[]{ax.b(bv.a)}),
                                l()})})});
    }

    /**
     * Builds the row with ID ft.c_2.u that a() places last in its clickable container. Its
     * paddings and minimum height come from the item or the context through bh_2, bk_2, bj_2 and
     * bl_2 rather than from fixed numbers.
     */
    private final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.hc.b_2> l() {
        // Start, end and bottom padding read item.t(), s() and r() through bh_2, bk_2 and bj_2.
        // UE3_PARAMS reads item.c() through bm, and MIN_HEIGHT comes from access$2800 through
        // bl_2. The background wraps bi.i_2.a over rf.a_2.b of ar.a_2.H and of ar.a_2.e. Child w
        // has top and bottom margins of 8.0; when e holds it gets width 0 and weight 1, otherwise
        // width -1 and weight 0, and its description is item.v() through bo. Inside w, e() gets
        // its start margin from access$2500 through bn and a top margin of 4.0. The b() node takes
        // its width and top margin from bq and bp.
        return com.google.android.libraries.navigation.internal.qw.i_2.c(
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ID, com.google.android.libraries.navigation.internal.ft.c_2.u),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, -1),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, -2),
                com.google.android.libraries.navigation.internal.qw.i_2.d(b_2.a),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ORIENTATION, by.a),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_START, bh_2.a),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_END, bk_2.a),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_BOTTOM, bj_2.a),
                cb_2.a(com.google.android.libraries.navigation.internal.bg.b_2.UE3_PARAMS, bm.a),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.MIN_HEIGHT, bl_2.a),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND,
                        b_2.a(com.google.android.libraries.navigation.internal.bi.i_2.a(
                                com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.H),
                                com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.e)))),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ELEVATION, com.google.android.libraries.navigation.internal.gx.a_2.a),
                b_2.f(),
                b_2.g(),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.FOCUSABLE, true),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLIP_TO_PADDING, false),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLIP_CHILDREN, false),
                com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{
                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ID, com.google.android.libraries.navigation.internal.ft.c_2.w),
                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, -2),
                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY, 16),
                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_TOP, com.google.android.libraries.navigation.internal.rf.b_2.a(8.0)),
                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_BOTTOM, com.google.android.libraries.navigation.internal.rf.b_2.a(8.0)),
                        cb_2.a(e,
                                com.google.android.libraries.navigation.internal.ra.l_2.a(
                                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.rf.b_2.a(0.0)),
                                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WEIGHT, Float.valueOf(1.0f))),
                                com.google.android.libraries.navigation.internal.ra.l_2.a(
                                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, -1),
                                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WEIGHT, Float.valueOf(0.0f)))),
                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CONTENT_DESCRIPTION, bo.a),
                        b_2.d().a(new com.google.android.libraries.navigation.internal.ra.k_2[]{
                                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY, 8388659)}),
                        e().a(cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_START, bn.a),
                                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_TOP, com.google.android.libraries.navigation.internal.rf.b_2.a(4.0)),
                                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, -2),
                                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, -1))}),
                b().a(cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, bq.a),
                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_TOP, bp.a),
                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_BOTTOM, com.google.android.libraries.navigation.internal.rf.b_2.a(16.0)),
                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, -2),
                        com.google.android.libraries.navigation.internal.qw.i_2.d(cb_2.a(bx.a)),
                        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY, 16)));
    }

    /**
     * Builds the node that a() places first inside its padded container. a() layers the
     * d-or-bi.i_2 binding on top of it, so this method holds no conditions of its own.
     */
    private static com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.hc.b_2> k() {
        return com.google.android.libraries.navigation.internal.qw.i_2.b(
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, -1),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, -2),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.SRC, com.google.android.libraries.navigation.internal.ft.d_2.A));
    }

    /**
     * Computes the MIN_HEIGHT that bl_2 feeds to the l() row. It depends only on the context,
     * never on the item: ah_2.b(context) true selects ft.a_2.e and false selects ft.a_2.d, each
     * passed through rf.a_2.d.
     */
    static com.google.android.libraries.navigation.internal.rf.ad_2 access$2800(Context context) {
        if (com.google.android.libraries.navigation.internal.qw.ah_2.b(context)) {
            return com.google.android.libraries.navigation.internal.rf.a_2.d(com.google.android.libraries.navigation.internal.ft.a_2.e);
        }
        return com.google.android.libraries.navigation.internal.rf.a_2.d(com.google.android.libraries.navigation.internal.ft.a_2.d);
    }
}
