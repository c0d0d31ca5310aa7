package com.google.android.libraries.navigation.internal.button;

import android.view.View;

import com.google.android.libraries.navigation.internal.binding.AttributeGroups;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.binding.PropertyKey;
import com.google.android.libraries.navigation.internal.defaults.PaddingDefaults;
import com.google.android.libraries.navigation.internal.res.ResourceIds;
import com.google.android.libraries.navigation.internal.resolver.ResourceResolver;
import com.google.android.libraries.navigation.internal.viewspec.ViewModifier;
import com.google.android.libraries.navigation.internal.viewspec.ViewSpec;
import com.google.android.libraries.navigation.internal.widget.ButtonView;

/**
 * Style applicator for the button set of components.
 */
public final class ButtonStyles implements PropertyKey {

  static {
    // Creates the binding adapter for button attributes when this class is loaded.
    new ButtonBindingAdapter(new ButtonStyles(), ResourceResolver.INSTANCE);
  }

  @SafeVarargs
  public static <T extends Element> ViewSpec<T> filledButton(
      ViewModifier<T>... attributes) {
    return (ViewSpec) AttributeGroups.forResource(
        ResourceIds.button_filled_internal,
        new ViewModifier[]{PaddingDefaults.horizontalPadding()})
            .withModifiers(attributes);
  }

  @SafeVarargs
  public static <T extends Element> ViewSpec<T> hairlineButton(
      ViewModifier<T>... attributes) {
    return (ViewSpec) AttributeGroups.forResource(
        ResourceIds.button_hairline_internal,
        new ViewModifier[]{PaddingDefaults.horizontalPadding()})
            .withModifiers(attributes);
  }

  public static boolean applyState(int state, View target) {
    if (!(target instanceof ButtonView)) {
      return false;
    }
    switch (state) {
      case 1:
        ButtonView.applyIconGravity();
        return true;
      case 2:
        ButtonView.applyIconGravity();
        return true;
      case 4:
        ButtonView.applyIconGravity();
        return true;
      default:
        return false;
    }
  }

}
