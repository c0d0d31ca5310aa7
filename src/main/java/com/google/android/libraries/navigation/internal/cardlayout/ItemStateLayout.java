/*
 * Builds the view tree for an ItemState card out of attribute bindings, plus static helpers that
 * compute per-state or per-context values. createLayout assembles a clickable, elevated container
 * holding a horizontal row: an icon whose margins and source come from bindings, then a vertical
 * column with a title and a subtitle whose visibility is conditional. Values that vary per state
 * are resolved through binding objects when the view is bound, while literals such as -2, -1, 0
 * and false are fixed when the layout is built.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.AttributeBinding;
import com.google.android.libraries.navigation.internal.binding.AttributeGroups;
import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Bindings;
import com.google.android.libraries.navigation.internal.binding.ContentProvider;
import com.google.android.libraries.navigation.internal.binding.ContextConditions;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.binding.LayoutFactory;
import com.google.android.libraries.navigation.internal.binding.PropertyType;
import com.google.android.libraries.navigation.internal.binding.VisibilityAttributes;
import com.google.android.libraries.navigation.internal.elevation.Elevations;
import com.google.android.libraries.navigation.internal.icons.IconResources;
import com.google.android.libraries.navigation.internal.items.ItemState;
import com.google.android.libraries.navigation.internal.layout.Attribute;
import com.google.android.libraries.navigation.internal.layout.AttributeSet2;
import com.google.android.libraries.navigation.internal.layout.ViewModifier;
import com.google.android.libraries.navigation.internal.layout.ViewSpec;
import com.google.android.libraries.navigation.internal.resources.DimenIds;
import com.google.android.libraries.navigation.internal.resources.NotificationLayoutIds;
import com.google.android.libraries.navigation.internal.resources.StyleResourceIds;
import com.google.android.libraries.navigation.internal.styling.DefaultDimens;
import com.google.android.libraries.navigation.internal.defaults.TextAppearanceDefaults;
import com.google.android.libraries.navigation.internal.values.DimenResources;
import com.google.android.libraries.navigation.internal.values.DimenValue;
import com.google.android.libraries.navigation.internal.values.Dp;
import com.google.android.libraries.navigation.internal.values.DrawableResource;

public class ItemStateLayout extends LayoutFactory<ItemState> {
    /**
     * Single static provider reused by each layout this factory creates, supplying the container
     * background drawable for an ItemState.
     */
    private static final ContentProvider<ItemState, DrawableResource> BACKGROUND = new BackgroundProvider();

    /**
     * Chooses the compact dimension resource when ContextConditions reports a compact context and
     * the regular one in every other case.
     */
    static DimenValue dimensionFor(Context context) {
        if (ContextConditions.isCompact(context)) {
            return DimenResources.fromResource(DimenIds.compact);
        }
        return DimenResources.fromResource(DimenIds.regular);
    }

    static Integer zero() {
        return 0;
    }

    @Override
    protected final ViewSpec<ItemState> createLayout() {
        // Start and end margins and the icon source are bound per state through their binding
        // objects, alongside the shared icon attributes from IconResources.
        Attribute startMargin = AttributeBinding.property(PropertyType.LAYOUT_MARGIN_START, IconMarginStartBinding.INSTANCE);
        Attribute endMargin = AttributeBinding.property(PropertyType.LAYOUT_MARGIN_END, IconMarginEndBinding.INSTANCE);
        Attribute src = AttributeBinding.property(PropertyType.SRC, IconSourceBinding.INSTANCE);
        ViewSpec borderedIcon = AttributeGroups.imageView(startMargin, endMargin, src, IconResources.iconAttributes());
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT in Android's layout params; the title and
        // subtitle use it for both dimensions.
        Integer wrapContent = -2;
        Attribute width = AttributeBinding.property(PropertyType.LAYOUT_WIDTH, wrapContent);
        Attribute height = AttributeBinding.property(PropertyType.LAYOUT_HEIGHT, wrapContent);
        Attribute<ItemState> appearance = primaryTextAppearance();
        // The title's text style is chosen per state: TitleTextStyleBinding when
        // TitleStyleCondition holds, FallbackTextStyleBinding otherwise.
        Attribute textStyle = AttributeBinding.conditional(TitleStyleCondition.INSTANCE,
                AttributeBinding.property(PropertyType.TEXT_STYLE, TitleTextStyleBinding.INSTANCE),
                AttributeBinding.property(PropertyType.TEXT_STYLE, FallbackTextStyleBinding.INSTANCE));
        AttributeSet2 textAppearance = TextAppearanceDefaults.create();
        // This one false value drives font padding on both text views and clipToPadding and
        // clipChildren on the container, so changing it changes all four.
        Boolean paddingFlag = false;
        Attribute fontPadding = AttributeBinding.property(PropertyType.INCLUDE_FONT_PADDING, paddingFlag);
        Attribute textColor = AttributeBinding.property(PropertyType.TEXT_COLOR, TextColorBinding.INSTANCE);
        ViewSpec title = AttributeGroups.textView(width, height, appearance, textStyle, textAppearance, fontPadding,
                textColor, AttributeBinding.property(PropertyType.TEXT, NotificationSpec.INSTANCE));
        // The subtitle shows only when the WidthMode condition holds and also takes its text from
        // WidthMode; it repeats the title's sizing, font padding and color but uses the secondary
        // text appearance and no conditional style.
        ViewSpec subtitle = AttributeGroups.textView(
                VisibilityAttributes.visibleIf(AttributeBinding.condition(WidthMode.INSTANCE)),
                AttributeBinding.property(PropertyType.LAYOUT_WIDTH, wrapContent),
                AttributeBinding.property(PropertyType.LAYOUT_HEIGHT, wrapContent),
                secondaryTextAppearance(),
                TextAppearanceDefaults.create(),
                AttributeBinding.property(PropertyType.INCLUDE_FONT_PADDING, paddingFlag),
                AttributeBinding.property(PropertyType.TEXT_COLOR, TextColorBinding.INSTANCE),
                AttributeBinding.property(PropertyType.TEXT, WidthMode.INSTANCE));
        Integer rootId = NotificationLayoutIds.itemCard;
        Attribute layoutId = AttributeBinding.property(PropertyType.ID, rootId);
        Attribute event = AttributeGroups.onClick(ClickBinding.INSTANCE);
        // -1 is MATCH_PARENT; it sets the container width and both dimensions of the horizontal
        // row.
        Integer widthMatchParent = -1;
        Attribute leftWidth = AttributeBinding.property(PropertyType.LAYOUT_WIDTH, widthMatchParent);
        // The container height is not fixed but comes from the NotificationTextStyle binding.
        Attribute defaultStyle = textHeight();
        Attribute background = AttributeBinding.property(PropertyType.BACKGROUND, BACKGROUND);
        DimenValue elevationValue = Elevations.DEFAULT;
        Attribute elevation = AttributeBinding.property(PropertyType.ELEVATION, elevationValue);
        // Both shadow modifiers and the default elevation are applied to the same container.
        ViewModifier shadow = CardLayouts.shadow();
        ViewModifier shadow2 = CardLayouts.secondaryShadow();
        Attribute clipToPadding = AttributeBinding.property(PropertyType.CLIP_TO_PADDING, paddingFlag);
        Attribute clipChildren = AttributeBinding.property(PropertyType.CLIP_CHILDREN, paddingFlag);
        Attribute rowWidth = AttributeBinding.property(PropertyType.LAYOUT_WIDTH, widthMatchParent);
        Attribute rowHeight = AttributeBinding.property(PropertyType.LAYOUT_HEIGHT, widthMatchParent);
        // 0 is LinearLayout.HORIZONTAL; the inner title column uses 1 for VERTICAL.
        Integer horizontal = 0;
        Attribute rowOrientation = AttributeBinding.property(PropertyType.ORIENTATION, horizontal);
        // This one TRUE value makes the row focusable and the container clickable.
        Boolean enabled = Boolean.TRUE;
        Attribute focusable = AttributeBinding.property(PropertyType.FOCUSABLE, enabled);
        Attribute paddingEnd = AttributeBinding.property(PropertyType.PADDING_END, EndPaddingBinding.INSTANCE);
        // A horizontal row with the icon, followed by a vertical column holding the title and subtitle.
        return AttributeGroups.container(new ViewModifier[]{
                layoutId,
                event,
                leftWidth,
                defaultStyle,
                background,
                elevation,
                shadow,
                shadow2,
                clipToPadding,
                clipChildren,
                AttributeGroups.linearLayout(rowWidth, rowHeight, rowOrientation, focusable, paddingEnd,
                        AttributeBinding.property(PropertyType.GRAVITY, NotificationTheme.INSTANCE), borderedIcon,
                        AttributeGroups.linearLayout(
                                AttributeBinding.property(PropertyType.ORIENTATION, Integer.valueOf(1)), title, subtitle)),
                AttributeBinding.property(PropertyType.CLICKABLE, enabled)
                });
    }

    /**
     * Returns 0 dp for a centered state and DefaultDimens.margin() otherwise; endMargin applies
     * the identical rule, and a null isCentered() throws NullPointerException on unboxing.
     */
    static Object startMargin(ItemState itemState) {
        if (itemState.isCentered()) {
            return Dp.of(0.0);
        }
        return DefaultDimens.margin();
    }

    static Integer one() {
        return 1;
    }

    static Object endMargin(ItemState itemState) {
        if (itemState.isCentered()) {
            return Dp.of(0.0);
        }
        return DefaultDimens.margin();
    }

    /**
     * Compact contexts get 2 dp and all others 8 dp; for example a compact context yields
     * Dp.of(2.0).
     */
    static DimenValue paddingFor(Context context) {
        return Dp.of(ContextConditions.isCompact(context) ? 2.0 : 8.0);
    }

    // 17 is Gravity.CENTER, 16 is Gravity.CENTER_VERTICAL.
    static Integer gravityFor(ItemState itemState) {
        // A null isCentered() result throws NullPointerException on booleanValue().
        return itemState.isCentered().booleanValue() ? 17 : 16;
    }

    /**
     * Both text appearance helpers bind a fixed style resource id, so the appearance differs by
     * text role, not by state.
     */
    private static Attribute<ItemState> primaryTextAppearance() {
        Integer style = StyleResourceIds.primaryText;
        return AttributeBinding.property(PropertyType.TEXT_APPEARANCE, style);
    }

    private static Attribute<ItemState> secondaryTextAppearance() {
        Integer style = StyleResourceIds.secondaryText;
        return AttributeBinding.property(PropertyType.TEXT_APPEARANCE, style);
    }

    /**
     * Binds LAYOUT_HEIGHT to NotificationTextStyle via Bindings.of; the type parameter lets
     * callers use the result as an Attribute of any Element type.
     */
    private static <T extends Element> Attribute<T> textHeight() {
        Binding binding = Bindings.of(NotificationTextStyle.INSTANCE);
        return AttributeBinding.property(PropertyType.LAYOUT_HEIGHT, binding);
    }
}
