/*
 * Builds, for a cf_2 model, a nested tree of layout values that a() returns. Several sub-trees are
 * held in locals so that later parts can refer back to them through qw.bs factories. Most values
 * are constants. The dynamic ones are lambdas that take the model and a Context, and most of them
 * rest on d, which is true only when the model's g() and the Context check a(Context) both hold.
 * The static bu fields are shared identifiers placed in the tree, and the rf.b_2 and ad_2 fields
 * hold sizes reused across sub-trees.
 */
package com.google.android.libraries.navigation.internal.xy;

import android.content.Context;

import com.google.android.libraries.geo.mapcore.internal.ui.CompassButtonView;
import com.google.android.libraries.navigation.internal.ax.f_2;
import com.google.android.libraries.navigation.internal.resources.g_2;
import com.google.android.libraries.navigation.internal.guidednav.az;
import com.google.android.libraries.navigation.internal.guidednav.p_2;
import com.google.android.libraries.navigation.internal.binding.ah_2;
import com.google.android.libraries.navigation.internal.binding.b_2;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.cy;
import com.google.android.libraries.navigation.internal.binding.da_2;
import com.google.android.libraries.navigation.internal.binding.i_2;
import com.google.android.libraries.navigation.internal.ra.aa_2;
import com.google.android.libraries.navigation.internal.ra.ae_2;
import com.google.android.libraries.navigation.internal.ra.h_2;
import com.google.android.libraries.navigation.internal.ra.k_2;
import com.google.android.libraries.navigation.internal.rf.a_2;
import com.google.android.libraries.navigation.internal.rf.ad_2;
import com.google.android.libraries.navigation.internal.rf.l_2;
import com.google.android.libraries.navigation.internal.rf.z_2;
import com.google.android.libraries.navigation.internal.s.d_2;
import com.google.android.libraries.navigation.internal.rowlayout.c_2;

/**
 * Typed on cf_2. The class has no instance fields, and a() creates a fresh tree from the static
 * fields on every call, so nothing built in one call is shared with the next.
 */
public class bh_2 extends com.google.android.libraries.navigation.internal.qw.bl_2<cf_2> {
    /**
     * Only a is created in its declaration. Every other bu is assigned in the static block below,
     * because a static final field must receive exactly one value before class initialization
     * ends.
     */
    public static final com.google.android.libraries.navigation.internal.qw.bu a = new com.google.android.libraries.navigation.internal.qw.bu();
    private static final com.google.android.libraries.navigation.internal.qw.bu i;
    public static final com.google.android.libraries.navigation.internal.qw.bu b;
    public static final com.google.android.libraries.navigation.internal.qw.bu c;
    public static final com.google.android.libraries.navigation.internal.qw.bu d;
    public static final com.google.android.libraries.navigation.internal.qw.bu e;
    private static final com.google.android.libraries.navigation.internal.qw.bu k;
    private static final com.google.android.libraries.navigation.internal.qw.bu l;
    private static final com.google.android.libraries.navigation.internal.qw.bu m;
    public static final com.google.android.libraries.navigation.internal.qw.bu f;
    public static final com.google.android.libraries.navigation.internal.qw.bu g;
    private static final com.google.android.libraries.navigation.internal.qw.bu n;
    public static final com.google.android.libraries.navigation.internal.qw.bu h;
    /**
     * Sizes passed through rf.b_2.a: o and r get 40.0, p and q get 20.0, and s gets 5.0. o sets
     * both the width and the height of the compass sub-tree, so changing it resizes that sub-tree
     * on both axes.
     */
    private static final com.google.android.libraries.navigation.internal.rf.b_2 o;
    private static final com.google.android.libraries.navigation.internal.rf.b_2 p;
    private static final com.google.android.libraries.navigation.internal.rf.b_2 q;
    private static final com.google.android.libraries.navigation.internal.rf.b_2 r;
    private static final com.google.android.libraries.navigation.internal.rf.b_2 s;
    /**
     * t supplies both the start and end padding of the header and frame sub-trees, and u supplies
     * their bottom padding. Editing either one therefore moves both sub-trees together.
     */
    private static final ad_2 t;
    private static final ad_2 u;
    /**
     * Holds bg_2.a, which a() binds as the BACKGROUND of the root sub-tree.
     */
    private static final com.google.android.libraries.navigation.internal.qw.br<cf_2, z_2> v;

