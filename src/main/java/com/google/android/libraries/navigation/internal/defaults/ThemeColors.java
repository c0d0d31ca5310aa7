package com.google.android.libraries.navigation.internal.defaults;

import com.google.android.libraries.navigation.internal.res.ColorResources;
import com.google.android.libraries.navigation.internal.theme.ChannelManager;
import com.google.android.libraries.navigation.internal.theme.TintList;
import com.google.android.libraries.navigation.internal.values.Color;
import com.google.android.libraries.navigation.internal.values.Colors;

/**
 * Accessor for global defaults.
 */
public final class ThemeColors {

  public static TintList filledTintList() {
    return ChannelManager.pair(
      Colors.fromResource(ColorResources.filledTint),
      Colors.fromResource(ColorResources.filledTintAlt));
  }

  public static TintList hairlineTintList() {
    return ChannelManager.pair(
      Colors.fromResource(ColorResources.hairlineTint),
      Colors.fromResource(ColorResources.hairlineTintAlt));
  }

  public static Color surfaceColors() {
    return ChannelManager.pair(
      Colors.fromResource(ColorResources.surface),
      Colors.fromResource(ColorResources.surfaceAlt));
  }

  public static Color accentColors() {
    return ChannelManager.pair(
      Colors.fromResource(ColorResources.accent),
      Colors.fromResource(ColorResources.accentAlt));
  }

  public static Color borderColors() {
    return ChannelManager.pair(
      Colors.fromResource(ColorResources.border),
      Colors.fromResource(ColorResources.borderAlt));
  }

  public static Color reversedBorderColors() {
    return ChannelManager.pair(
      Colors.fromResource(ColorResources.borderAlt),
      Colors.fromResource(ColorResources.border));
  }

  public static Color mutedColors() {
    return ChannelManager.pair(
      Colors.fromResource(ColorResources.accentAlt),
      Colors.fromResource(ColorResources.accent));
  }

  public static Color inverseColors() {
    return ChannelManager.pair(
      Colors.fromResource(ColorResources.filledTintAlt),
      Colors.fromResource(ColorResources.filledTint));
  }

  public static Color pressedColors() {
    return ChannelManager.pair(
      Colors.fromResource(ColorResources.pressed),
      Colors.fromResource(ColorResources.pressedAlt));
  }

  public static Color disabledColors() {
    return ChannelManager.pair(
      Colors.fromResource(ColorResources.disabled),
      Colors.fromResource(ColorResources.disabledAlt));
  }


}
