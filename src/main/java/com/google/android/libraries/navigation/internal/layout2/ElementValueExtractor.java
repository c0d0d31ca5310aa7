/*
 * Casts the element to gl.e_2, passes it to NavButtonLayout.access$2600 and returns that result
 * unchanged; a co that is not an e_2 throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.gl.e_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

/** Binds the value that {@link NavButtonLayout} derives from an {@link e_2}. */
public final class ElementValueExtractor implements cy {
  private ElementValueExtractor() {}

  /**
   * This is a stateless shared instance, and the int constructor argument is ignored.
   */
  public static final ElementValueExtractor INSTANCE = new ElementValueExtractor(0);

  @Override
  public final Object a(co element) {
    return NavButtonLayout.access$2600((e_2) element);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public ElementValueExtractor(int i) {}
}
