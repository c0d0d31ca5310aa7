/*
 * Reads one value for cy bindings: a(co) casts the element to gl.a_2 and returns its j() result,
 * so any other element type throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.gl.a_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

/** Binds {@code j()} of an {@link a_2}. */
public final class AnalysisValueExtractor implements cy {
  private AnalysisValueExtractor() {}

  /**
   * The class holds no state, so this one shared instance is enough; the int constructor argument
   * is ignored.
   */
  public static final AnalysisValueExtractor INSTANCE = new AnalysisValueExtractor(0);

  @Override
  public final Object a(co element) {
    return ((a_2) element).j();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public AnalysisValueExtractor(int i) {}
}
