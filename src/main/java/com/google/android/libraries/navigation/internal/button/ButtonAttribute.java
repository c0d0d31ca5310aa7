package com.google.android.libraries.navigation.internal.button;

import com.google.android.libraries.navigation.internal.binding.PropertyKey;

/**
 * Defines properties specific to button widgets.
 */
public enum ButtonAttribute implements PropertyKey {
  /**
   * The corner radius of the button.
   *
   * <p>Should be an Integer or a DimenValue.
   */
  CORNER_RADIUS,

  /**
   * The icon shown on the button.
   */
  ICON,
  ICON_SIZE,

  ICON_GRAVITY,

  ICON_PADDING,

  ICON_TINT,

  BACKGROUND_TINT_LIST,

  BACKGROUND_COLOR,

  RIPPLE_COLOR,

  STROKE_COLOR,

  STROKE_WIDTH
}
