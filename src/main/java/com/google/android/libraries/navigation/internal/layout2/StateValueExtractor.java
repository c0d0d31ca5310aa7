/*
 * Feeds TriStateMuteView.q in TriStateMuteLayoutSpec by casting the element to gl.g_2 and
 * returning a(); non-g_2 elements throw ClassCastException.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.gl.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

/** Extracts the state value from a g_2 */
public final class StateValueExtractor implements cy {
  private StateValueExtractor() {}

  /**
   * This is a stateless shared instance, and the int argument is ignored.
   */
  public static final StateValueExtractor INSTANCE = new StateValueExtractor(0);

  @Override
  public final Object a(co element) {
    return ((g_2) element).a();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public StateValueExtractor(int i) {}
}
