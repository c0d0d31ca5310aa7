/*
 * Turns a chip's settings into view attributes and assembles the final two-level view spec. The
 * public add* methods each append attributes to a shared, ordered list builder, and most of them
 * skip null values. buildChip then nests an inner spec, inflated from the chip layout and given
 * that list, inside an outer clickable container that has a minimum touch size and the shared
 * accessibility delegate. Icon tinting can be made state-aware by wrapping the icon provider, so
 * that its color is picked per element whenever the icon is resolved.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.components.AttributeFactory;
import com.google.android.libraries.navigation.internal.binding.AttributeBinding;
import com.google.android.libraries.navigation.internal.binding.ContentProvider;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.binding.PropertyType;
import com.google.android.libraries.navigation.internal.binding.AttributeGroups;
import com.google.android.libraries.navigation.internal.layout.Attribute;
import com.google.android.libraries.navigation.internal.layout.ViewModifier;
import com.google.android.libraries.navigation.internal.layout.ViewSpec;
import com.google.android.libraries.navigation.internal.resources.Colors;
import com.google.android.libraries.navigation.internal.resources.ColorValue;
import com.google.android.libraries.navigation.internal.resources.Color;
import com.google.android.libraries.navigation.internal.resources.Dp;
import com.google.android.libraries.navigation.internal.resources.DimenValue;
import com.google.android.libraries.navigation.internal.resources.DrawableResource;

public final class ChipViewHelper {
  /**
   * One delegate instance, which has no fields, is shared by every chip built here.
   */
  private static final View.AccessibilityDelegate accessibilityDelegate = new ChipAccessibilityDelegate();

  /**
   * Wraps an icon (Drawable) ContentProvider with state-based color logic.
   *
   * <p>If {@code strokeColor} is non-null, the icon is tinted with the color for the enabled or
   * disabled state, or with the checked color when {@code checkedProvider} is non-null and the
   * element is both enabled and checked.
   *
   * <p>If {@code strokeColor} is null, returns the original Drawable.
   */
  private static <T extends Element> ContentProvider<T, DrawableResource> wrapWithStateColor(
      ContentProvider<T, DrawableResource> icon,
      Color strokeColor,
      ContentProvider<T, Boolean> enabledProvider,
      ContentProvider<T, Boolean> checkedProvider) {
    // The lambda runs each time the icon is resolved, so the color follows the element's current
    // enabled and checked values rather than their values at build time.
    return (node, context) -> {
      DrawableResource drawableResource;
      if (strokeColor != null) {
          ColorStateList colorStateList = strokeColor.resolve(context);
          int defaultColor = colorStateList.getDefaultColor();
          // The enabled result is unboxed, so enabledProvider must be non-null and must return a
          // non-null Boolean. A lookup with only the enabled or only the disabled state takes the
          // first matching entry of the state list and falls back to its default color.
          if (enabledProvider.get(node, context)) {
              defaultColor = colorStateList.getColorForState(
                  new int[] {android.R.attr.state_enabled},
                  colorStateList.getDefaultColor());
          } else {
              defaultColor = colorStateList.getColorForState(
                  new int[] {-android.R.attr.state_enabled},
                  colorStateList.getDefaultColor());
          }
          // The checked color replaces the enabled color only for elements that are both enabled
          // and checked. For example, an enabled but unchecked element keeps the enabled color,
          // and a disabled, checked element keeps the disabled color.
          if (checkedProvider != null && enabledProvider.get(node, context) && checkedProvider.get(node, context)) {
              defaultColor = colorStateList.getColorForState(
                  new int[] {android.R.attr.state_checked},
                  colorStateList.getDefaultColor());
          }
          DrawableResource base = icon.get(node, context);
          ColorValue colorWrapper = ColorValue.of(defaultColor);
          // The base drawable is combined with the single chosen color, not with the whole state
          // list.
          drawableResource = Colors.withColor(base, colorWrapper);
      } else {
          drawableResource = (DrawableResource) icon.get(node, context);
      }
      return drawableResource;
    };
  }

    /**
     * The given color is added as a text color attribute, and nothing is added when it is null.
     */
    public static <T extends Element> void addBackgroundColor(ImmutableList.Builder<Attribute<T>> attributesBuilder, Color backgroundColor) {
        if (backgroundColor != null) {
            ImmutableList.Builder add = attributesBuilder.add(AttributeFactory.textColor(backgroundColor));
        }
    }

    /**
     * Builds the inner chip from the layout resource. It shares the enabled predicate with the
     * outer container but is bound non-focusable and non-clickable, so focus and clicks go to the
     * container.
     */
    private static <T extends Element> ViewSpec<T> buildBaseChip(int layoutId, Attribute<T> attributes, ContentProvider<T, Boolean> contentProvider, ImmutableList<Attribute<T>> attributeList) {
        Attribute enabled = AttributeBinding.bind(PropertyType.ENABLED, contentProvider);
        Boolean false_ = Boolean.valueOf(false);
        Attribute focusable = AttributeBinding.bind(PropertyType.FOCUSABLE, false_);
        Attribute clickable = AttributeBinding.bind(PropertyType.CLICKABLE, false_);
        // 17 is Gravity.CENTER
        Attribute layoutGravity = AttributeBinding.bind(PropertyType.LAYOUT_GRAVITY, 17);
        // -2 is the layout parameter value for wrap content, and it is used for both width and
        // height.
        Integer wrapContent = -2;
        Attribute layoutWidth = AttributeBinding.bind(PropertyType.LAYOUT_WIDTH, wrapContent);
        Attribute layoutHeight = AttributeBinding.bind(PropertyType.LAYOUT_HEIGHT, wrapContent);
        ViewSpec<T> spec = AttributeGroups.create(layoutId, new ViewModifier[]{attributes, enabled, focusable, clickable, layoutGravity, layoutWidth, layoutHeight});
        spec.withAttributes(attributeList);
        return spec;
    }

    /**
     * Wraps the inner chip in a container that is at least 48dp in each dimension, wraps its
     * content, is clickable, and uses the shared accessibility delegate, which describes the chip
     * from the container's first child. The second argument and the content attributes go on the
     * container, and the fourth argument goes to the inner chip. The extra modifiers are applied
     * to the container last.
     */
    public static <T extends Element> ViewSpec<T> buildChip(int layoutId, Attribute<T> attributes, Attribute<T> contentAttributes, Attribute<T> attributeList, ContentProvider<T, Boolean> contentProvider, ImmutableList<Attribute<T>> attributeListObj, ViewModifier<T>... viewModifiers) {
        Attribute minHeight = AttributeBinding.bind(PropertyType.MIN_HEIGHT, Dp.of(48.0));
        Attribute minWidth = AttributeBinding.bind(PropertyType.MIN_WIDTH, Dp.of(48.0));
        Integer wrapContent = -2;
        Attribute layoutWidth = AttributeBinding.bind(PropertyType.LAYOUT_WIDTH, wrapContent);
        Attribute layoutHeight = AttributeBinding.bind(PropertyType.LAYOUT_HEIGHT, wrapContent);
        Boolean true_ = Boolean.valueOf(true);
        Attribute clickable = AttributeBinding.bind(PropertyType.CLICKABLE, true_);
        Attribute enabled = AttributeBinding.bind(PropertyType.ENABLED, contentProvider);
        Attribute accessibility = AttributeBinding.bind(PropertyType.ACCESSIBILITY_DELEGATE, accessibilityDelegate);
        return (ViewSpec<T>) 
          AttributeGroups.create(new ViewModifier[]{minHeight, minWidth, layoutWidth, layoutHeight, attributes, clickable, enabled, contentAttributes, accessibility, buildBaseChip(layoutId, attributeList, contentProvider, attributeListObj)}).withModifiers(viewModifiers);
    }

    /**
     * Compact chips get a 32dp height and 16dp icons, and all others get a 40dp height and 20dp
     * icons.
     */
    public static <T extends Element> void addSizing(ImmutableList.Builder<Attribute<T>> attributesBuilder, boolean compact) {
        if (compact) {
            ImmutableList.Builder addAll = attributesBuilder.addAll(new Attribute[]{AttributeFactory.height(Dp.of(32.0)), AttributeFactory.iconSize(Dp.of(16.0))});
            return;
        }
        ImmutableList.Builder addAll2 = attributesBuilder.addAll(new Attribute[]{AttributeFactory.height(Dp.of(40.0)), AttributeFactory.iconSize(Dp.of(20.0))});
    }

    public static <T extends Element> void addPaddingAndColor(ImmutableList.Builder<Attribute<T>> attributesBuilder, DimenValue padding, Color backgroundColor) {
        if (padding != null) {
            ImmutableList.Builder add = attributesBuilder.add(AttributeFactory.padding(padding));
        }
        if (backgroundColor != null) {
            ImmutableList.Builder add2 = attributesBuilder.add(AttributeFactory.backgroundColor(backgroundColor));
        }
    }

    /**
     * The flag picks the padding set: 8dp top, 4dp bottom and 12dp start when true, or 12dp, 8dp
     * and 16dp when false. An 18dp corner radius is always added, followed by the icon attributes
     * and then the subtitle, the accessory and the optional text color.
     */
    public static <T extends Element> void addLayoutAttributes(ImmutableList.Builder<Attribute<T>> attributesBuilder, ContentProvider<T, Boolean> enabled, ContentProvider<T, Boolean> checked, boolean ripple, ContentProvider<T, DrawableResource> iconProvider, Color iconColor, Attribute<T> subtitle, Color rippleColor, Attribute<T> accessory, boolean isDynamic) {
        if (isDynamic) {
            ImmutableList.Builder addAll = attributesBuilder.addAll(new Attribute[]{AttributeFactory.paddingTop(Dp.of(8.0)), AttributeFactory.paddingBottom(Dp.of(4.0)), AttributeFactory.paddingStart(Dp.of(12.0))});
        } else {
            ImmutableList.Builder addAll2 = attributesBuilder.addAll(new Attribute[]{AttributeFactory.paddingTop(Dp.of(12.0)), AttributeFactory.paddingBottom(Dp.of(8.0)), AttributeFactory.paddingStart(Dp.of(16.0))});
        }
        ImmutableList.Builder add = attributesBuilder.add(AttributeFactory.cornerRadius(Dp.of(18.0)));
        addStateAwareIcon(attributesBuilder, enabled, checked, ripple, iconProvider, iconColor);
        addTextAttributes(attributesBuilder, subtitle, rippleColor, accessory);
    }

    private static <T extends Element> void addStateAwareIcon(ImmutableList.Builder<Attribute<T>> attributesBuilder, ContentProvider<T, Boolean> enabled, ContentProvider<T, Boolean> checked, boolean ripple, ContentProvider<T, DrawableResource> iconProvider, Color iconColor) {
        // When ripple is set, the icon provider is wrapped so that its tint is taken from
        // iconColor for each element's state; otherwise the provider is used as it is.
        addIconAttributes(attributesBuilder, ripple ? wrapWithStateColor(iconProvider, iconColor, enabled, checked) : iconProvider, iconColor);
    }

    private static <T extends Element> void addIconAttributes(ImmutableList.Builder<Attribute<T>> attributesBuilder, ContentProvider<T, DrawableResource> iconProvider, Color iconColor) {
        // The icon provider is always added, and the icon color attribute is added only when the
        // color is non-null.
        ImmutableList.Builder add = attributesBuilder.add(AttributeFactory.colorProvider(iconProvider));
        if (iconColor != null) {
            ImmutableList.Builder add2 = attributesBuilder.add(AttributeFactory.iconColor(iconColor));
        }
    }

    /**
     * No checked attribute is bound when the predicate is null.
     */
    public static <T extends Element> void addCheckedState(ImmutableList.Builder<Attribute<T>> attributesBuilder, ContentProvider<T, Boolean> isChecked) {
        if (isChecked != null) {
            ImmutableList.Builder add = attributesBuilder.add(AttributeBinding.bind(PropertyType.CHECKED, isChecked));
        }
    }

    /**
     * The given color is added as a stroke color attribute, and nothing is added when it is null.
     */
    public static <T extends Element> void addIconTint(ImmutableList.Builder<Attribute<T>> attributesBuilder, Color iconColor) {
        if (iconColor != null) {
            ImmutableList.Builder add = attributesBuilder.add(AttributeFactory.strokeColor(iconColor));
        }
    }

    /**
     * Subtitle and accessory are always added, in that order. ChipBuilder.build passes the
     * config's ripple color here, and it is bound as the text color property when it is non-null.
     */
    private static <T extends Element> void addTextAttributes(ImmutableList.Builder<Attribute<T>> attributesBuilder, Attribute<T> subtitle, Color textColor, Attribute<T> accessory) {
        ImmutableList.Builder addAll = attributesBuilder.addAll(new Attribute[]{subtitle, accessory});
        if (textColor != null) {
            ImmutableList.Builder add = attributesBuilder.add(AttributeBinding.bind(PropertyType.TEXT_COLOR, textColor));
        }
    }
}
