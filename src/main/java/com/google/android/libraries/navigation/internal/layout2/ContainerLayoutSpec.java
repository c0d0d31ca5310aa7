/*
 * Declares the view properties for a gl.h_2 view model. The view wraps its content in both
 * directions and does not clip its children. It holds one child, built by al.a_2.a, that receives
 * the view model itself through LayoutSpecExtractor and access$2100.
 */
package com.google.android.libraries.navigation.internal.layout2;

import android.view.Gravity;
import com.google.android.libraries.navigation.internal.gl.h_2;
import com.google.android.libraries.navigation.internal.binding.b_2;
import com.google.android.libraries.navigation.internal.binding.bl_2;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.da_2;
import com.google.android.libraries.navigation.internal.binding.i_2;
import com.google.android.libraries.navigation.internal.ra.k_2;

public class ContainerLayoutSpec extends bl_2<h_2> {

  /** Exposes the view model under its {@code bm.b_2} type. */
  static com.google.android.libraries.navigation.internal.bm.b_2 access$2100(h_2 viewModel) {
    return viewModel;
  }

  /**
   * Unchecked warnings are suppressed for the raw k_2[] array and the raw h_2 cast.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected final com.google.android.libraries.navigation.internal.ra.h_2<h_2> a() {
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, and LAYER_TYPE 1 equals View.LAYER_TYPE_SOFTWARE.
    // BOTTOM | END sets both gravity bits, so the child sits at the bottom and at the end edge
    // together.
    return i_2.a(
        new k_2[] {
          cb_2.a(b_2.LAYOUT_HEIGHT, -2),
          cb_2.a(b_2.LAYOUT_WIDTH, -2),
          cb_2.a(b_2.CLIP_CHILDREN, false),
          (com.google.android.libraries.navigation.internal.ra.h_2)
              com.google.android.libraries.navigation.internal.al.a_2.a(
                      LayoutSpecExtractor.INSTANCE,
                      true,
                      true,
                      null,
                      null,
                      da_2.a(com.google.android.libraries.navigation.internal.al.a_2.a()),
                      da_2.a(com.google.android.libraries.navigation.internal.rf.b_2.a(0.0)))
                  .a(
                      cb_2.a(b_2.LAYER_TYPE, 1),
                      cb_2.a(b_2.LAYOUT_GRAVITY, Gravity.BOTTOM | Gravity.END))
        });
  }
}
