/*
 * Holds sixteen public static final ai_2.a_2 handles, each built from an int by the ags.a_2
 * constructor inside one static initializer that also constructs further instances it does not
 * keep. The JVM runs that block once, when the class is first used, so reading any field builds
 * all thirty-three instances in their written order before the value is returned. Because the
 * fields are blank finals, the compiler requires exactly one assignment to each of them within
 * that block.
 */
package com.google.android.libraries.navigation.internal.ids;

import com.google.android.libraries.navigation.internal.abg.ai_2;

/**
 * UI element type codes.
 */
public final class ElementIds2 {
  /**
   * Declared without an initializer, so it takes its value from the static block; the object
   * stored is an ags.a_2, but callers see only the members of the declared ai_2.a_2 type.
   */
  public static final ai_2.a_2 primaryTap;
  public static final ai_2.a_2 secondaryTap;
  public static final ai_2.a_2 tertiaryTap;
  public static final ai_2.a_2 quaternaryTap;
  public static final ai_2.a_2 panelOpen;
  public static final ai_2.a_2 panelClose;
  public static final ai_2.a_2 panelResize;
  public static final ai_2.a_2 panelMove;
  public static final ai_2.a_2 overlayShow;
  public static final ai_2.a_2 overlayHide;
  public static final ai_2.a_2 searchSubmit;
  public static final ai_2.a_2 searchClear;
  public static final ai_2.a_2 routeStart;
  public static final ai_2.a_2 routeStop;
  public static final ai_2.a_2 mapLoad;
  public static final ai_2.a_2 mapUnload;

  // Codes without a field are still created, in this order.
  static {
    // Named and unnamed constructions are interleaved, so moving an assignment changes its place
    // in the sequence; if any constructor throws, class initialization fails with
    // ExceptionInInitializerError and later uses of the class fail as well.
    new com.google.android.libraries.navigation.internal.ags.a_2(74250);
    new com.google.android.libraries.navigation.internal.ags.a_2(85384);
    new com.google.android.libraries.navigation.internal.ags.a_2(141707);
    new com.google.android.libraries.navigation.internal.ags.a_2(145636);
    new com.google.android.libraries.navigation.internal.ags.a_2(37707);
    new com.google.android.libraries.navigation.internal.ags.a_2(117805);
    new com.google.android.libraries.navigation.internal.ags.a_2(111215);
    new com.google.android.libraries.navigation.internal.ags.a_2(120405);
    new com.google.android.libraries.navigation.internal.ags.a_2(63868);
    // Field names do not follow numeric order: primaryTap gets 112109 and secondaryTap gets
    // 112108, so a number cannot be worked out from a name's position in the list.
    primaryTap = new com.google.android.libraries.navigation.internal.ags.a_2(112109);
    secondaryTap = new com.google.android.libraries.navigation.internal.ags.a_2(112108);
    tertiaryTap = new com.google.android.libraries.navigation.internal.ags.a_2(112106);
    quaternaryTap = new com.google.android.libraries.navigation.internal.ags.a_2(112107);
    new com.google.android.libraries.navigation.internal.ags.a_2(112117);
    new com.google.android.libraries.navigation.internal.ags.a_2(112116);
    new com.google.android.libraries.navigation.internal.ags.a_2(112114);
    new com.google.android.libraries.navigation.internal.ags.a_2(112115);
    panelOpen = new com.google.android.libraries.navigation.internal.ags.a_2(112113);
    panelClose = new com.google.android.libraries.navigation.internal.ags.a_2(112112);
    panelResize = new com.google.android.libraries.navigation.internal.ags.a_2(112110);
    panelMove = new com.google.android.libraries.navigation.internal.ags.a_2(112111);
    overlayShow = new com.google.android.libraries.navigation.internal.ags.a_2(112105);
    overlayHide = new com.google.android.libraries.navigation.internal.ags.a_2(112104);
    searchSubmit = new com.google.android.libraries.navigation.internal.ags.a_2(112102);
    searchClear = new com.google.android.libraries.navigation.internal.ags.a_2(112103);
    routeStart = new com.google.android.libraries.navigation.internal.ags.a_2(112101);
    routeStop = new com.google.android.libraries.navigation.internal.ags.a_2(112100);
    mapLoad = new com.google.android.libraries.navigation.internal.ags.a_2(112098);
    mapUnload = new com.google.android.libraries.navigation.internal.ags.a_2(112099);
    new com.google.android.libraries.navigation.internal.ags.a_2(7695);
    new com.google.android.libraries.navigation.internal.ags.a_2(13179);
    new com.google.android.libraries.navigation.internal.ags.a_2(36274);
    new com.google.android.libraries.navigation.internal.ags.a_2(36276);
  }
}
