package com.google.android.libraries.navigation.internal.defaults;

import com.google.android.libraries.navigation.internal.binding.AttributeBinding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.binding.PropertyType;
import com.google.android.libraries.navigation.internal.values.DimenValue;
import com.google.android.libraries.navigation.internal.values.Dimensions;
import com.google.android.libraries.navigation.internal.values.Dp;
import com.google.android.libraries.navigation.internal.values.SizePair;
import com.google.android.libraries.navigation.internal.viewspec.AttributeSet2;

/**
 * Accessor for global padding defaults.
 */
public final class PaddingDefaults {

  /** Convenience preset when wanting horizontal padding. */
  public static <T extends Element> AttributeSet2<T> horizontalPadding() {
    Dp half = Dp.of(20.0);
    return AttributeSet2.of(
        AttributeBinding.bind(PropertyType.PADDING_START, half),
        AttributeBinding.bind(PropertyType.PADDING_END, Dp.of(20.0)));
  }

  public static DimenValue defaultInsets() {
    return SizePair.of(16.0, 16.0, 80.0, 24.0);
  }

  public static DimenValue emptyInsets() {
    return Dimensions.combine(new DimenValue[]{});
  }

  private static DimenValue compactInsets() {
    return SizePair.ofDimensions(Dp.of(8.0), Dp.of(16.0));
  }

}
