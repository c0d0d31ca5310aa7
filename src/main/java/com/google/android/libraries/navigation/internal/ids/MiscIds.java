package com.google.android.libraries.navigation.internal.ids;

import com.google.android.libraries.navigation.internal.abg.ai_2;

/** Misc Codes. */
public final class MiscIds {
  /**
   * Static initializers run in textual order, so 74998 is created before 20071 and 20072.
   */
  public static final ai_2.a_2 defaultMisc = new com.google.android.libraries.navigation.internal.ags.a_2(74998);

  // Codes without a field are still created, in this order.
  static {
    new com.google.android.libraries.navigation.internal.ags.a_2(20071);
    new com.google.android.libraries.navigation.internal.ags.a_2(20072);
  }
}