    static {
        new com.google.android.libraries.navigation.internal.qw.bu();
        i = new com.google.android.libraries.navigation.internal.qw.bu();
        b = new com.google.android.libraries.navigation.internal.qw.bu();
        c = new com.google.android.libraries.navigation.internal.qw.bu();
        d = new com.google.android.libraries.navigation.internal.qw.bu();
        e = new com.google.android.libraries.navigation.internal.qw.bu();
        k = new com.google.android.libraries.navigation.internal.qw.bu();
        l = new com.google.android.libraries.navigation.internal.qw.bu();
        m = new com.google.android.libraries.navigation.internal.qw.bu();
        f = new com.google.android.libraries.navigation.internal.qw.bu();
        g = new com.google.android.libraries.navigation.internal.qw.bu();
        n = new com.google.android.libraries.navigation.internal.qw.bu();
        h = new com.google.android.libraries.navigation.internal.qw.bu();
        o = com.google.android.libraries.navigation.internal.rf.b_2.a(40.0d);
        p = com.google.android.libraries.navigation.internal.rf.b_2.a(20.0d);
        q = com.google.android.libraries.navigation.internal.rf.b_2.a(20.0d);
        r = com.google.android.libraries.navigation.internal.rf.b_2.a(40.0d);
        s = com.google.android.libraries.navigation.internal.rf.b_2.a(5.0d);
        t = a_2.d(com.google.android.libraries.navigation.internal.s.a_2.b);
        u = a_2.d(com.google.android.libraries.navigation.internal.s.a_2.a);
        v = bg_2.a;
    }

    /**
     * g() is evaluated first, so the Context check is skipped whenever it returns false. The
     * visibility binding, the offset rule and the final predicate in a() all depend on this
     * result.
     */
    private static boolean d(cf_2 compass, Context context) {
        return compass.g() && a(context);
    }

