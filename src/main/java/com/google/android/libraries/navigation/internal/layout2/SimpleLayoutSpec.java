/*
 * Declares the view properties for an hg.d_2 view model: wrap_content (-2) width and height and no
 * child clipping. It adds one child that pairs a new he.b_2 with ResultValueExtractor, which
 * supplies the view model's a() value.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.hg.d_2;
import com.google.android.libraries.navigation.internal.binding.b_2;
import com.google.android.libraries.navigation.internal.binding.bl_2;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.i_2;
import com.google.android.libraries.navigation.internal.ra.h_2;
import com.google.android.libraries.navigation.internal.ra.k_2;

public class SimpleLayoutSpec extends bl_2<d_2> {
  /**
   * The suppression covers the raw k_2[] array handed to i_2.a.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected final h_2<d_2> a() {
    return i_2.a(
        new k_2[] {
          cb_2.a(b_2.LAYOUT_WIDTH, -2),
          cb_2.a(b_2.LAYOUT_HEIGHT, -2),
          cb_2.a(b_2.CLIP_CHILDREN, false),
          i_2.a(
              new com.google.android.libraries.navigation.internal.he.b_2(),
              ResultValueExtractor.INSTANCE)
        });
  }
}
