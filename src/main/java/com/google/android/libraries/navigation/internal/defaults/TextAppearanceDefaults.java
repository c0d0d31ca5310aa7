package com.google.android.libraries.navigation.internal.defaults;

import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.binding.AttributeBinding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.binding.PropertyType;
import com.google.android.libraries.navigation.internal.text.TextStyles;
import com.google.android.libraries.navigation.internal.viewspec.Attribute;
import com.google.android.libraries.navigation.internal.viewspec.AttributeSet2;

/**
 * Shortcuts for text appearance.
 */
public final class TextAppearanceDefaults {

  /** Convenience preset when wanting a text view to ellipsize as expected. */
  public static <T extends Element> AttributeSet2<T> defaultTextStyle() {
    return AttributeSet2.of(
        AttributeBinding.bind(PropertyType.MAX_LINES, 1),
        AttributeBinding.bind(PropertyType.SINGLE_LINE, true),
        AttributeBinding.bind(PropertyType.ELLIPSIZE, TextUtils.TruncateAt.END));
  }


  /** Convenience shortcut for appearance 1. */
  public static <T extends Element> Attribute<T> primaryAppearance() {
    return AttributeBinding.bind(
      PropertyType.TEXT_APPEARANCE,
      TextStyles.PRIMARY);
  }

  /** Convenience shortcut for appearance 2. */
  public static <T extends Element> Attribute<T> secondaryAppearance() {
    return AttributeBinding.bind(
      PropertyType.TEXT_APPEARANCE,
      TextStyles.SECONDARY);
  }

  /** Convenience shortcut for appearance 3. */
  public static <T extends Element> Attribute<T> tertiaryAppearance() {
    return AttributeBinding.bind(
      PropertyType.TEXT_APPEARANCE,
      TextStyles.TERTIARY);
  }

  /** Convenience shortcut for appearance 4. */
  public static <T extends Element> Attribute<T> quaternaryAppearance() {
    return AttributeBinding.bind(
      PropertyType.TEXT_APPEARANCE,
      TextStyles.QUATERNARY);
  }

  /** Convenience shortcut for appearance 5. */
  public static <T extends Element> Attribute<T> quinaryAppearance() {
    return AttributeBinding.bind(
      PropertyType.TEXT_APPEARANCE,
      TextStyles.QUINARY);
  }

  /** Convenience shortcut for appearance 6. */
  public static <T extends Element> Attribute<T> senaryAppearance() {
    return AttributeBinding.bind(
      PropertyType.TEXT_APPEARANCE,
      TextStyles.SENARY);
  }

  /** Convenience shortcut for appearance 7. */
  public static <T extends Element> Attribute<T> septenaryAppearance() {
    return AttributeBinding.bind(
      PropertyType.TEXT_APPEARANCE,
      TextStyles.SEPTENARY);
  }
}