    @Override
    protected final h_2<cf_2> a() {
        ae_2 groupAttr = i_2.a(h);
        // -1 and -2 are the values Android's ViewGroup.LayoutParams uses for MATCH_PARENT and
        // WRAP_CONTENT. They are boxed once here and reused for most width and height attributes
        // below.
        Integer matchParent = -1;
        b_2 layoutWidth = b_2.LAYOUT_WIDTH;
        aa_2 widthAttr = cb_2.a(layoutWidth, matchParent);
        Integer wrapContent = -2;
        b_2 layoutHeight = b_2.LAYOUT_HEIGHT;
        aa_2 heightAttr = cb_2.a(layoutHeight, wrapContent);
        ad_2 marginTop = az.a;
        b_2 layoutMarginTop = b_2.LAYOUT_MARGIN_TOP;
        aa_2 marginTopAttr = cb_2.a(layoutMarginTop, marginTop);
        // Visibility is a lambda over d, so it is evaluated per model and Context instead of being
        // fixed when the tree is built.
        aa_2 visibilityAttr = i_2.c((compass, context) -> d(compass, context));
        com.google.android.libraries.navigation.internal.qw.br backgroundSource = v;
        b_2 background = b_2.BACKGROUND;
        // The root sub-tree pairs a full width and content height with a top margin of az.a, the
        // d-driven visibility and v as background.
        h_2 rootView = i_2.a(new k_2[]{groupAttr, widthAttr, heightAttr, marginTopAttr, visibilityAttr, cb_2.a(background, backgroundSource)});
        // containerView wraps rootView. overlayView and the final predicate refer to it again
        // through qw.bs.b, so it has to be built before those lines.
        h_2 containerView = i_2.e(i_2.a(b), i_2.g(bk_2.a), i_2.a(new com.google.android.libraries.navigation.internal.qw.bs[]{com.google.android.libraries.navigation.internal.qw.bs.f()}), cb_2.a(layoutWidth, matchParent), cb_2.a(layoutHeight, wrapContent), rootView, i_2.a(new p_2(), bp.a));
        h_2 iconView = i_2.e(i_2.a(d), i_2.a(new com.google.android.libraries.navigation.internal.qw.bs[]{com.google.android.libraries.navigation.internal.qw.bs.c()}), cb_2.a(layoutWidth, matchParent), cb_2.a(layoutHeight, wrapContent));
        ae_2 labelGroup = i_2.a(c);
        bo labelBo = bo.a;
        h_2 labelView = i_2.e(labelGroup, i_2.e(labelBo), i_2.a(new com.google.android.libraries.navigation.internal.qw.bs[]{com.google.android.libraries.navigation.internal.qw.bs.c()}), cb_2.a(layoutWidth, matchParent), cb_2.a(layoutHeight, wrapContent), i_2.a(new c_2(), br.a));
        // The height comes from s (5.0). labelView is referred to through qw.bs.a, which is why
        // labelView is built first.
        h_2 buttonView = i_2.a(new k_2[]{i_2.e(labelBo), cb_2.a(layoutWidth, matchParent), cb_2.a(layoutHeight, s), cb_2.a(background, Integer.valueOf(d_2.b)), i_2.a(new com.google.android.libraries.navigation.internal.qw.bs[]{com.google.android.libraries.navigation.internal.qw.bs.a(labelView)})});
        aa_2 cornerAttr = i_2.e(bq.a);
        aa_2 matchParentAttr = cb_2.a(layoutWidth, matchParent);
        aa_2 matchParentHeightAttr = cb_2.a(layoutHeight, matchParent);
        ae_2 shadowGroup = i_2.a(bh_2.a);
        aa_2 childAttr = i_2.a(new com.google.android.libraries.navigation.internal.qw.bs[]{com.google.android.libraries.navigation.internal.qw.bs.d()});
        com.google.android.libraries.navigation.internal.rf.b_2 largeSize = o;
        aa_2 largeWidthAttr = cb_2.a(layoutWidth, largeSize);
        aa_2 largeHeightAttr = cb_2.a(layoutHeight, largeSize);
        aa_2 marginAttr = cb_2.a(layoutMarginTop, p);
        com.google.android.libraries.navigation.internal.rf.b_2 endMargin = q;
        aa_2 endMarginAttr = cb_2.a(b_2.LAYOUT_MARGIN_END, endMargin);
        // Offset rule traced case by case. If j() is true and g() is false while a(context) is
        // true, the result is az.a. If j() is true and a(context) is false, the result is az.c. If
        // j() is false, or d already holds, the result is 0.0. Because d implies a(context), the
        // az.a branch is reached only when g() is false.
        cy translationYBinding = da_2.a((compass, context) -> {
            if (compass.j() && !d(compass, context)) {
                if (a(context)) {
                    return az.a;
                }
                return az.c;
            }
            return com.google.android.libraries.navigation.internal.rf.b_2.a(0.0d);
        });
        // The compass sub-tree is sized by o on both axes, with p as top margin, q as end margin
        // and the offset rule above as TRANSLATION_Y.
        h_2 compassView = i_2.e(cornerAttr, matchParentAttr, matchParentHeightAttr, CompassButtonView.b(shadowGroup, childAttr, largeWidthAttr, largeHeightAttr, marginAttr, endMarginAttr, cb_2.a(b_2.TRANSLATION_Y, translationYBinding)));
        ae_2 ringGroup = i_2.a(i);
        bu headerBu = bu.a;
        aa_2 headerAttr = i_2.d(headerBu);
        aa_2 headerWidth = cb_2.a(layoutWidth, wrapContent);
        aa_2 headerHeight = cb_2.a(layoutHeight, wrapContent);
        ad_2 paddingStart = t;
        b_2 paddingStartType = b_2.PADDING_START;
        aa_2 paddingStartAttr = cb_2.a(paddingStartType, paddingStart);
        b_2 paddingEndType = b_2.PADDING_END;
        aa_2 paddingEndAttr = cb_2.a(paddingEndType, paddingStart);
        ad_2 paddingBottom = u;
        b_2 paddingBottomType = b_2.PADDING_BOTTOM;
        aa_2 paddingBottomAttr = cb_2.a(paddingBottomType, paddingBottom);
        aa_2 headerAttr2 = i_2.d(headerBu);
        Integer srcColor = d_2.p;
        // headerBu appears twice: once as an attribute of this sub-tree, and once inside the
        // nested i_2.b entry that also sets SRC to d_2.p with content-sized width and height.
        h_2 headerView = i_2.a(new k_2[]{ringGroup, headerAttr, headerWidth, headerHeight, paddingStartAttr, paddingEndAttr, paddingBottomAttr, i_2.b(headerAttr2, cb_2.a(b_2.SRC, srcColor), cb_2.a(layoutWidth, wrapContent), cb_2.a(layoutHeight, wrapContent))});
        ae_2 frameGroup = i_2.a(n);
        aa_2 frameAttr = i_2.e(bs.a);
        aa_2 frameWidth = cb_2.a(layoutWidth, wrapContent);
        aa_2 frameHeight = cb_2.a(layoutHeight, wrapContent);
        aa_2 frameStart = cb_2.a(paddingStartType, paddingStart);
        aa_2 frameEnd = cb_2.a(paddingEndType, paddingStart);
        aa_2 frameBottom = cb_2.a(paddingBottomType, paddingBottom);
        Boolean falseValue = Boolean.FALSE;
        // Uses the same t and u paddings as the header, so the two stay aligned. Both clipping
        // attributes are set to false here.
        h_2 frameView = i_2.a(new k_2[]{frameGroup, frameAttr, frameWidth, frameHeight, frameStart, frameEnd, frameBottom, cb_2.a(b_2.CLIP_CHILDREN, falseValue), cb_2.a(b_2.CLIP_TO_PADDING, falseValue), i_2.b(new com.google.android.libraries.navigation.internal.gh.bl_2(), bv.a)});
        aa_2 ringAttr = i_2.e(headerBu);
        ae_2 shadowList = i_2.a(m);
        aa_2 shadowWidth = cb_2.a(layoutWidth, wrapContent);
        aa_2 shadowHeight = cb_2.a(layoutHeight, wrapContent);
        com.google.android.libraries.navigation.internal.rf.b_2 twelve = com.google.android.libraries.navigation.internal.rf.b_2.a(12.0d);
        // The same 12.0 value is used for all four padding sides.
        aa_2 shadowPadding = i_2.a(twelve, twelve, twelve, twelve);
        aa_2 shadowWidth2 = cb_2.a(layoutWidth, wrapContent);
        aa_2 shadowHeight2 = cb_2.a(layoutHeight, wrapContent);
        int ringColorRes = d_2.r;
        // Both parts of the background come from the same resource id d_2.r. One part is built by
        // a_2.c, and the other by a_2.a, which also takes a_2.b of s.b_2.G. The two are combined
        // by bi.i_2.a.
        aa_2 ringColor = cb_2.a(b_2.BACKGROUND, com.google.android.libraries.navigation.internal.bi.i_2.a(a_2.c(ringColorRes), a_2.a(ringColorRes, a_2.b(com.google.android.libraries.navigation.internal.s.b_2.G))));
        aa_2 ringWidth = cb_2.a(layoutWidth, wrapContent);
        aa_2 ringHeightAttr = cb_2.a(layoutHeight, wrapContent);
        Integer transparent = android.R.color.transparent;
        aa_2 bgColor = cb_2.a(b_2.BACKGROUND_COLOR, transparent);
        ae_2 innerGroup = i_2.a(l);
        aa_2 innerWidth = cb_2.a(layoutWidth, wrapContent);
        aa_2 innerHeight = cb_2.a(layoutHeight, r);
        // 8388691 equals Android's Gravity.START | Gravity.BOTTOM (8388611 + 80). The 16 below is
        // Gravity.CENTER_VERTICAL.
        Integer gravityLayout = 8388691;
        aa_2 layoutGravity = cb_2.a(b_2.LAYOUT_GRAVITY, gravityLayout);
        Integer gravity = 16;
        aa_2 gravityAttr = cb_2.a(b_2.GRAVITY, gravity);
        // The padding is deliberately uneven: 6.0 at the start and 14.0 at the end, with a start
        // drawable and the g_2.aR text between them.
        aa_2 startPadding = cb_2.a(paddingStartType, com.google.android.libraries.navigation.internal.rf.b_2.a(6.0d));
        aa_2 endPadding = cb_2.a(paddingEndType, com.google.android.libraries.navigation.internal.rf.b_2.a(14.0d));
        l_2 text = a_2.a(g_2.aR);
        aa_2 textAttr = cb_2.a(b_2.TEXT, text);
        // The click behavior comes from bx.a and is attached through the ON_CLICK attribute.
        cy clickBinding = i_2.a(bx.a);
        aa_2 onClickAttr = cb_2.a(b_2.ON_CLICK, clickBinding);
        z_2 drawable = a_2.c(com.google.android.libraries.navigation.internal.ft.d_2.y);
        h_2 innerView = i_2.a(new k_2[]{ringAttr, shadowList, shadowWidth, shadowHeight, shadowPadding, i_2.a(new k_2[]{shadowWidth2, shadowHeight2, ringColor, i_2.a(new k_2[]{ringWidth, ringHeightAttr, bgColor, i_2.h(innerGroup, innerWidth, innerHeight, layoutGravity, gravityAttr, startPadding, endPadding, textAttr, onClickAttr, cb_2.a(b_2.DRAWABLE_START, drawable), f_2.d(), com.google.android.libraries.navigation.internal.bi.d_2.e(), cb_2.a(background, f_2.j()))
        })
        })
        });
        h_2 badgeGroup = i_2.a(new k_2[]{i_2.a(f), cb_2.a(layoutWidth, wrapContent), cb_2.a(layoutHeight, wrapContent)});
        Integer vertical = 1;
        // In Android's LinearLayout, orientation 1 is VERTICAL. After an entry that refers to
        // iconView, the children are listed in the order frameView, headerView, innerView,
        // badgeGroup.
        h_2 orientedView = i_2.c(cb_2.a(b_2.ORIENTATION, vertical), cb_2.a(layoutWidth, wrapContent), cb_2.a(layoutHeight, wrapContent), i_2.a(com.google.android.libraries.navigation.internal.qw.bs.a(iconView), com.google.android.libraries.navigation.internal.qw.bs.e()), frameView, headerView, innerView, badgeGroup);
        h_2 badgeSpecView = i_2.e(i_2.a(g), cb_2.a(layoutWidth, wrapContent), cb_2.a(layoutHeight, wrapContent), i_2.a(com.google.android.libraries.navigation.internal.qw.bs.a(iconView), com.google.android.libraries.navigation.internal.qw.bs.d()));
        h_2 wrapperView = i_2.e(i_2.a(e), i_2.e(bw.a), i_2.a(new com.google.android.libraries.navigation.internal.qw.bs[]{com.google.android.libraries.navigation.internal.qw.bs.c()}), cb_2.a(layoutWidth, matchParent), cb_2.a(layoutHeight, wrapContent));
        h_2 overlayView = i_2.e(i_2.a(k), i_2.e(bz.a), i_2.a(com.google.android.libraries.navigation.internal.qw.bs.b(containerView), com.google.android.libraries.navigation.internal.qw.bs.a(labelView), com.google.android.libraries.navigation.internal.qw.bs.d()), cb_2.a(layoutWidth, matchParent), cb_2.a(layoutHeight, wrapContent), i_2.a(new eo(), by.a));
        // The predicate is true only when d holds and j() is true, which is exactly the case the
        // offset rule maps to 0.0. Both lists after it refer to containerView and labelView, and
        // only the first uses qw.bs.b.
        aa_2 visibleWhenLarge = cb_2.a((compass, context) -> d(compass, context) && compass.j(), i_2.a(com.google.android.libraries.navigation.internal.qw.bs.b(containerView), com.google.android.libraries.navigation.internal.qw.bs.a(labelView)), i_2.a(com.google.android.libraries.navigation.internal.qw.bs.f(), com.google.android.libraries.navigation.internal.qw.bs.a(labelView)));
        aa_2 paddingStartBi = cb_2.a(paddingStartType, bi_2.a);
        bl_2 layoutSpec = bl_2.a;
        // containerView comes first and encloses the rest. The compass group (including the
        // paddings taken from bi_2, bl_2, bn and bm) is followed by labelView, buttonView,
        // wrapperView and overlayView.
        return i_2.e(containerView, i_2.e(compassView, iconView, orientedView, badgeSpecView, visibleWhenLarge, paddingStartBi, cb_2.a(b_2.PADDING_TOP, layoutSpec), cb_2.a(paddingEndType, bn.a), cb_2.a(paddingBottomType, bm.a)), labelView, buttonView, wrapperView, overlayView);
    }

    /**
     * Returns null when compass.a() is null. Otherwise it asks the result for a z_2, passing the
     * fixed flags false, false, true and then compass.p().
     */
    static z_2 access$2100(cf_2 compass) {
        com.google.android.libraries.navigation.internal.gz.a_2.b_2 drawableSet = compass.a();
        if (drawableSet != null) {
            return drawableSet.b(false, false, true, compass.p());
        }
        return null;
    }

    /**
     * True when either ah_2.b or ah_2.c reports true for the Context. The second check runs only
     * if the first is false.
     */
    private static boolean a(Context context) {
        return ah_2.b(context) || ah_2.c(context);
    }
}
