/*
 * Builds the binding tree for one list entry. buildLayout nests i_2 groups whose properties are
 * bound through cb_2 to the getter singletons in this package, so each bound value is read from
 * the b_2 item through a getter instead of being fixed in the tree. The no-argument a() asks
 * buildLayout for one fixed flag set, and the per-position a(...) passes each item's n() to the
 * builder through addContent. The dimension constants are shared statics, assigned once in the
 * static initializer.
 */
package com.google.android.libraries.navigation.internal.listitem;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abg.ai_2;
import com.google.android.libraries.navigation.internal.ids.m_2;
import com.google.android.libraries.navigation.internal.binding.b_2;
import com.google.android.libraries.navigation.internal.binding.bl_2;
import com.google.android.libraries.navigation.internal.binding.bs;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.i_2;
import com.google.android.libraries.navigation.internal.ra.aa_2;
import com.google.android.libraries.navigation.internal.ra.h_2;
import com.google.android.libraries.navigation.internal.ra.k_2;
import com.google.android.libraries.navigation.internal.ra.n_2;
import com.google.android.libraries.navigation.internal.rf.ad_2;

public class ListItemLayoutBuilder extends bl_2 {
    /**
     * itemWidth, itemHeight and startMargin size the trailing-action element, and all four
     * dimension fields are assigned in the static block at the end of the class.
     */
    private static final ad_2 itemWidth;
    private static final ad_2 itemHeight;
    private static final ad_2 startMargin;
    /**
     * This field is public, and buildLayout also uses it as the start margin of the 24 by 24
     * element in itemLayout.
     */
    public static final ad_2 defaultMargin;

    /**
     * Pairs a new cv.a_2 with the item's n() in a single builder.a call, so each position gets its
     * own cv.a_2 object.
     */
    private static void addContent(com.google.android.libraries.navigation.internal.dz.b_2 spec, bl_2.a_2 builder) {
        builder.a(new com.google.android.libraries.navigation.internal.cv.a_2(), spec.n());
    }

    @Override
    public h_2<com.google.android.libraries.navigation.internal.dz.b_2> a() {
        // Uses a fixed choice: no leading icon, trailing action shown, action m_2.P. Traced
        // through buildLayout, itemContentPadding becomes at.c_2.b(), the text container's start
        // padding becomes ax.b_2.a(), and the trailing element is included.
        return buildLayout(false, true, false, false, m_2.P);
    }

