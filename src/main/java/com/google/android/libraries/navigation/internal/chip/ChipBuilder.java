/*
 * Collects a chip's settings and turns them into a ViewSpec. Each public ViewBuilder call is
 * routed to one attribute slot or provider, which the concrete builder stores. build() then reads
 * the finished ChipConfig, fills an ordered attribute list through the ChipViewHelper add* calls,
 * and hands that list and the content slots to ChipViewHelper.buildChip. Setters return the
 * builder so calls can be chained.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.view.View;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.properties.ExtraPropertyType;
import com.google.android.libraries.navigation.internal.components.ViewBuilder;
import com.google.android.libraries.navigation.internal.logging.ActionFactory;
import com.google.android.libraries.navigation.internal.binding.AttributeBinding;
import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.ContentProvider;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.binding.PropertyType;
import com.google.android.libraries.navigation.internal.layout.Attribute;
import com.google.android.libraries.navigation.internal.layout.ViewSpec;
import com.google.android.libraries.navigation.internal.resources.Color;
import com.google.android.libraries.navigation.internal.resources.DimenValue;
import com.google.android.libraries.navigation.internal.resources.DrawableResource;

public abstract class ChipBuilder<T extends Element> implements ViewBuilder<T> {
  abstract ChipBuilder<T> setIconProvider(ContentProvider<T, DrawableResource> iconProvider);

  abstract ChipBuilder<T> setCheckedPredicate(ContentProvider<T, Boolean> checkedPredicate);

  abstract ChipBuilder<T> withAttribute(Attribute<T> attribute);

  abstract ChipBuilder<T> withTrailingAttribute(Attribute<T> attribute);

  abstract ChipBuilder<T> withContentAttributes(Attribute<T> attribute);

  abstract ChipBuilder<T> withSubtitleAttributes(Attribute<T> attribute);

  abstract ChipBuilder<T> withAccessoryAttributes(Attribute<T> attribute);

  public abstract ChipBuilder<T> setPadding(DimenValue padding);

  public abstract ChipBuilder<T> setTextColor(Color textColor);

  public abstract ChipBuilder<T> setBackgroundColor(Color backgroundColor);

  public abstract ChipBuilder<T> setRippleColor(Color rippleColor);

  public abstract ChipBuilder<T> setIconColor(Color iconColor);

  public abstract ChipBuilder<T> setStrokeColor(Color strokeColor);

  public abstract ChipBuilder<T> setLayoutResId(int layoutResId);

  public abstract ChipBuilder<T> setIdResId(int idResId);

  /**
   * Each ViewBuilder entry point only forwards to a private helper that binds the value to a
   * property type and stores it in a slot. The content description goes to the general attributes,
   * the UE3 params to the trailing content, the click listener to the content attributes, the text
   * to the subtitle, and the icon to a constant icon provider.
   */
  @Override
  public final ViewBuilder contentDescription(Binding binding) {
    return withContentDescription(binding);
  }

  @Override
  public final ViewBuilder ue3Params(Binding binding) {
    return withUe3Params(binding);
  }

  @Override
  public final ViewBuilder onClick(Binding binding) {
    return withOnClick(binding);
  }

  @Override
  public final ViewBuilder text(Binding binding) {
    return withText(binding);
  }

  @Override
  public final ViewBuilder icon(DrawableResource icon) {
    return withIcon(icon);
  }

  public abstract ChipBuilder<T> setEnabled(boolean enabled);

  public abstract ChipBuilder<T> setSelected(boolean selected);

  /**
   * Replaces the checked predicate with a constant, so every element built from this chip reports
   * the same checked value.
   */
  public final ChipBuilder<T> setCheckable(boolean checkable) {
    return setCheckedPredicate(new BooleanConstant(checkable));
  }

  /**
   * The text appearance is bound as an accessory attribute, which build() later adds to the
   * attribute list right after the subtitle.
   */
  public final ChipBuilder<T> setTextAppearance(Integer textAppearance) {
    return withAccessoryAttributes(
        AttributeBinding.bind(PropertyType.TEXT_APPEARANCE, textAppearance));
  }

  abstract ChipConfig<T> getConfig();

  @Override
  public final ViewSpec<T> build() {
    ChipConfig<T> config = getConfig();
    ImmutableList.Builder<Attribute<T>> builder = ImmutableList.builder();
    // The config's checkable flag selects the compact 32dp/16dp sizing instead of 40dp/20dp, and
    // the same flag later selects the tighter padding set.
    ChipViewHelper.addSizing(builder, config.isCheckable().booleanValue());
    // The config's text color is passed here and ends up as a text color attribute.
    ChipViewHelper.addBackgroundColor(builder, config.getTextColor());
    ChipViewHelper.addPaddingAndColor(builder, config.getPadding(), config.getBackgroundColor());
    ChipViewHelper.addIconTint(builder, config.getStrokeColor());
    // The same checked predicate is passed again below for icon tinting, so when ripple is enabled
    // the checked property and the icon color follow one predicate.
    ChipViewHelper.addCheckedState(builder, config.getCheckedPredicate());
    ChipViewHelper.addLayoutAttributes(
        builder,
        config.getEnabledPredicate(),
        config.getCheckedPredicate(),
        config.isRippleEnabled(),
        config.getIconProvider(),
        config.getIconColor(),
        config.getSubtitleAttributes(),
        config.getRippleColor(),
        config.getAccessoryAttributes(),
        config.isCheckable().booleanValue());
    // The leading content is bound onto the inner chip layout, while the content attributes and
    // trailing content sit on the outer clickable container. The marker tag carrying the id
    // resource is applied last as an extra modifier.
    return ChipViewHelper.buildChip(
        config.getLayoutResId(),
        config.getContentAttributes(),
        config.getTrailingContent(),
        config.getLeadingContent(),
        config.getEnabledPredicate(),
        (ImmutableList) builder.build(),
        AttributeBinding.bind(ExtraPropertyType.MARKER_TAG, config.getIdResId()));
  }

  private final ChipBuilder<T> withContentDescription(Binding<T, ?> binding) {
    return withAttribute(
        AttributeBinding.bind(PropertyType.CONTENT_DESCRIPTION, binding));
  }

  private final ChipBuilder<T> withUe3Params(Binding<T, ActionFactory> binding) {
    return withTrailingAttribute(
        AttributeBinding.bind(ExtraPropertyType.UE3_PARAMS, binding));
  }

  private final ChipBuilder<T> withOnClick(Binding<T, View.OnClickListener> binding) {
    return withContentAttributes(AttributeBinding.bind(PropertyType.ON_CLICK, binding));
  }

  private final ChipBuilder<T> withText(Binding<T, ?> binding) {
    return withSubtitleAttributes(AttributeBinding.bind(PropertyType.TEXT, binding));
  }

  private final ChipBuilder<T> withIcon(DrawableResource icon) {
    // The icon is wrapped in a provider that returns it for every element and context.
    return setIconProvider(new ConstantValue(icon));
  }
}
