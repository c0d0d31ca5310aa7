package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.gl.d_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

/** Binds the {@link d_2} view model of a {@link ClippedLayoutSpec} as its own value. */
public final class ClipStateExtractor implements cy {
  private ClipStateExtractor() {}

  public static final ClipStateExtractor INSTANCE = new ClipStateExtractor(0);

  @Override
  public final Object a(co element) {
    // Returns the element itself, widened to bm.b_2. It must be a gl.d_2, or the cast throws.
    return ClippedLayoutSpec.access$2100((d_2) element);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public ClipStateExtractor(int i) {}
}
