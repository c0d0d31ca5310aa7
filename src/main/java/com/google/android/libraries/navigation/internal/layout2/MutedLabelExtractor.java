/*
 * Casts the element to gl.g_2 and returns TriStateMuteLayoutSpec.access$2400, which picks ft.h_2.F
 * or G by state.b(). TriStateMuteLayoutSpec binds it as the SRC of its MUTED icon child.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.gl.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

/** Supplies the source of the muted-state icon based on the given TriStateMuteView state. */
public final class MutedLabelExtractor implements cy {

  private MutedLabelExtractor() {}

  /**
   * This is a stateless shared instance, and the int constructor argument is ignored.
   */
  public static final MutedLabelExtractor INSTANCE = new MutedLabelExtractor(0);

  @Override
  public final Object a(co element) {
    return TriStateMuteLayoutSpec.access$2400((g_2) element);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public MutedLabelExtractor(int i) {}
}
