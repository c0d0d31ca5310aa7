package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.gl.h_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

/** Binds the {@link h_2} view model of a {@link ContainerLayoutSpec} as its own value. */
public final class LayoutSpecExtractor implements cy {
  private LayoutSpecExtractor() {}

  public static final LayoutSpecExtractor INSTANCE = new LayoutSpecExtractor(0);

  @Override
  public final Object a(co element) {
    // Returns the element itself; it must be a gl.h_2, or the cast throws ClassCastException.
    return ContainerLayoutSpec.access$2100((h_2) element);
  }

  @Override
  public final boolean a() {
    return false;
  }

  /**
   * Argument ignored; the extractor holds no state.
   */
  public LayoutSpecExtractor(int i) {}
}
