/*
 * Builds the declarative view tree for a header area bound to a gz.d_2 view model. a() assembles
 * the root: a full-size scrim, a swipeable pager, header text with a divider, several top-end
 * containers and button groups, and a final section from b(). Each view gets attributes as
 * key/value pairs through cb_2.a, either fixed or computed per view model and Context by lambdas.
 * cb_2.a with a condition and two alternatives keeps one of them. The static dimension fields and
 * the shared conditions k, l and m are set once in the static initializer and then read by many
 * builders and access helpers.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;
import android.graphics.Typeface;

import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.SwipeableHeaderView;
import com.google.android.libraries.navigation.internal.layout2.aw;
import com.google.android.libraries.navigation.internal.binding.ah_2;
import com.google.android.libraries.navigation.internal.binding.bl_2;
import com.google.android.libraries.navigation.internal.binding.br;
import com.google.android.libraries.navigation.internal.binding.cb_2;

/**
 * The layout for gz.d_2 comes from the overridden a(); the other static builders feed it, and the
 * access helpers only read view model state and return the values that attribute lambdas need.
 */
public class p_2 extends bl_2<com.google.android.libraries.navigation.internal.gz.d_2> {
    /**
     * This field is set at its declaration, so it is already assigned when the static block below
     * combines it into f and g. Moving it after that block would leave it null at that point.
     */
    private static final com.google.android.libraries.navigation.internal.rf.ad_2 a = com.google.android.libraries.navigation.internal.rf.b_2.a(32.0);
    /**
     * The fields b through h are assigned in the static block. c() reads b, c, f and g, d() reads
     * d and e, and the top-end container reads h as its width.
     */
    private static final com.google.android.libraries.navigation.internal.rf.ad_2 b;
    private static final com.google.android.libraries.navigation.internal.rf.ad_2 c;
    private static final com.google.android.libraries.navigation.internal.rf.ad_2 d;
    private static final com.google.android.libraries.navigation.internal.rf.ad_2 e;
    private static final com.google.android.libraries.navigation.internal.rf.ad_2 f;
    private static final com.google.android.libraries.navigation.internal.rf.ad_2 g;
    private static final com.google.android.libraries.navigation.internal.rf.ad_2 h;
    private static final com.google.android.libraries.navigation.internal.rf.ad_2 i;
    /**
     * k and l take only the view model and are evaluated with a(viewModel). l also sets the
     * visibility of the header button in a(), so it drives both that button and the access
     * helpers.
     */
    static final com.google.android.libraries.navigation.internal.qw.cy<com.google.android.libraries.navigation.internal.gz.d_2, Boolean> k;
    static final com.google.android.libraries.navigation.internal.qw.cy<com.google.android.libraries.navigation.internal.gz.d_2, Boolean> l;
    /**
     * m takes the view model and a Context. The header text height, the top-end container height
     * and both floating-button top margins use it to choose between two values, so changing it
     * moves all of them together.
     */
    private static final br<com.google.android.libraries.navigation.internal.gz.d_2, Boolean> m;

    static {
        // headerHeight (az.a) is used only to build f, and altHeaderHeight (az.c) only to build g.
        // Each is combined with field a through rf.c_2.a.
        com.google.android.libraries.navigation.internal.rf.ad_2 headerHeight = az.a;
        b = com.google.android.libraries.navigation.internal.rf.c_2.a(new com.google.android.libraries.navigation.internal.rf.ad_2[]{});
        com.google.android.libraries.navigation.internal.rf.ad_2 altHeaderHeight = az.c;
        c = com.google.android.libraries.navigation.internal.rf.c_2.a(new com.google.android.libraries.navigation.internal.rf.ad_2[]{});
        d = com.google.android.libraries.navigation.internal.rf.b_2.a(104.0);
        e = com.google.android.libraries.navigation.internal.rf.b_2.a(64.0);
        f = com.google.android.libraries.navigation.internal.rf.c_2.a(headerHeight, a);
        g = com.google.android.libraries.navigation.internal.rf.c_2.a(altHeaderHeight, a);
        h = com.google.android.libraries.navigation.internal.rf.b_2.a(88.0);
        i = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
        // k, l and m are shared singletons from other classes. They are assigned last in the
        // block, and nothing in the block above reads them.
        k = aa_2.a;
        l = an.a;
        m = at.a;
    }

