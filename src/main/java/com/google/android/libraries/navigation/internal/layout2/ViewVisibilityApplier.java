package com.google.android.libraries.navigation.internal.layout2;

import android.view.View;

import com.google.android.libraries.navigation.internal.gl.a_2;
import com.google.android.libraries.navigation.internal.binding.ac_2;
import com.google.android.libraries.navigation.internal.binding.co;

/** Hands the bound {@link a_2} to {@link FabLayout}; the view itself is not used. */
public final class ViewVisibilityApplier implements ac_2 {
  private ViewVisibilityApplier() {}

  public static final ViewVisibilityApplier INSTANCE = new ViewVisibilityApplier(0);

  @Override
  public final void a(View view, co element) {
    // Calls FabLayout.access$2300, where ViewLayoutApplier calls access$2100. The element must be
    // a gl.a_2.
    FabLayout.access$2300((a_2) element);
  }

  public ViewVisibilityApplier(int i) {}
}
