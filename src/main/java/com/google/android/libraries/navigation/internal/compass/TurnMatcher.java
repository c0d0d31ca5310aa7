/*
 * Turn matcher: passes TURN with the given start point, end point and threshold to ManeuverMatcher
 * and adds no behavior.
 */
package com.google.android.libraries.navigation.internal.compass;

import com.google.android.libraries.navigation.internal.acg.c_2;

/** Matcher for turn maneuvers. */
final class TurnMatcher extends ManeuverMatcher {
  public TurnMatcher(
      com.google.android.libraries.navigation.internal.afa.cc_2.h_2 startPoint,
      com.google.android.libraries.navigation.internal.afa.cc_2.i_2 endPoint,
      int threshold) {
    super(c_2.TURN, startPoint, endPoint, threshold);
  }
}
