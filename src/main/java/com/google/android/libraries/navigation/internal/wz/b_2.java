/*
 * Lays out a full-width row for the xc.b_2 model. a() builds a content container that holds the
 * c_2 layout, then a second container that holds q_2 and is positioned with bs.b(content). The
 * constructor is private, so b() creates instances, and field a is set to false whatever flag is
 * passed. The two access methods return the model unchanged, for a_2 and d_2.
 */
package com.google.android.libraries.navigation.internal.wz;

import com.google.android.libraries.navigation.internal.binding.bl_2;
import com.google.android.libraries.navigation.internal.binding.bs;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.ra.aa_2;

public class b_2 extends bl_2<com.google.android.libraries.navigation.internal.xc.b_2> {
    private final boolean a;

    private b_2(boolean flag) {
        super(Boolean.FALSE);
        a = false;
    }

    static com.google.android.libraries.navigation.internal.xc.b_2 access$2100(com.google.android.libraries.navigation.internal.xc.b_2 model) {
        return model;
    }

    static com.google.android.libraries.navigation.internal.xc.b_2 access$2300(com.google.android.libraries.navigation.internal.xc.b_2 model) {
        return model;
    }

    public static b_2 b() {
        return new b_2(false);
    }

    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.xc.b_2> a() {
        // Both containers use -1 (match parent) width and -2 (wrap content) height; the second
        // container rebuilds these with its own cb_2.a calls.
        aa_2 childIds = com.google.android.libraries.navigation.internal.qw.i_2.a(new bs[]{bs.f()});
        Integer matchParent = -1;
        com.google.android.libraries.navigation.internal.qw.b_2 widthAttr = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
        aa_2 width = cb_2.a(widthAttr, matchParent);
        Integer wrapContent = -2;
        com.google.android.libraries.navigation.internal.qw.b_2 heightAttr = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
        // qw.i_2.a(a) passes field a, which the constructor always sets to false, and qw.i_2.a(new
        // c_2(), a_2.a) pairs a fresh c_2 layout with the a_2 binding.
        com.google.android.libraries.navigation.internal.ra.h_2 content = com.google.android.libraries.navigation.internal.qw.i_2.e(childIds,
                width, cb_2.a(heightAttr, wrapContent), com.google.android.libraries.navigation.internal.qw.i_2.a(a),
                com.google.android.libraries.navigation.internal.qw.i_2.a(new c_2(),
                com.google.android.libraries.navigation.internal.wz.a_2.a));
        // The row content is followed by a second container placed relative to it.
        return com.google.android.libraries.navigation.internal.qw.i_2.e(content,
                com.google.android.libraries.navigation.internal.qw.i_2.e(com.google.android.libraries.navigation.internal.qw.i_2.a(new bs[]{bs.b(content)}),
                cb_2.a(widthAttr, matchParent), cb_2.a(heightAttr, wrapContent),
                com.google.android.libraries.navigation.internal.qw.i_2.a(new q_2(), d_2.a)));
    }
}
