/*
 * Builds the declarative layout for one xc.b_2 row: a() puts two image buttons and two alternative
 * text blocks in a full-width, clickable container whose height depends on the context. b() and
 * c() build the buttons, d() a single squeezed label and e() a vertical title-and-subtitle pair,
 * each finished by the varargs helpers a(...) for images and b(...) for labels. Model values
 * arrive through this package's singleton bindings, several of which read model.k() via the
 * access$ methods. The bare name i_2 here means this package's binding class, while the layout
 * factory is always written qw.i_2.
 */
package com.google.android.libraries.navigation.internal.wz;

import android.content.Context;
import android.graphics.Typeface;

import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.libraries.navigation.internal.ids.t_2;
import com.google.android.libraries.navigation.internal.nd.ap;
import com.google.android.libraries.navigation.internal.binding.ah_2;
import com.google.android.libraries.navigation.internal.binding.ax;
import com.google.android.libraries.navigation.internal.binding.bl_2;
import com.google.android.libraries.navigation.internal.binding.bs;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.cy;
import com.google.android.libraries.navigation.internal.binding.da_2;
import com.google.android.libraries.navigation.internal.binding.y_2;
import com.google.android.libraries.navigation.internal.ra.aa_2;
import com.google.android.libraries.navigation.internal.ra.ac_2;
import com.google.android.libraries.navigation.internal.rf.ad_2;
import com.google.android.libraries.navigation.internal.rf.z_2;

