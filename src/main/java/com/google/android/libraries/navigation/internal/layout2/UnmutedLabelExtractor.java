package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.gl.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

/** Supplies the source of the unmuted-state icon based on the given TriStateMuteView state. */
public final class UnmutedLabelExtractor implements cy {

  private UnmutedLabelExtractor() {}

  /**
   * This is a stateless shared instance, and the int constructor argument is ignored.
   */
  public static final UnmutedLabelExtractor INSTANCE = new UnmutedLabelExtractor(0);

  @Override
  public final Object a(co element) {
    return TriStateMuteLayoutSpec.access$2300((g_2) element);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public UnmutedLabelExtractor(int i) {}
}
