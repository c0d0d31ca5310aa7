/*
 * Declares the view tree for an action-button card bound to an ActionButtonModel. An outer group
 * carries a modifier computed from the model's flag and holds a single card with a colored
 * background. The card holds a raw-resource animation anchored at bottom end, a vertical column
 * with title and body text, and a label button anchored at bottom start. Only three values come
 * from the model, through the three getter bindings: the flag, the card's primary click action and
 * the button's secondary click action. Every size, margin, color and string is fixed in the spec.
 */
package com.google.android.libraries.navigation.internal.layout3;

import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.anim.ResourceRef;
import com.google.android.libraries.navigation.internal.anim.ViewSpecs;
import com.google.android.libraries.navigation.internal.resources.NotificationStrings;
import com.google.android.libraries.navigation.internal.assets.RawIds;
import com.google.android.libraries.navigation.internal.binding.AttributeBinding;
import com.google.android.libraries.navigation.internal.binding.AttributeGroups;
import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.LayoutFactory;
import com.google.android.libraries.navigation.internal.binding.PropertyType;
import com.google.android.libraries.navigation.internal.binding.ViewBindings;
import com.google.android.libraries.navigation.internal.common.CommonAttributes;
import com.google.android.libraries.navigation.internal.drawable.ColorDrawables;
import com.google.android.libraries.navigation.internal.fab.FabLayouts;
import com.google.android.libraries.navigation.internal.ids.VisualElementIds2;
import com.google.android.libraries.navigation.internal.model.ActionButtonModel;
import com.google.android.libraries.navigation.internal.params.ElementParamKeys;
import com.google.android.libraries.navigation.internal.res.ColorIds;
import com.google.android.libraries.navigation.internal.res.TextIds;
import com.google.android.libraries.navigation.internal.resource.Colors;
import com.google.android.libraries.navigation.internal.resource.Dimensions;
import com.google.android.libraries.navigation.internal.resource.Dp;
import com.google.android.libraries.navigation.internal.style.IconResources;
import com.google.android.libraries.navigation.internal.theme.ThemeColors;
import com.google.android.libraries.navigation.internal.tracking.ActionFactory;
import com.google.android.libraries.navigation.internal.view.Attribute;
import com.google.android.libraries.navigation.internal.view.AttributeSet2;
import com.google.android.libraries.navigation.internal.view.RootModifier;
import com.google.android.libraries.navigation.internal.view.ViewModifier;
import com.google.android.libraries.navigation.internal.view.ViewSpec;

