/*
 * Casts the element to gl.g_2 and returns TriStateMuteLayoutSpec.access$2100, which picks ft.h_2.D
 * or E by state.b(). TriStateMuteLayoutSpec binds it as the SRC of its MINIMAL icon child.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.gl.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

/** Supplies the source of the minimal-state icon based on the given TriStateMuteView state. */
public final class MuteIconExtractor implements cy {

  private MuteIconExtractor() {}

  /**
   * This is a stateless shared instance, and the int constructor argument is ignored.
   */
  public static final MuteIconExtractor INSTANCE = new MuteIconExtractor(0);

  @Override
  public final Object a(co element) {
    return TriStateMuteLayoutSpec.access$2100((g_2) element);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public MuteIconExtractor(int i) {}
}