    /**
     * Builds a new tree on each call. hasLeadingIcon selects three paddings, hasTrailingAction
     * decides whether the last child is the trailing subtree or n_2.a(), and action is captured by
     * a new ItemActionGetter.
     */
    public final h_2<com.google.android.libraries.navigation.internal.dz.b_2> buildLayout(boolean hasLeadingIcon, boolean hasTrailingAction, boolean isCompact, boolean isMultiLine, ai_2.a_2 action) {
        ad_2 itemContentPadding;

        h_2 itemLayout;

        // Layout

        aa_2 layoutWidth = cb_2.a(b_2.LAYOUT_WIDTH, -1);
        aa_2 layoutHeight = cb_2.a(b_2.LAYOUT_HEIGHT, -2);

        // Behavior

        aa_2 background = cb_2.a(b_2.BACKGROUND, ItemStateGetter.INSTANCE);
        // UE3_PARAMS for each item is spec.a(action), read through ItemActionGetter, so trees
        // built with different actions give different values for the same item.
        aa_2 ue3Params = cb_2.a(com.google.android.libraries.navigation.internal.bg.b_2.UE3_PARAMS, new ItemActionGetter(action));
        aa_2 onClick = cb_2.a(b_2.ON_CLICK, com.google.android.libraries.navigation.internal.ee.b_2.a(com.google.android.libraries.navigation.internal.bm.a_2::a));
        // CLICKABLE comes from the item's a() through ItemFlagGetter, while BACKGROUND above
        // follows its o() through ItemStateGetter.
        aa_2 clickable = cb_2.a(b_2.CLICKABLE, ItemFlagGetter.INSTANCE);

        // Example: true gives 16.0 start padding here and 72.0 start, 16.0 end on the text
        // container. False gives at.c_2.b() here, and ax.b_2.a() start with at.c_2.b() end on that
        // container.
        if (hasLeadingIcon) {
            itemContentPadding = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
        } else {
            itemContentPadding = com.google.android.libraries.navigation.internal.at.c_2.b();
        }

        // A block with 16.0 top and bottom padding that holds one 24 by 24 element, placed
        // defaultMargin from its start, whose SRC is the item's e() read through ItemTitleGetter.
        itemLayout = i_2.a(new k_2[]{
                i_2.a(new bs[]{bs.a(15, null)}),
                cb_2.a(b_2.PADDING_START, itemContentPadding),
                cb_2.a(b_2.PADDING_TOP, com.google.android.libraries.navigation.internal.rf.b_2.a(16.0)),
                cb_2.a(b_2.PADDING_BOTTOM, com.google.android.libraries.navigation.internal.rf.b_2.a(16.0)),

                i_2.b(

                        cb_2.a(b_2.LAYOUT_HEIGHT, com.google.android.libraries.navigation.internal.rf.b_2.a(24.0)),
                        cb_2.a(b_2.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.rf.b_2.a(24.0)),
                        cb_2.a(b_2.LAYOUT_MARGIN_START, defaultMargin),

                        cb_2.a(b_2.SRC, ItemTitleGetter.INSTANCE)
                )
        });

        // After the root properties and itemLayout comes a container. Its weighted column holds
        // the l() line (description k(), tag f()), the j() line, which also passes ItemIdGetter to
        // i_2.d, and a nested column with LIST_ADAPTER c(0). After that column come n_2.a() and
        // then, when hasTrailingAction is set, a cv.e_2 element of itemWidth by itemHeight bound
        // with ItemIdentityGetter and ItemDataGetter, or otherwise a second n_2.a().
        return i_2.e(
                layoutWidth,
                layoutHeight,
                background,
                ue3Params,
                onClick,
                clickable,
                itemLayout,

                i_2.c(
                        i_2.a(new bs[]{bs.a(15, null)}),

                        cb_2.a(b_2.LAYOUT_WIDTH, -1),
                        cb_2.a(b_2.LAYOUT_HEIGHT, -2),
                        cb_2.a(b_2.PADDING_TOP, com.google.android.libraries.navigation.internal.rf.b_2.a(18.0)),
                        cb_2.a(b_2.PADDING_BOTTOM, com.google.android.libraries.navigation.internal.rf.b_2.a(18.0)),

                        cb_2.a(b_2.PADDING_START, hasLeadingIcon ? com.google.android.libraries.navigation.internal.rf.b_2.a(72.0)
                                : com.google.android.libraries.navigation.internal.ax.b_2.a()),
                        cb_2.a(b_2.PADDING_END, hasLeadingIcon ? com.google.android.libraries.navigation.internal.rf.b_2.a(16.0)
                                : com.google.android.libraries.navigation.internal.at.c_2.b()),

                        cb_2.a(b_2.ORIENTATION, 0),
                        cb_2.a(b_2.GRAVITY, 16),

                        i_2.c(

                                cb_2.a(b_2.LAYOUT_WEIGHT, 1.0f),

                                cb_2.a(b_2.LAYOUT_WIDTH, -2),
                                cb_2.a(b_2.LAYOUT_HEIGHT, -2),
                                cb_2.a(b_2.ORIENTATION, 1),

                                // Primary Row

                                i_2.h(

                                        cb_2.a(b_2.LAYOUT_WIDTH, -2),
                                        cb_2.a(b_2.LAYOUT_HEIGHT, -2),

                                        cb_2.a(ItemTagGetter.INSTANCE,
                                                com.google.android.libraries.navigation.internal.cw.a_2.a(),
                                                com.google.android.libraries.navigation.internal.cw.a_2.b()),
                                        com.google.android.libraries.navigation.internal.be.e_2.a(false),

                                        cb_2.a(b_2.TEXT, ItemLabelGetter.INSTANCE),
                                        cb_2.a(b_2.CONTENT_DESCRIPTION, ItemDescriptionGetter.INSTANCE),
                                        cb_2.a(b_2.TEXT_ALIGNMENT, 5)
                                ),

                                // Secondary Row

                                i_2.h(

                                        cb_2.a(b_2.LAYOUT_WIDTH, -2),
                                        cb_2.a(b_2.LAYOUT_HEIGHT, -2),

                                        com.google.android.libraries.navigation.internal.cw.a_2.d(),

                                        cb_2.a(b_2.TEXT, ItemIdGetter.INSTANCE),
                                        cb_2.a(b_2.TEXT_ALIGNMENT, 5),

                                        i_2.d(
                                                cb_2.a(ItemIdGetter.INSTANCE)
                                        )
                                ),

                                // Vertical List View

                                i_2.c(

                                        cb_2.a(b_2.LAYOUT_HEIGHT, -2),
                                        cb_2.a(b_2.ORIENTATION, 1),

                                        cb_2.a(b_2.LIST_ADAPTER, c(0))
                                )
                        ),
                        n_2.a(),
                        // Trailing action, only when requested
                        hasTrailingAction ? i_2.a(new com.google.android.libraries.navigation.internal.cv.e_2(),
                                ItemIdentityGetter.INSTANCE,

                                cb_2.a(b_2.LAYOUT_WIDTH, itemWidth),
                                cb_2.a(b_2.LAYOUT_HEIGHT, itemHeight),
                                cb_2.a(b_2.LAYOUT_MARGIN_START, startMargin),

                                i_2.e(
                                        ItemDataGetter.INSTANCE
                                )
                        ) : n_2.a()
                )
        );
    }

    /**
     * The item must be a dz.b_2, or the cast throws ClassCastException before anything reaches the
     * builder.
     */
    @Override
    protected final void a(int position, co item, Context context, bl_2.a_2 builder) {
        com.google.android.libraries.navigation.internal.dz.b_2 spec = (com.google.android.libraries.navigation.internal.dz.b_2) item;
        addContent(spec, builder);
    }

    static {
        // The trailing element is 88.0 by 52.0 with an 8.0 start margin, and defaultMargin is also
        // 8.0, all made through rf.b_2.a.
        itemWidth = com.google.android.libraries.navigation.internal.rf.b_2.a(88.0);
        itemHeight = com.google.android.libraries.navigation.internal.rf.b_2.a(52.0);
        startMargin = com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
        defaultMargin = com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
    }
}