    /**
     * Returns the result of calling a() on viewModel.g(), typed as qw.co.a_2.
     */
    static com.google.android.libraries.navigation.internal.qw.co.a_2 access$2100(com.google.android.libraries.navigation.internal.gz.d_2 viewModel) {
        return viewModel.g().a();
    }

    /**
     * Builds the last child of the root container. Its top margin comes from c(), its height is
     * match-parent, and it holds one gh.o_2 view, built with FALSE and TRUE and bound through
     * as.a.
     */
    private static com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.gz.d_2> b() {
        com.google.android.libraries.navigation.internal.ra.aa_2<com.google.android.libraries.navigation.internal.gz.d_2> marginTop = c();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT in Android.
        Integer matchParent = -1;
        return com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{marginTop,
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, matchParent),
                com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.gh.o_2(Boolean.FALSE,
                Boolean.TRUE), as.a)});
    }

    /**
     * Resolves the top margin in three levels. o_2.a chooses between d() and an inner choice.
     * Inside, r_2.a chooses between the pair (b, c) and the pair (f, g). Each pair is then settled
     * by av.a through a(first, second). Up to three conditions therefore decide which one of six
     * margin values is applied.
     */
    private static com.google.android.libraries.navigation.internal.ra.aa_2<com.google.android.libraries.navigation.internal.gz.d_2> c() {
        o_2 outerCondition = o_2.a;
        com.google.android.libraries.navigation.internal.ra.aa_2 defaultMargin = d();
        r_2 innerCondition = r_2.a;
        com.google.android.libraries.navigation.internal.rf.ad_2 firstMargin = b;
        com.google.android.libraries.navigation.internal.qw.b_2 marginTopKey = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_TOP;
        // Every alternative sets LAYOUT_MARGIN_TOP, so whichever branch wins, exactly one top
        // margin reaches the view.
        return cb_2.a(outerCondition, defaultMargin, cb_2.a(innerCondition, a(cb_2.a(marginTopKey, firstMargin), cb_2.a(marginTopKey, c)), a(cb_2.a(marginTopKey, f), cb_2.a(marginTopKey, g))));
    }

    /**
     * Chooses, through av.a, between the margin d (built from 104.0) and e (built from 64.0).
     */
    private static com.google.android.libraries.navigation.internal.ra.aa_2<com.google.android.libraries.navigation.internal.gz.d_2> d() {
        com.google.android.libraries.navigation.internal.rf.ad_2 largeMargin = p_2.d;
        com.google.android.libraries.navigation.internal.qw.b_2 marginTopKey = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_TOP;
        return a(cb_2.a(marginTopKey, largeMargin), cb_2.a(marginTopKey, e));
    }

    /**
     * Short-circuit OR: true as soon as s() holds, l is false, or k holds. Only if all three fail
     * is cb_2.a(e()) evaluated. For example, s() false, l true and k false leave the result to
     * cb_2.a(e()).
     */
    static Boolean access$2300(com.google.android.libraries.navigation.internal.gz.d_2 viewModel) {
        return viewModel.s() || !l.a(viewModel).booleanValue() || k.a(viewModel).booleanValue() || cb_2.a(viewModel.e());
    }

    /**
     * True when y() is false, without evaluating l. Otherwise it is true if l holds or cb_2.a(b())
     * does, so it is false only when y() holds, l is false and cb_2.a(b()) is false.
     */
    static Boolean access$2400(com.google.android.libraries.navigation.internal.gz.d_2 viewModel) {
        return !viewModel.y() || l.a(viewModel).booleanValue() || cb_2.a(viewModel.b());
    }

    /**
     * False only when y() and g().d() both hold. When y() is false, g() is not called.
     */
    static Boolean access$2500(com.google.android.libraries.navigation.internal.gz.d_2 viewModel) {
        return !viewModel.y() || !viewModel.g().d();
    }

    /**
     * True only when y() holds and b() returns null. This is a reference comparison, so an empty
     * but non-null value counts as present.
     */
    static Boolean access$2600(com.google.android.libraries.navigation.internal.gz.d_2 viewModel) {
        return viewModel.y() && viewModel.b() == null;
    }

    /**
     * u() returns a Boolean and is unboxed here, so a null from it would throw
     * NullPointerException instead of yielding 0.
     */
    static Integer access$2700(com.google.android.libraries.navigation.internal.gz.d_2 viewModel) {
        return viewModel.u().booleanValue() ? 4 : 0;
    }

    /**
     * Creates a new dimension on each call, from 64.0 when y() holds and from 0.0 otherwise. It is
     * separate from field e, although e is built from the same number.
     */
    static Object access$2800(com.google.android.libraries.navigation.internal.gz.d_2 viewModel) {
        if (viewModel.y()) {
            return com.google.android.libraries.navigation.internal.rf.b_2.a(64.0);
        }
        return com.google.android.libraries.navigation.internal.rf.b_2.a(0.0);
    }

    /**
     * Chooses colour resource ar.a_2.N when z() holds and ar.a_2.s otherwise, each wrapped by
     * rf.a_2.b.
     */
    static Object access$2900(com.google.android.libraries.navigation.internal.gz.d_2 viewModel) {
        if (viewModel.z()) {
            return com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.N);
        }
        return com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.s);
    }

    // Vertical container holding the header text and a thin divider below it.
    @SafeVarargs
    private static final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.gz.d_2> a(com.google.android.libraries.navigation.internal.ra.k_2<com.google.android.libraries.navigation.internal.gz.d_2> textModifier,
            com.google.android.libraries.navigation.internal.ra.k_2<com.google.android.libraries.navigation.internal.gz.d_2>... modifiers) {
        // The text view and the divider both fill the parent width, while the outer container
        // wraps its content in height (-2 is WRAP_CONTENT).
        Integer matchParent = -1;
        com.google.android.libraries.navigation.internal.qw.b_2 widthKey = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
        com.google.android.libraries.navigation.internal.ra.aa_2 widthMatchParent = cb_2.a(widthKey, matchParent);
        com.google.android.libraries.navigation.internal.ra.aa_2 heightWrapContent = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, Integer.valueOf(-2));
        // 1 is LinearLayout.VERTICAL, so the text is stacked above the divider.
        Integer vertical = 1;
        com.google.android.libraries.navigation.internal.ra.aa_2 orientation = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ORIENTATION,
                vertical);
        // The visibility of the whole block comes from ag_2.a. The caller's modifiers at the end
        // are applied to this outer container, not to the text view.
        com.google.android.libraries.navigation.internal.ra.aa_2 visibility = com.google.android.libraries.navigation.internal.qw.i_2.d(ag_2.a);
        com.google.android.libraries.navigation.internal.ra.aa_2 textWidth = cb_2.a(widthKey, matchParent);
        aj_2 paddingEndValue = aj_2.a;
        com.google.android.libraries.navigation.internal.ra.aa_2 paddingEnd = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_END,
                paddingEndValue);
        // 17 is Gravity.CENTER, that is CENTER_VERTICAL (16) combined with CENTER_HORIZONTAL (1).
        Integer center = 17;
        com.google.android.libraries.navigation.internal.ra.aa_2 gravity = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.GRAVITY,
                center);
        // The text view is clickable while having no click handler in this builder.
        Boolean clickableValue = Boolean.TRUE;
        com.google.android.libraries.navigation.internal.ra.aa_2 clickable = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLICKABLE,
                clickableValue);
        ai_2 backgroundColorValue = ai_2.a;
        com.google.android.libraries.navigation.internal.ra.aa_2 backgroundColor = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND_COLOR,
                backgroundColorValue);
        // The top padding value from ay.a_2.a() is also used as the top margin and as part of the
        // height of the top-end container, which keeps these views aligned.
        com.google.android.libraries.navigation.internal.ay.a_2 paddingTopValue = com.google.android.libraries.navigation.internal.ay.a_2.a();
        com.google.android.libraries.navigation.internal.ra.aa_2 paddingTop = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_TOP,
                paddingTopValue);
        al_2 textValue = al_2.a;
        com.google.android.libraries.navigation.internal.ra.aa_2 text = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT,
                textValue);
        // The text size uses rf.b_2.b rather than the rf.b_2.a used for the other dimensions here.
        com.google.android.libraries.navigation.internal.rf.b_2 textSizeValue = com.google.android.libraries.navigation.internal.rf.b_2.b(27.0);
        com.google.android.libraries.navigation.internal.ra.aa_2 textSize = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_SIZE,
                textSizeValue);
        com.google.android.libraries.navigation.internal.rf.n_2 textColorValue = com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.H);
        com.google.android.libraries.navigation.internal.ra.aa_2 textColor = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_COLOR,
                textColorValue);
        Typeface typeface = com.google.android.libraries.navigation.internal.qw.y_2.a;
        // textModifier is placed among the text view's own attributes, between the end padding and
        // the gravity. This is how the caller sets the text height.
        com.google.android.libraries.navigation.internal.ra.h_2 textView = com.google.android.libraries.navigation.internal.qw.i_2.h(textWidth,
                paddingEnd, textModifier, gravity, clickable, backgroundColor, paddingTop, text, textSize, textColor,
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.FONT_FAMILY, typeface));
        com.google.android.libraries.navigation.internal.ra.aa_2 dividerWidth = cb_2.a(widthKey, matchParent);
        // The divider is a plain view with a height built from 3.0 and a background from ft.d_2.B.
        com.google.android.libraries.navigation.internal.rf.b_2 dividerHeightValue = com.google.android.libraries.navigation.internal.rf.b_2.a(3.0);
        com.google.android.libraries.navigation.internal.ra.aa_2 dividerHeight = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT,
                dividerHeightValue);
        Integer dividerBackground = com.google.android.libraries.navigation.internal.ft.d_2.B;
        return (com.google.android.libraries.navigation.internal.ra.h_2) com.google.android.libraries.navigation.internal.qw.i_2.c(widthMatchParent,
                heightWrapContent, orientation, visibility, textView,
                com.google.android.libraries.navigation.internal.qw.i_2.i(dividerWidth, dividerHeight,
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND, dividerBackground))).a(modifiers);
    }

    /**
     * False only when l and k both hold and cb_2.a(e()) is false. It differs from access$2300 in
     * that it ignores s(), and a false k makes it true.
     */
    static Boolean access$3000(com.google.android.libraries.navigation.internal.gz.d_2 viewModel) {
        return !l.a(viewModel).booleanValue() || !k.a(viewModel).booleanValue() || cb_2.a(viewModel.e());
    }

    // Swipeable pager holding the header pages.
    @SafeVarargs
    private static final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.gz.d_2> b(com.google.android.libraries.navigation.internal.ra.k_2<com.google.android.libraries.navigation.internal.gz.d_2>... modifiers) {
        // The pager gets the fixed ID ft.c_2.G, so only one such pager should exist in a hierarchy
        // that looks views up by this ID.
        Integer pagerIdValue = com.google.android.libraries.navigation.internal.ft.c_2.G;
        com.google.android.libraries.navigation.internal.ra.aa_2 pagerId = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ID,
                pagerIdValue);
        com.google.android.libraries.navigation.internal.ra.aa_2 visibility = com.google.android.libraries.navigation.internal.qw.i_2.d(am.a);
        // The pager height is computed at bind time from the view model and Context, and branches
        // on m. Since this LAYOUT_HEIGHT value is typed Integer, the dimension is resolved with
        // c(context).
        br heightProvider = (br<com.google.android.libraries.navigation.internal.gz.d_2, Integer>) (viewModel, context) -> {
            int heightPx;
            if (m.a(viewModel, context).booleanValue()) {
                com.google.android.libraries.navigation.internal.rf.b_2 extraHeight = com.google.android.libraries.navigation.internal.rf.b_2.a(51.0);
                heightPx = com.google.android.libraries.navigation.internal.rf.c_2.a(new com.google.android.libraries.navigation.internal.rf.ad_2[]{}).c(context);
            } else {
                com.google.android.libraries.navigation.internal.rf.b_2 extraHeight = com.google.android.libraries.navigation.internal.rf.b_2.a(3.0);
                heightPx = com.google.android.libraries.navigation.internal.rf.c_2.a(new com.google.android.libraries.navigation.internal.rf.ad_2[]{}).c(context);
            }
            return heightPx;
        };
        com.google.android.libraries.navigation.internal.ra.aa_2 height = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT,
                heightProvider);
        Integer matchParent = -1;
        com.google.android.libraries.navigation.internal.ra.aa_2 width = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH,
                matchParent);
        // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, which keeps the pager itself out of
        // accessibility traversal.
        Integer importantForAccessibilityNo = 2;
        // A fresh az is created every time this builder runs. The cb_2.a among the attributes uses
        // ah_2.a(false) to choose between the N attribute built with 400 and the one built with
        // 200.
        return (com.google.android.libraries.navigation.internal.ra.h_2) SwipeableHeaderView.O(pagerId, visibility, height, width,
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.IMPORTANT_FOR_ACCESSIBILITY, importantForAccessibilityNo),
                ArrowViewPager.c(new az()), ArrowViewPager.q(ap.a), ArrowViewPager.d(ao.a),
                ArrowViewPager.e(Boolean.FALSE), ArrowViewPager.x(ar.a),
                cb_2.a(ah_2.a(false), SwipeableHeaderView.N(Long.valueOf(400L)),
                SwipeableHeaderView.N(Long.valueOf(200L))), SwipeableHeaderView.a0(aq.a)).a(modifiers);
    }

    /**
     * && binds tighter than ||, so this means o() || (r() && !p()). For example, o() false, r()
     * true and p() false gives true, while o() true gives true without reading r() or p().
     */
    static Boolean access$3100(com.google.android.libraries.navigation.internal.gz.d_2 viewModel) {
        return viewModel.o() || viewModel.r() && !viewModel.p();
    }

    /**
     * The plain negation of o(). Whenever o() holds, access$3100 is true and this is false.
     */
    static Boolean access$3200(com.google.android.libraries.navigation.internal.gz.d_2 viewModel) {
        return !viewModel.o();
    }

    /**
     * True if either ah_2.b or ah_2.c holds for the context. access$3300 computes the same
     * expression, so changing one without the other makes them disagree.
     */
    static Boolean b(Context context) {
        return ah_2.b(context) || ah_2.c(context);
    }

    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.gz.d_2> a() {
        // The scrim visibility is driven by au.a through qw.ax.b, and the scrim fills the parent
        // in both directions.
        com.google.android.libraries.navigation.internal.ra.ac_2 scrimVisibility = com.google.android.libraries.navigation.internal.qw.ax.b(au.a);
        Integer matchParent = -1;
        com.google.android.libraries.navigation.internal.qw.b_2 widthKey = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
        com.google.android.libraries.navigation.internal.ra.aa_2 width = cb_2.a(widthKey, matchParent);
        com.google.android.libraries.navigation.internal.qw.b_2 heightKey = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
        com.google.android.libraries.navigation.internal.ra.aa_2 height = cb_2.a(heightKey, matchParent);
        // The scrim colour is ar.a_2.e, resolved by rf.a_2.b and passed to rf.p_2.a together with
        // 0.26F.
        com.google.android.libraries.navigation.internal.rf.n_2 scrimColor = com.google.android.libraries.navigation.internal.rf.p_2.a(com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.e),
                0.26F);
        com.google.android.libraries.navigation.internal.ra.aa_2 scrimBackground = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND_COLOR,
                scrimColor);
        // The scrim and the header button carry different UE3_PARAMS values, agr.m_2.I and
        // agr.m_2.an, attached under the same bg.b_2 key.
        com.google.android.libraries.navigation.internal.nd.ap scrimUe3Params = com.google.android.libraries.navigation.internal.nd.ap.a(com.google.android.libraries.navigation.internal.agr.m_2.I);
        com.google.android.libraries.navigation.internal.bg.b_2 ue3ParamsKey = com.google.android.libraries.navigation.internal.bg.b_2.UE3_PARAMS;
        com.google.android.libraries.navigation.internal.ra.aa_2 scrimUe3 = cb_2.a(ue3ParamsKey, scrimUe3Params);
        // The scrim click handler w_2.a is wrapped by i_2.a before being stored under ON_CLICK.
        com.google.android.libraries.navigation.internal.qw.cy scrimClick = com.google.android.libraries.navigation.internal.qw.i_2.a(w_2.a);
        com.google.android.libraries.navigation.internal.qw.b_2 onClickKey = com.google.android.libraries.navigation.internal.qw.b_2.ON_CLICK;
        com.google.android.libraries.navigation.internal.ra.h_2 scrim = com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{scrimVisibility,
                width, height, scrimBackground, scrimUe3, cb_2.a(onClickKey, scrimClick)});
        z_2 accessibilityValue = z_2.a;
        com.google.android.libraries.navigation.internal.ra.aa_2 importantForAccessibility = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.IMPORTANT_FOR_ACCESSIBILITY,
                accessibilityValue);
        com.google.android.libraries.navigation.internal.ra.aa_2 containerWidth = cb_2.a(widthKey, matchParent);
        com.google.android.libraries.navigation.internal.ra.aa_2 containerHeight = cb_2.a(heightKey, Integer.valueOf(-2));
        // With both CLIP_CHILDREN and CLIP_TO_OUTLINE set to false, children such as the raised
        // buttons may draw outside this container's bounds.
        Boolean noClip = Boolean.FALSE;
        com.google.android.libraries.navigation.internal.ra.aa_2 clipChildren = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLIP_CHILDREN,
                noClip);
        com.google.android.libraries.navigation.internal.ra.aa_2 clipToOutline = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLIP_TO_OUTLINE,
                noClip);
        // The root container gets the fixed ID ft.c_2.r.
        Integer containerIdValue = com.google.android.libraries.navigation.internal.ft.c_2.r;
        com.google.android.libraries.navigation.internal.ra.aa_2 containerId = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ID,
                containerIdValue);
        // i_2.f(y_2.a) is passed as an extra modifier, so it is applied after the pager's own
        // attributes in b(...).
        com.google.android.libraries.navigation.internal.ra.h_2 pager = b(com.google.android.libraries.navigation.internal.qw.i_2.f(y_2.a));
        // m decides whether the header text height comes from az.a or az.c, resolved with
        // c(context). These are the same two values that f and g and the top-end container height
        // build on.
        com.google.android.libraries.navigation.internal.ra.h_2 headerText = a(cb_2.a(heightKey,
                (viewModel, context) -> m.a(viewModel, context).booleanValue() ? az.a.c(context) : az.c.c(context)),
                new com.google.android.libraries.navigation.internal.ra.k_2[0]);
        // The header button is visible according to l, the condition that also feeds access$2300,
        // access$2400 and access$3000.
        com.google.android.libraries.navigation.internal.ra.ac_2 buttonVisibility = com.google.android.libraries.navigation.internal.qw.ax.b(l);
        com.google.android.libraries.navigation.internal.ra.aa_2 buttonClick = cb_2.a(onClickKey,
                com.google.android.libraries.navigation.internal.qw.i_2.a(ad_2.a));
        com.google.android.libraries.navigation.internal.ra.aa_2 buttonUe3 = cb_2.a(ue3ParamsKey,
                com.google.android.libraries.navigation.internal.nd.ap.a(com.google.android.libraries.navigation.internal.agr.m_2.an));
        // A new aw layout is created for each build and bound through ac_2.a. Together with the
        // start margin it forms the child placed inside the top-end container.
        aw buttonLayout = new aw();
        ac_2 buttonBinding = ac_2.a;
        // Tablets get a small start margin when the view model asks for it.
        br marginStartProvider = (br<com.google.android.libraries.navigation.internal.gz.d_2, com.google.android.libraries.navigation.internal.rf.ad_2>) (viewModel, context) -> {
            // Both checks must hold for the 4.0 margin. When ah_2.b is false, w() is never called.
            if (ah_2.b(context) && viewModel.w()) {
                return com.google.android.libraries.navigation.internal.rf.b_2.a(4.0);
            }
            return com.google.android.libraries.navigation.internal.rf.b_2.a(0.0);
        };
        com.google.android.libraries.navigation.internal.qw.b_2 marginStartKey = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_START;
        com.google.android.libraries.navigation.internal.ra.h_2 button = a(new com.google.android.libraries.navigation.internal.ra.k_2[]{buttonVisibility,
                buttonClick, buttonUe3, com.google.android.libraries.navigation.internal.qw.i_2.a(buttonLayout, buttonBinding, cb_2.a(marginStartKey, marginStartProvider))});
        // The first floating button is a gh.b_2 bound with t_2.a, shown according to ae_2.a. The
        // same layout class and binding are reused, with a new instance, in a later top-end
        // container.
        com.google.android.libraries.navigation.internal.ra.ac_2 fabVisibility = com.google.android.libraries.navigation.internal.qw.ax.a(ae_2.a);
        com.google.android.libraries.navigation.internal.gh.b_2 fabLayout = new com.google.android.libraries.navigation.internal.gh.b_2();
        t_2 fabBinding = t_2.a;
        com.google.android.libraries.navigation.internal.ra.i_2 fab = com.google.android.libraries.navigation.internal.qw.i_2.a(fabLayout,
                fabBinding);
        // 8388613 is Gravity.END: RELATIVE_LAYOUT_DIRECTION (8388608) plus RIGHT (5). This makes
        // it follow the layout direction.
        Integer gravityEnd = 8388613;
        com.google.android.libraries.navigation.internal.qw.b_2 layoutGravityKey = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY;
        com.google.android.libraries.navigation.internal.ra.aa_2 fabGravity = cb_2.a(layoutGravityKey, gravityEnd);
        // The size is chosen through ax.a between values built from 56.0 and 64.0.
        ax sizeKey = ax.a;
        com.google.android.libraries.navigation.internal.ra.l_2 fabSize = cb_2.a(sizeKey,
                com.google.android.libraries.navigation.internal.qw.i_2.a(com.google.android.libraries.navigation.internal.rf.b_2.a(56.0)),
                com.google.android.libraries.navigation.internal.qw.i_2.a(com.google.android.libraries.navigation.internal.rf.b_2.a(64.0)));
        com.google.android.libraries.navigation.internal.rf.ad_2 fabMarginEndValue = com.google.android.libraries.navigation.internal.al.a_2.a();
        com.google.android.libraries.navigation.internal.qw.b_2 marginEndKey = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_END;
        com.google.android.libraries.navigation.internal.ra.aa_2 fabMarginEnd = cb_2.a(marginEndKey, fabMarginEndValue);
        // The top margin branches on m. The second branch uses ay.a_2.a(), the same value used for
        // the header text top padding.
        br fabMarginTopProvider = (br<com.google.android.libraries.navigation.internal.gz.d_2, Integer>) (viewModel, context) -> m.a(viewModel,
                context).booleanValue()
                ? com.google.android.libraries.navigation.internal.rf.c_2.a(new com.google.android.libraries.navigation.internal.rf.ad_2[]{}).c(context)
                : com.google.android.libraries.navigation.internal.ay.a_2.a().c(context);
        com.google.android.libraries.navigation.internal.qw.b_2 marginTopKey = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_TOP;
        // The child order of the root is: scrim, container attributes, pager, header text, header
        // button, the first floating-button group, a top-end container shown by q_2.a, a group
        // shown by v_2.a, and b(). The v_2.a group repeats the first group's gravity, size choice,
        // end margin and m-based top margin for a fy.a_2 view, so both groups must change together
        // to stay aligned.
        return com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{scrim,
                importantForAccessibility, containerWidth, containerHeight, clipChildren, clipToOutline, containerId, pager, headerText, button,
                com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{fabVisibility,
                fab, fabGravity, fabSize, fabMarginEnd, cb_2.a(marginTopKey, fabMarginTopProvider)}),
                a(new com.google.android.libraries.navigation.internal.ra.k_2[]{com.google.android.libraries.navigation.internal.qw.ax.a(q_2.a),
                com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.gh.b_2(),
                fabBinding, cb_2.a(marginStartKey, (viewModel, context) -> {
            // This is the same rule as marginStartProvider, written inline a second time, so both
            // copies need the same change.
            if (ah_2.b(context) && viewModel.w()) {
                return com.google.android.libraries.navigation.internal.rf.b_2.a(4.0);
            }
            return com.google.android.libraries.navigation.internal.rf.b_2.a(0.0);
        }))}), com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{com.google.android.libraries.navigation.internal.qw.ax.a(v_2.a),
                com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.fy.a_2(),
                u_2.a), cb_2.a(layoutGravityKey, gravityEnd),
                cb_2.a(sizeKey,
                com.google.android.libraries.navigation.internal.qw.i_2.a(com.google.android.libraries.navigation.internal.rf.b_2.a(56.0)),
                com.google.android.libraries.navigation.internal.qw.i_2.a(com.google.android.libraries.navigation.internal.rf.b_2.a(64.0))),
                cb_2.a(marginEndKey, com.google.android.libraries.navigation.internal.al.a_2.a()),
                cb_2.a(marginTopKey,
                (viewModel, context) -> m.a(viewModel, context).booleanValue()
                ? com.google.android.libraries.navigation.internal.rf.c_2.a(new com.google.android.libraries.navigation.internal.rf.ad_2[]{}).c(context) : com.google.android.libraries.navigation.internal.ay.a_2.a().c(context))}), b()});
    }

    // Top-end aligned container for a header button.
    @SafeVarargs
    private static final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.gz.d_2> a(com.google.android.libraries.navigation.internal.ra.k_2<com.google.android.libraries.navigation.internal.gz.d_2>... modifiers) {
        // 8388661 is Gravity.TOP (48) combined with Gravity.END (8388613), which anchors the
        // container at the top-end corner.
        Integer topEnd = 8388661;
        com.google.android.libraries.navigation.internal.ra.aa_2 gravity = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY,
                topEnd);
        // Children are not clipped, so content bound into this container may draw past its
        // 88.0-based width.
        Boolean noClip = Boolean.FALSE;
        com.google.android.libraries.navigation.internal.ra.aa_2 clipChildren = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLIP_CHILDREN,
                noClip);
        // The height combines the same header value chosen by m (az.a or az.c) with ay.a_2.a(),
        // which is also the top margin set below.
        br heightProvider = (br<com.google.android.libraries.navigation.internal.gz.d_2, Integer>) (viewModel, context) -> m.a(viewModel,
                context).booleanValue()
                ? com.google.android.libraries.navigation.internal.rf.c_2.a(az.a,
                com.google.android.libraries.navigation.internal.ay.a_2.a()).c(context)
                : com.google.android.libraries.navigation.internal.rf.c_2.a(az.c,
                com.google.android.libraries.navigation.internal.ay.a_2.a()).c(context);
        com.google.android.libraries.navigation.internal.ra.aa_2 height = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT,
                heightProvider);
        com.google.android.libraries.navigation.internal.rf.ad_2 widthValue = p_2.h;
        com.google.android.libraries.navigation.internal.ra.aa_2 width = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH,
                widthValue);
        // The casts on the key and on null select which cb_2.a overload receives the null
        // outline-provider value.
        com.google.android.libraries.navigation.internal.ra.aa_2 outlineProvider = cb_2.a((com.google.android.libraries.navigation.internal.qw.ct) com.google.android.libraries.navigation.internal.qw.b_2.OUTLINE_PROVIDER,
                (Object) null);
        com.google.android.libraries.navigation.internal.ay.a_2 marginTopValue = com.google.android.libraries.navigation.internal.ay.a_2.a();
        // The caller's modifiers are applied after the base attributes, which is how a() adds
        // visibility, click handling and the bound child.
        return (com.google.android.libraries.navigation.internal.ra.h_2) com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{gravity,
                clipChildren, height, width, outlineProvider,
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_TOP, marginTopValue)}).a(modifiers);
    }

    // Chooses between the two attributes depending on the view model.
    private static com.google.android.libraries.navigation.internal.ra.aa_2<com.google.android.libraries.navigation.internal.gz.d_2> a(com.google.android.libraries.navigation.internal.ra.aa_2<com.google.android.libraries.navigation.internal.gz.d_2> first,
            com.google.android.libraries.navigation.internal.ra.aa_2<com.google.android.libraries.navigation.internal.gz.d_2> second) {
        // Every choice between two margin pairs in c() and d() goes through av.a here, so changing
        // this condition affects all of those pairs at once.
        return cb_2.a(av.a, first, second);
    }

    /**
     * Same expression as b(Context): true if ah_2.b or ah_2.c holds.
     */
    static Boolean access$3300(Context context) {
        return ah_2.b(context) || ah_2.c(context);
    }
}