public class ActionButtonLayout extends LayoutFactory<ActionButtonModel> {
    @Override
    protected final ViewSpec<ActionButtonModel> createLayout() {
        // The outermost modifier is recomputed from each bound model's flag via FlagValueGetter,
        // so it follows the model rather than being fixed in the spec.
        RootModifier visibility = ViewBindings.bind(FlagValueGetter.INSTANCE);
        // With clipping off, children drawn outside the outer group's bounds stay visible.
        Attribute clipChildren = AttributeBinding.of(PropertyType.CLIP_CHILDREN, false);
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, so the card fills the width and
        // takes the height of its content.
        Attribute width = AttributeBinding.of(PropertyType.LAYOUT_WIDTH, -1);
        Attribute height = AttributeBinding.of(PropertyType.LAYOUT_HEIGHT, -2);
        Attribute marginTop = AttributeBinding.of(PropertyType.LAYOUT_MARGIN_TOP, Dp.of(64.0d));
        // Start and end margins are built identically from the default FAB padding and 7dp,
        // keeping the card's horizontal insets symmetric.
        Attribute marginStart =
                AttributeBinding.of(
                        PropertyType.LAYOUT_MARGIN_START,
                        Dimensions.of(FabLayouts.createDefaultPadding(), Dp.of(7.0d)));
        Attribute marginEnd =
                AttributeBinding.of(
                        PropertyType.LAYOUT_MARGIN_END,
                        Dimensions.of(FabLayouts.createDefaultPadding(), Dp.of(7.0d)));
        Attribute paddingStart = AttributeBinding.of(PropertyType.PADDING_START, Dp.of(20.0d));
        Attribute paddingEnd = AttributeBinding.of(PropertyType.PADDING_END, Dp.of(4.0d));
        Attribute background =
                AttributeBinding.of(
                        PropertyType.BACKGROUND,
                        ColorDrawables.fromColor(Colors.colorResource(ColorIds.BACKGROUND)));
        // The card and its button are tagged through UE3_PARAMS with different visual element ids,
        // so each is identified separately.
        Attribute containerParams =
                AttributeBinding.of(
                        ElementParamKeys.UE3_PARAMS,
                        ActionFactory.of(VisualElementIds2.CONTAINER));
        // Tapping the card runs the model's primary action. The button further down binds its own
        // click to the secondary action, so a tap on the button takes that action instead of the
        // card's.
        Binding primaryClick = AttributeGroups.handler(PrimaryValueGetter.INSTANCE);
        Attribute containerClick =
                AttributeBinding.of(
                        PropertyType.ON_CLICK,
                        primaryClick);
        Attribute animationHeight =
                AttributeBinding.of(PropertyType.LAYOUT_HEIGHT, Dp.of(139.9824981689453d));
        // The animation is 133dp wide. The title and body reserve the same 133dp as end padding,
        // so their text stays clear of the animation placed at the end.
        Attribute animationWidth =
                AttributeBinding.of(PropertyType.LAYOUT_WIDTH, Dp.of(133.0d));
        // bottom | end
        Attribute animationGravity =
                AttributeBinding.of(PropertyType.LAYOUT_GRAVITY, 8388693);
        Attribute animationPaddingTop = AttributeBinding.of(PropertyType.PADDING_TOP, Dp.of(9.0d));
        // The animation content comes from a raw resource reference, and the view is explicitly
        // enabled.
        Attribute animationSource =
                ViewSpecs.source(
                        new ResourceRef(
                                Integer.valueOf(RawIds.ANIMATION)));
        ViewSpec animation =
                ViewSpecs.view(
                        animationHeight,
                        animationWidth,
                        animationGravity,
                        animationPaddingTop,
                        animationSource,
                        ViewSpecs.enabled(true));

        // Orientation 1 is vertical, so the title is stacked above the body.
        Attribute orientation = AttributeBinding.of(PropertyType.ORIENTATION, 1);

        Attribute columnWidth = AttributeBinding.of(PropertyType.LAYOUT_WIDTH, -1);

        Attribute columnHeight = AttributeBinding.of(PropertyType.LAYOUT_HEIGHT, -2);

        // top | start
        Attribute columnGravity = AttributeBinding.of(PropertyType.LAYOUT_GRAVITY, 8388659);

        // The 48dp bottom margin matches the button's 48dp minimum height, keeping the text column
        // above the button anchored at bottom start.
        Attribute columnMarginBottom =
                AttributeBinding.of(
                        PropertyType.LAYOUT_MARGIN_BOTTOM,
                        Dp.of(48.0d));

        Attribute titleHeight = AttributeBinding.of(PropertyType.LAYOUT_HEIGHT, -2);

        Attribute titleWidth = AttributeBinding.of(PropertyType.LAYOUT_WIDTH, -1);

        Attribute titleMarginTop =
                AttributeBinding.of(
                        PropertyType.LAYOUT_MARGIN_TOP,
                        Dp.of(20.0d));

        Attribute titlePaddingEnd =
                AttributeBinding.of(
                        PropertyType.PADDING_END,
                        Dp.of(133.0d));

        AttributeSet2 titleAppearance = IconResources.titleTextAppearance();

        Attribute titleColor = IconResources.titleTextColor();

        // Font padding is turned off on every text view, so the dp margins and paddings set here
        // are measured from the text itself.
        Attribute titleFontPadding = AttributeBinding.of(PropertyType.INCLUDE_FONT_PADDING, false);

        Attribute titleCommon = CommonAttributes.defaults();

        // Title and body strings come from fixed notification string resources rather than from
        // the model, so they stay the same for every bound model.
        Attribute titleText =
                AttributeBinding.of(
                        PropertyType.TEXT,
                        Colors.text(NotificationStrings.TITLE));

        Attribute bodyHeight = AttributeBinding.of(
                        PropertyType.LAYOUT_HEIGHT, -2);

        Attribute bodyWidth = AttributeBinding.of(
                        PropertyType.LAYOUT_WIDTH, -1);

        Attribute bodyMarginTop = AttributeBinding.of(
                        PropertyType.LAYOUT_MARGIN_TOP, Dp.of(6.0d));

        Attribute bodyPaddingEnd = AttributeBinding.of(
                        PropertyType.PADDING_END, Dp.of(133.0d));

        Attribute bodyFontPadding = AttributeBinding.of(PropertyType.INCLUDE_FONT_PADDING, false);

        // The two text views share size, end padding and font settings. They differ only in top
        // margin (20dp versus 6dp), text appearance, color and string.
        ViewSpec column = AttributeGroups.linearLayout(orientation, columnWidth, columnHeight, columnGravity, columnMarginBottom,
                AttributeGroups.textView(titleHeight, titleWidth, titleMarginTop, titlePaddingEnd, titleAppearance, titleColor, titleFontPadding, titleCommon, titleText),
                AttributeGroups.textView(bodyHeight, bodyWidth, bodyMarginTop, bodyPaddingEnd, IconResources.bodyTextAppearance(), IconResources.bodyTextColor(), bodyFontPadding, CommonAttributes.defaults(), AttributeBinding.of(PropertyType.TEXT, Colors.text(NotificationStrings.BODY))));
        // The button wraps its label but is never shorter than 48dp.
        Attribute buttonMinHeight = AttributeBinding.of(
                        PropertyType.MIN_HEIGHT, Dp.of(48.0d));

        Attribute buttonWidth = AttributeBinding.of(
                        PropertyType.LAYOUT_WIDTH, -2);

        Attribute buttonHeight = AttributeBinding.of(
                        PropertyType.LAYOUT_HEIGHT, -2);

        Attribute buttonPaddingTop = AttributeBinding.of(
                        PropertyType.PADDING_TOP, Dp.of(4.0d));

        Attribute buttonPaddingBottom = AttributeBinding.of(
                        PropertyType.PADDING_BOTTOM, Dp.of(8.0d));

        // bottom | start
        Attribute buttonGravity = AttributeBinding.of(
                        PropertyType.LAYOUT_GRAVITY, 8388691);

        // Gravity 16 is CENTER_VERTICAL, which centers the label vertically within that minimum
        // height.
        Attribute textGravity = AttributeBinding.of(
                        PropertyType.GRAVITY, 16);

        Attribute buttonBackground = AttributeBinding.of(
                        PropertyType.BACKGROUND, IconResources.buttonBackground());

        AttributeSet2 buttonAppearance = IconResources.buttonTextAppearance();

        // The label is shown in capitals and, when too long, is cut off with an ellipsis at its
        // end.
        Attribute allCaps = AttributeBinding.of(PropertyType.ALL_CAPS, true);

        Attribute ellipsize = AttributeBinding.of(
                        PropertyType.ELLIPSIZE, TextUtils.TruncateAt.END);

        Attribute buttonTextColor = AttributeBinding.of(PropertyType.TEXT_COLOR,
                        Colors.color(ThemeColors.BUTTON_TEXT));

        Attribute buttonFontPadding = AttributeBinding.of(PropertyType.INCLUDE_FONT_PADDING, false);

        Attribute buttonCommon = CommonAttributes.defaults();

        Attribute buttonText = AttributeBinding.of(
                        PropertyType.TEXT, Colors.text(TextIds.BUTTON_LABEL));

        Attribute buttonParams = AttributeBinding.of(
                        ElementParamKeys.UE3_PARAMS,
                        ActionFactory.of(VisualElementIds2.BUTTON));

        Attribute buttonClick = AttributeBinding.of(
                        PropertyType.ON_CLICK,
                        AttributeGroups.handler(SecondaryValueGetter.INSTANCE));
        // The outer group holds the flag-driven modifier, the clipping setting and the card. The
        // card's child views come in this order: animation, text column, button.
        return AttributeGroups.viewGroup(new ViewModifier[]{visibility, clipChildren,
                AttributeGroups.viewGroup(new ViewModifier[]{width, height, marginTop, marginStart, marginEnd, paddingStart, paddingEnd, background, containerParams, containerClick, animation, column,
                        AttributeGroups.textView(buttonMinHeight, buttonWidth, buttonHeight, buttonPaddingTop, buttonPaddingBottom, buttonGravity, textGravity, buttonBackground, buttonAppearance, allCaps, ellipsize, buttonTextColor, buttonFontPadding, buttonCommon, buttonText, buttonParams, buttonClick)})});
    }
}
