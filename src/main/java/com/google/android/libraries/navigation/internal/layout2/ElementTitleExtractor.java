/*
 * Casts the element to gl.a_2, passes it to FabLayout.access$2400 and returns that result as is; a
 * co that is not an a_2 throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.gl.a_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

/** Binds the value that {@link FabLayout} derives from an {@link a_2}. */
public final class ElementTitleExtractor implements cy {
  private ElementTitleExtractor() {}

  /**
   * This is a stateless shared instance, and the int constructor argument is ignored.
   */
  public static final ElementTitleExtractor INSTANCE = new ElementTitleExtractor(0);

  @Override
  public final Object a(co element) {
    return FabLayout.access$2400((a_2) element);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public ElementTitleExtractor(int i) {}
}
