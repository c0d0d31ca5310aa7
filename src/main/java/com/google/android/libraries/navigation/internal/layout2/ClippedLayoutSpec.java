/*
 * Declares the view properties for a gl.d_2 view model as one list given to i_2.a. Child clipping
 * is turned off, and a nested list from buildClipChildrenSpec is added. A child built by al.a_2.a
 * receives the view model itself through ClipStateExtractor and access$2100, and then gets a
 * software layer, i_2.g over CountGetter and END gravity.
 */
package com.google.android.libraries.navigation.internal.layout2;

import android.view.Gravity;
import android.view.View;
import com.google.android.libraries.navigation.internal.gl.d_2;
import com.google.android.libraries.navigation.internal.binding.b_2;
import com.google.android.libraries.navigation.internal.binding.bl_2;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.da_2;
import com.google.android.libraries.navigation.internal.binding.i_2;
import com.google.android.libraries.navigation.internal.ra.h_2;
import com.google.android.libraries.navigation.internal.ra.k_2;

public class ClippedLayoutSpec extends bl_2<d_2> {
  /** Exposes the view model under its {@code bm.b_2} type. */
  static com.google.android.libraries.navigation.internal.bm.b_2 access$2100(d_2 viewModel) {
    // No conversion takes place: d_2 is a subtype of bm.b_2, so the same object comes back and
    // ClipStateExtractor hands the whole view model to the child spec.
    return viewModel;
  }

  /**
   * The nested list sets CLIP_CHILDREN to false again and pairs a fresh mn.a_2 with
   * ContentGetter.INSTANCE through i_2.a.
   */
  private static k_2<d_2> buildClipChildrenSpec() {
    return i_2.a(
        new k_2[] {
          cb_2.a(b_2.CLIP_CHILDREN, false),
          i_2.a(
              new com.google.android.libraries.navigation.internal.mn.a_2(),
              ContentGetter.INSTANCE)
        });
  }

  /**
   * The suppression covers the raw k_2[] array and the unchecked cast of the al.a_2 result to h_2.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected final h_2<d_2> a() {
    return i_2.a(
        new k_2[] {
          cb_2.a(b_2.CLIP_CHILDREN, false),
          buildClipChildrenSpec(),
          (h_2)
              com.google.android.libraries.navigation.internal.al.a_2.a(
                      ClipStateExtractor.INSTANCE,
                      true,
                      true,
                      null,
                      null,
                      da_2.a(com.google.android.libraries.navigation.internal.al.a_2.a()),
                      da_2.a(com.google.android.libraries.navigation.internal.rf.b_2.a(0.0)))
                  .a(
                      cb_2.a(b_2.LAYER_TYPE, View.LAYER_TYPE_SOFTWARE),
                      i_2.g(CountGetter.INSTANCE),
                      cb_2.a(b_2.LAYOUT_GRAVITY, Gravity.END))
        });
  }
}