public class c_2 extends bl_2<com.google.android.libraries.navigation.internal.xc.b_2> {
    /**
     * Shared base for both image buttons: width -2 (wrap content), height -1 (match parent) and
     * the bi.d_2.i() element. Then .a(modifiers) appends the caller's attributes in the order
     * given.
     */
    @SafeVarargs
    private static com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.xc.b_2> a(com.google.android.libraries.navigation.internal.ra.k_2<com.google.android.libraries.navigation.internal.xc.b_2>... modifiers) {
        Integer wrapContent = -2;
        aa_2 width = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, wrapContent);
        Integer matchParent = -1;
        return (com.google.android.libraries.navigation.internal.ra.h_2) com.google.android.libraries.navigation.internal.qw.i_2.b(width,
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, matchParent),
                com.google.android.libraries.navigation.internal.bi.d_2.i()).a(modifiers);
    }

    /**
     * Builds the first image button. Its visibility comes from j_2, which reads model.k().b()
     * through access$2500, and a click runs l_2.a. Padding is 16 on both sides, and the logging
     * parameters and content description use t_2.q and ft.g_2.a.
     */
    private static com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.xc.b_2> b() {
        ac_2 visibility = ax.b(j_2.a);
        i_2 iconCondition = i_2.a;
        Integer iconWhenTrue = com.google.android.libraries.navigation.internal.ft.d_2.q;
        com.google.android.libraries.navigation.internal.qw.b_2 srcAttr = com.google.android.libraries.navigation.internal.qw.b_2.SRC;
        // i_2.a supplies model.d(), and cb_2.a receives it together with two SRC settings:
        // drawable ft.d_2.q first and ft.d_2.p second.
        aa_2 icon = cb_2.a(iconCondition, cb_2.a(srcAttr, iconWhenTrue),
                cb_2.a(srcAttr, Integer.valueOf(com.google.android.libraries.navigation.internal.ft.d_2.p)));
        aa_2 childIds = com.google.android.libraries.navigation.internal.qw.i_2.a(new bs[]{bs.e()});
        // Click handlers are wrapped by qw.i_2.a before being set as ON_CLICK, while TEXT and
        // CONTENT_DESCRIPTION bindings are passed directly.
        cy clickHandler = com.google.android.libraries.navigation.internal.qw.i_2.a(l_2.a);
        aa_2 onClick = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ON_CLICK, clickHandler);
        com.google.android.libraries.navigation.internal.rf.b_2 paddingStartValue = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
        aa_2 paddingStart = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_START, paddingStartValue);
        com.google.android.libraries.navigation.internal.rf.b_2 paddingEndValue = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
        com.google.android.libraries.navigation.internal.ra.l_2 padding = com.google.android.libraries.navigation.internal.ra.l_2.a(paddingStart,
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_END, paddingEndValue));
        ap loggingParams = ap.a(t_2.q);
        aa_2 ue3Params = cb_2.a(com.google.android.libraries.navigation.internal.bg.b_2.UE3_PARAMS, loggingParams);
        com.google.android.libraries.navigation.internal.rf.l_2 description = com.google.android.libraries.navigation.internal.rf.a_2.a(com.google.android.libraries.navigation.internal.ft.g_2.a);
        return a(visibility, icon, childIds, onClick, padding, ue3Params,
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CONTENT_DESCRIPTION, description));
    }

    /**
     * Builds the second image button. Its visibility comes from h_2, which reads model.k().d()
     * through access$2600 rather than the k().b() used by the first button. It is the only button
     * given a view ID, ft.c_2.s. Its start padding is 8 against 16 at the end, and clicks go to
     * g_2, which returns model.c().
     */
    private static com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.xc.b_2> c() {
        ac_2 visibility = ax.b(h_2.a);
        Integer viewId = com.google.android.libraries.navigation.internal.ft.c_2.s;
        aa_2 id = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ID, viewId);
        i_2 iconCondition = i_2.a;
        int iconResource = com.google.android.libraries.navigation.internal.ft.d_2.r;
        // Both SRC alternatives use resource r: the first is tinted with uh.a_2.a through rf.a_2,
        // the second is the plain resource ID, and i_2 supplies model.d() to the choice.
        z_2 tintedIcon = com.google.android.libraries.navigation.internal.rf.a_2.a(com.google.android.libraries.navigation.internal.rf.a_2.c(iconResource),
                com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.uh.a_2.a));
        com.google.android.libraries.navigation.internal.qw.b_2 srcAttr = com.google.android.libraries.navigation.internal.qw.b_2.SRC;
        aa_2 icon = cb_2.a(iconCondition, cb_2.a(srcAttr, tintedIcon), cb_2.a(srcAttr, Integer.valueOf(iconResource)));
        aa_2 childIds = com.google.android.libraries.navigation.internal.qw.i_2.a(new bs[]{bs.d()});
        cy clickHandler = com.google.android.libraries.navigation.internal.qw.i_2.a(g_2.a);
        aa_2 onClick = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ON_CLICK, clickHandler);
        com.google.android.libraries.navigation.internal.rf.b_2 paddingStartValue = com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
        aa_2 paddingStart = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_START, paddingStartValue);
        com.google.android.libraries.navigation.internal.rf.b_2 paddingEndValue = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
        com.google.android.libraries.navigation.internal.ra.l_2 padding = com.google.android.libraries.navigation.internal.ra.l_2.a(paddingStart,
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_END, paddingEndValue));
        ap loggingParams = ap.a(t_2.s);
        aa_2 ue3Params = cb_2.a(com.google.android.libraries.navigation.internal.bg.b_2.UE3_PARAMS, loggingParams);
        com.google.android.libraries.navigation.internal.rf.l_2 description = com.google.android.libraries.navigation.internal.rf.a_2.a(com.google.android.libraries.navigation.internal.ft.g_2.b);
        return a(visibility, id, icon, childIds, onClick, padding, ue3Params,
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CONTENT_DESCRIPTION, description));
    }

    /**
     * Builds the single squeezed label: wrap-content size, child ID bs.g(), text from o_2 and a
     * desired text size of 24. Its start margin is 72 or 0 depending on p_2.
     * qw.i_2.c(ah_2.a(false)) adds a display condition; e() uses ah_2.b(false) in the same place.
     */
    private static com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.xc.b_2> d() {
        Integer wrapContent = -2;
        aa_2 height = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, wrapContent);
        aa_2 width = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, wrapContent);
        aa_2 childIds = com.google.android.libraries.navigation.internal.qw.i_2.a(new bs[]{bs.g()});
        p_2 marginCondition = p_2.a;
        com.google.android.libraries.navigation.internal.rf.b_2 wideMargin = com.google.android.libraries.navigation.internal.rf.b_2.a(72.0);
        com.google.android.libraries.navigation.internal.qw.b_2 marginStartAttr = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_START;
        aa_2 marginStart = cb_2.a(marginCondition, cb_2.a(marginStartAttr, wideMargin),
                cb_2.a(marginStartAttr, com.google.android.libraries.navigation.internal.rf.b_2.a(0.0)));
        aa_2 displayCondition = com.google.android.libraries.navigation.internal.qw.i_2.c(ah_2.a(false));
        o_2 textBinding = o_2.a;
        aa_2 text = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT, textBinding);
        // Every text size in this file is made with rf.b_2.b, while every padding and margin is
        // made with rf.b_2.a.
        com.google.android.libraries.navigation.internal.rf.b_2 textSize = com.google.android.libraries.navigation.internal.rf.b_2.b(24.0);
        return com.google.android.libraries.navigation.internal.qw.i_2.c(height, width, childIds, marginStart, displayCondition,
                b(text, cb_2.a(com.google.android.libraries.navigation.internal.bg.b_2.DESIRED_TEXT_SIZE, textSize)));
    }

    /**
     * Builds the two-line block: a vertical container holding a wrap-content wrapper around the
     * title label (size 26, text from n_2), followed by the subtitle label (size 18, text from
     * m_2). Its start margin is 72 or 20 depending on k_2, which reads model.k().b() through
     * access$2100, the same value that drives the first button's visibility.
     */
    private static com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.xc.b_2> e() {
        Integer wrapContent = -2;
        com.google.android.libraries.navigation.internal.qw.b_2 heightAttr = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
        aa_2 height = cb_2.a(heightAttr, wrapContent);
        com.google.android.libraries.navigation.internal.qw.b_2 widthAttr = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
        aa_2 width = cb_2.a(widthAttr, wrapContent);
        // This block lists two child IDs, bs.e() and bs.h(); bs.e() is also the first button's
        // child ID.
        aa_2 childIds = com.google.android.libraries.navigation.internal.qw.i_2.a(bs.e(), bs.h());
        k_2 marginCondition = k_2.a;
        com.google.android.libraries.navigation.internal.rf.b_2 wideMargin = com.google.android.libraries.navigation.internal.rf.b_2.a(72.0);
        com.google.android.libraries.navigation.internal.qw.b_2 marginStartAttr = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_START;
        aa_2 marginStart = cb_2.a(marginCondition, cb_2.a(marginStartAttr, wideMargin),
                cb_2.a(marginStartAttr, com.google.android.libraries.navigation.internal.rf.b_2.a(20.0)));
        aa_2 displayCondition = com.google.android.libraries.navigation.internal.qw.i_2.c(ah_2.b(false));
        // 1 matches the value of Android's LinearLayout.VERTICAL.
        Integer vertical = 1;
        aa_2 orientation = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ORIENTATION, vertical);
        aa_2 innerHeight = cb_2.a(heightAttr, wrapContent);
        aa_2 innerWidth = cb_2.a(widthAttr, wrapContent);
        n_2 titleBinding = n_2.a;
        com.google.android.libraries.navigation.internal.qw.b_2 textAttr = com.google.android.libraries.navigation.internal.qw.b_2.TEXT;
        aa_2 title = cb_2.a(textAttr, titleBinding);
        com.google.android.libraries.navigation.internal.rf.b_2 titleSize = com.google.android.libraries.navigation.internal.rf.b_2.b(26.0);
        com.google.android.libraries.navigation.internal.bg.b_2 textSizeAttr = com.google.android.libraries.navigation.internal.bg.b_2.DESIRED_TEXT_SIZE;
        return com.google.android.libraries.navigation.internal.qw.i_2.c(height, width, childIds, marginStart, displayCondition, orientation,
                com.google.android.libraries.navigation.internal.qw.i_2.c(innerHeight, innerWidth, b(title, cb_2.a(textSizeAttr, titleSize))),
                b(cb_2.a(textAttr, m_2.a), cb_2.a(textSizeAttr, com.google.android.libraries.navigation.internal.rf.b_2.b(18.0))));
    }

    /**
     * Assembles the row: an outer container of width -1 and height -2 around an inner container.
     * The inner container holds, in this argument order, the two buttons, the context-based
     * height, the two-line and single-line blocks, a content description from model.m() via e_2, a
     * background color, width -1 and CLICKABLE true.
     */
    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.xc.b_2> a() {
        Integer matchParent = -1;
        com.google.android.libraries.navigation.internal.qw.b_2 widthAttr = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
        aa_2 width = cb_2.a(widthAttr, matchParent);
        Integer wrapContent = -2;
        com.google.android.libraries.navigation.internal.qw.b_2 heightAttr = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
        aa_2 height = cb_2.a(heightAttr, wrapContent);
        com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.xc.b_2> firstButton = b();
        com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.xc.b_2> secondButton = c();
        // The inner height is not a fixed value: da_2.a wraps f_2, which ignores the model and
        // returns the dimension that access$2400 picks from the Context.
        aa_2 rowHeight = cb_2.a(heightAttr, da_2.a(f_2.a));
        com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.xc.b_2> twoLineLabel = e();
        com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.xc.b_2> singleLineLabel = d();
        e_2 descriptionBinding = e_2.a;
        aa_2 contentDescription = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CONTENT_DESCRIPTION, descriptionBinding);
        com.google.android.libraries.navigation.internal.bi.b_2 backgroundColor = com.google.android.libraries.navigation.internal.bi.i_2.a(com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.H),
                com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.e));
        aa_2 background = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND_COLOR, backgroundColor);
        // The inner container gets its width here, -1 like the outer one, while its height is
        // rowHeight rather than wrap content.
        aa_2 fullWidth = cb_2.a(widthAttr, matchParent);
        Boolean clickable = Boolean.TRUE;
        return com.google.android.libraries.navigation.internal.qw.i_2.e(width, height,
                com.google.android.libraries.navigation.internal.qw.i_2.e(firstButton, secondButton, rowHeight, twoLineLabel, singleLineLabel, contentDescription, background, fullWidth,
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLICKABLE, clickable)));
    }

    /**
     * Read by k_2 to choose e()'s start margin; it calls b() on model.k(), so k() must not return
     * null.
     */
    static Boolean access$2100(com.google.android.libraries.navigation.internal.xc.b_2 model) {
        return model.k().b();
    }

    /**
     * Shared base for the text labels: a SqueezedLabelView of wrap-content width and height, with
     * the y_2.e typeface and the bi.d_2.g() element, followed by the caller's modifiers. A call
     * with no arguments resolves to the no-arg b() button builder, not this overload, because Java
     * picks the non-varargs match first.
     */
    @SafeVarargs
    private static com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.xc.b_2> b(com.google.android.libraries.navigation.internal.ra.k_2<com.google.android.libraries.navigation.internal.xc.b_2>... modifiers) {
        Integer wrapContent = -2;
        aa_2 width = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, wrapContent);
        aa_2 height = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, wrapContent);
        Typeface typeface = y_2.e;
        return (com.google.android.libraries.navigation.internal.ra.h_2) SqueezedLabelView.b(width, height,
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.FONT_FAMILY, typeface),
                com.google.android.libraries.navigation.internal.bi.d_2.g()).a(modifiers);
    }

    /**
     * Returns model.k().b(), the same value as access$2100 and access$2500.
     */
    static Boolean access$2300(com.google.android.libraries.navigation.internal.xc.b_2 model) {
        return model.k().b();
    }

    /** Picks the row height resource from the context's display configuration. */
    static ad_2 access$2400(Context context) {
        // When both ah_2.b(context) and ah_2.c(context) are false, the row uses dimension
        // ft.a_2.b; when either is true, it uses ft.a_2.c. The model plays no part, so all rows in
        // one context get the same height.
        if (!ah_2.b(context) && !ah_2.c(context)) {
            return com.google.android.libraries.navigation.internal.rf.a_2.d(com.google.android.libraries.navigation.internal.ft.a_2.b);
        }
        return com.google.android.libraries.navigation.internal.rf.a_2.d(com.google.android.libraries.navigation.internal.ft.a_2.c);
    }

    /**
     * Read by j_2 for the first button's visibility.
     */
    static Boolean access$2500(com.google.android.libraries.navigation.internal.xc.b_2 model) {
        return model.k().b();
    }

    /**
     * Read by h_2 for the second button's visibility; it is the one access method here that reads
     * model.k().d().
     */
    static Boolean access$2600(com.google.android.libraries.navigation.internal.xc.b_2 model) {
        return model.k().d();
    }
}
