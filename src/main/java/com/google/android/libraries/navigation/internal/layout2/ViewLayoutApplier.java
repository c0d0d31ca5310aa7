package com.google.android.libraries.navigation.internal.layout2;

import android.view.View;

import com.google.android.libraries.navigation.internal.gl.a_2;
import com.google.android.libraries.navigation.internal.binding.ac_2;
import com.google.android.libraries.navigation.internal.binding.co;

/** Hands the bound {@link a_2} to {@link FabLayout}; the view itself is not used. */
public final class ViewLayoutApplier implements ac_2 {
  private ViewLayoutApplier() {}

  public static final ViewLayoutApplier INSTANCE = new ViewLayoutApplier(0);

  @Override
  public final void a(View view, co element) {
    // Calls FabLayout.access$2100; ViewVisibilityApplier differs only in calling access$2300. The
    // element must be a gl.a_2.
    FabLayout.access$2100((a_2) element);
  }

  public ViewLayoutApplier(int i) {}
}
