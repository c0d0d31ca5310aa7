package com.google.android.libraries.navigation.internal.defaults;

import com.google.android.libraries.navigation.internal.icon.IconFactory;
import com.google.android.libraries.navigation.internal.values.Colors2;
import com.google.android.libraries.navigation.internal.values.DrawableResource;

/**
 * Accessor for global defaults.
 */
public final class ImageDefaults {

  static {
    // Evaluated once when the class is loaded; the result is not kept.
    IconFactory.create(
        ThemeColors.reversedBorderColors(),
        null,
        IconFactory.FLAT_STYLE);
  }

  public static DrawableResource defaultIcon() {
    return IconFactory.create(
        ThemeColors.borderColors(),
        ThemeColors.accentColors(),
        IconFactory.DEFAULT_STYLE);
  }

  public static DrawableResource zeroIcon() {
    return IconFactory.create(
        ThemeColors.accentColors(),
        Colors2.fromArgb(0),
        IconFactory.FLAT_STYLE);
  }

  public static DrawableResource shadowIcon() {
    return IconFactory.create(
        ThemeColors.accentColors(),
        ThemeColors.hairlineTintList(),
        IconFactory.SHADOW_STYLE);
  }

}
