/*
 * Feeds TriStateMuteView.e in TriStateMuteLayoutSpec by casting the element to gl.g_2 and
 * returning c(). This is not the b() that the icon helpers test.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.gl.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

/** Extracts the state flag from a g_2 */
public final class StateFlagExtractor implements cy {
  private StateFlagExtractor() {}

  /**
   * This is a stateless shared instance, and the int argument is ignored.
   */
  public static final StateFlagExtractor INSTANCE = new StateFlagExtractor(0);

  @Override
  public final Object a(co element) {
    return ((g_2) element).c();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public StateFlagExtractor(int i) {}
}
