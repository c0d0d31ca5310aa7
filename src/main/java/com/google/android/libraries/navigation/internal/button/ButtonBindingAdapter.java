package com.google.android.libraries.navigation.internal.button;

import android.content.res.ColorStateList;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.libraries.navigation.internal.binding.BindingTarget;
import com.google.android.libraries.navigation.internal.binding.PropertyApplier;
import com.google.android.libraries.navigation.internal.binding.PropertyKey;
import com.google.android.libraries.navigation.internal.resolver.ResourceResolver;
import com.google.android.libraries.navigation.internal.values.Color;
import com.google.android.libraries.navigation.internal.values.DimenValue;
import com.google.android.libraries.navigation.internal.values.DrawableResource;
import com.google.android.libraries.navigation.internal.widget.ButtonView;

/** Binding adapter for the button component set. */
public final class ButtonBindingAdapter implements PropertyApplier {
  private ButtonStyles styles;
  private ResourceResolver helper;

  public ButtonBindingAdapter(ButtonStyles styleApplier, ResourceResolver styleHelper) {
    styles = styleApplier;
    helper = styleHelper;
  }

  @Override
  public final boolean clearProperty(PropertyKey key, BindingTarget<?> target) {
    return false;
  }

  @Override
  public final boolean applyProperty(PropertyKey key, Object value, BindingTarget<?> target) {
    View view = target.view;
    if (!(key instanceof ButtonAttribute)) {
      return false;
    }
    switch ((ButtonAttribute) key) {
      case ICON_TINT:
        if (!(view instanceof ButtonView)) {
          return false;
        }
        if ((value instanceof Color) || (value == null)) {
          ResourceResolver.resolveColorStateList(view, (Color) value);
          ButtonView.applyIconTint();
          return true;
        }
        if (value instanceof Number) {
          ResourceResolver.toColorStateList((Number) value);
          ButtonView.applyIconTint();
          return true;
        }
        if (value instanceof ColorStateList) {
          ColorStateList colors = (ColorStateList) value;
          ButtonView.applyIconTint();
          return true;
        }
        return false;
      case STROKE_WIDTH:
        if (!(view instanceof ButtonView)) {
          return false;
        }
        if (value instanceof DimenValue) {
          ResourceResolver.resolveDimension(view, (DimenValue) value);
          ButtonView.applyStrokeWidth();
          return true;
        }
        if (value instanceof Integer) {
          ResourceResolver.toPixelSize((Integer) value);
          ButtonView.applyStrokeWidth();
          return true;
        }
        if (value == null || value instanceof Integer) {
          ResourceResolver.toNullablePixelSize((Integer) value);
        }
        return false;
      case ICON_PADDING:
        if (!(view instanceof ButtonView)) {
          return false;
        }
        if (value instanceof DimenValue) {
          ResourceResolver.resolveDimension(view, (DimenValue) value);
          ButtonView.applyIconPadding();
          return true;
        }
        if (value instanceof Integer) {
          ResourceResolver.toPixelSize((Integer) value);
          ButtonView.applyIconPadding();
          return true;
        }
        if (value == null || value instanceof Integer) {
          ResourceResolver.toNullablePixelSize((Integer) value);
        }
        return false;
      case ICON_SIZE:
        if (!(view instanceof ButtonView)) {
          return false;
        }
        if (value instanceof DimenValue) {
          ResourceResolver.resolveDimension(view, (DimenValue) value);
          ButtonView.applyIconSize();
          return true;
        }
        if (value instanceof Integer) {
          ResourceResolver.toPixelSize((Integer) value);
          ButtonView.applyIconSize();
          return true;
        }
        if (value == null || value instanceof Integer) {
          ResourceResolver.toNullablePixelSize((Integer) value);
        }
        return false;
      case ICON_GRAVITY:
        if (view instanceof View && value instanceof Integer
            && ButtonStyles.applyState(((Integer) value).intValue(), view)) {
          return true;
        }
        return false;
      case STROKE_COLOR:
        if (!(view instanceof ButtonView)) {
          return false;
        }
        if ((value instanceof Color) || (value == null)) {
          ResourceResolver.resolveColorStateList(view, (Color) value);
          ButtonView.applyStrokeColor();
          return true;
        }
        if (value instanceof Number) {
          ResourceResolver.toColorStateList((Number) value);
          ButtonView.applyStrokeColor();
          return true;
        }
        if (value instanceof ColorStateList) {
          ColorStateList colors = (ColorStateList) value;
          ButtonView.applyStrokeColor();
          return true;
        }
        return false;
      case CORNER_RADIUS:
        if (!(view instanceof ButtonView)) {
          return false;
        }
        if (value instanceof DimenValue) {
          ResourceResolver.resolveDimension(view, (DimenValue) value);
          ButtonView.applyCornerRadius();
          return true;
        }
        if (value instanceof Integer) {
          ResourceResolver.toPixelSize((Integer) value);
          ButtonView.applyCornerRadius();
          return true;
        }
        if (value == null || value instanceof Integer) {
          ResourceResolver.toNullablePixelSize((Integer) value);
        }
        return false;
      case RIPPLE_COLOR:
        if (!(view instanceof ButtonView)) {
          return false;
        }
        if ((value instanceof Color) || (value == null)) {
          ResourceResolver.resolveColorStateList(view, (Color) value);
          ButtonView.applyRippleColor();
          return true;
        }
        if (value instanceof Number) {
          ResourceResolver.toColorStateList((Number) value);
          ButtonView.applyRippleColor();
          return true;
        }
        if (value instanceof ColorStateList) {
          ColorStateList colors = (ColorStateList) value;
          ButtonView.applyRippleColor();
          return true;
        }
        return false;
      case BACKGROUND_TINT_LIST:
        if (!(view instanceof ButtonView)) {
          return false;
        }
        if ((value instanceof Color) || (value == null)) {
          ColorStateList colors = ResourceResolver.resolveColorStateList(view, (Color) value);
          ((ButtonView) view).setBackgroundTintList(colors);
          return true;
        }
        if (value instanceof Number) {
          ColorStateList colors = ResourceResolver.toColorStateList((Number) value);
          ((ButtonView) view).setBackgroundTintList(colors);
          return true;
        }
        if (value instanceof ColorStateList) {
          ((ButtonView) view).setBackgroundTintList((ColorStateList) value);
          return true;
        }
        return false;
      case ICON:
        if (!(view instanceof ButtonView)) {
          return false;
        }
        if (value != null && !(value instanceof Drawable)) {
          if (value instanceof DrawableResource) {
            helper.resolveDrawableResource(view, (DrawableResource) value);
            ButtonView.applyIcon();
            return true;
          }
          if (value instanceof Picture) {
            helper.resolvePicture(view, (Picture) value);
            ButtonView.applyIcon();
            return true;
          }
          if (value instanceof Integer) {
            helper.resolveDrawableId(view, ((Integer) value).intValue());
            ButtonView.applyIcon();
            return true;
          }
          if (value instanceof Drawable) {
             Drawable drawable = (Drawable) value;
             ButtonView.applyIcon();
             return true;
          }
          return false;
        }
        ResourceResolver.wrapDrawable(view, (Drawable) value);
        ButtonView.applyIcon();
        return true;
      default:
    }

    return false;
  }

}
