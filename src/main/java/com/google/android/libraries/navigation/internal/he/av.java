/*
 * Returns the g_2 state's b() unchanged; am uses it to choose each text child's appearance and
 * text color between two options.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class av implements cy {
  public static final av a = new av(0);

  private av() {}

  @Override
  public final Object a(co element) {
    return ((g_2) element).b();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public av(int i) {}
}
