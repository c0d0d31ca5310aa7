/*
 * Supplies the child value in SimpleLayoutSpec: a(co) casts the element to hg.d_2, not gl.d_2, and
 * returns its a() result. Other element types throw ClassCastException.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.hg.d_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

/** Binds {@code a()} of a {@link d_2}. */
public final class ResultValueExtractor implements cy {
  private ResultValueExtractor() {}

  /**
   * This is a stateless shared instance, and the int argument is ignored.
   */
  public static final ResultValueExtractor INSTANCE = new ResultValueExtractor(0);

  @Override
  public final Object a(co element) {
    return ((d_2) element).a();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public ResultValueExtractor(int i) {}
}
