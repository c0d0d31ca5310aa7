/*
 * Step matcher for roundabouts that, besides the maneuver, also compares the exit step and start
 * point. For a step whose maneuver is ROUNDABOUT_EXIT, only the maneuver has to match.
 */
package com.google.android.libraries.navigation.internal.compass;

import com.google.android.libraries.navigation.internal.acg.c_2;

/** Matcher for roundabout maneuvers. */
final class RoundaboutMatcher extends StepMatcher {
  private final com.google.android.libraries.navigation.internal.afa.cc_2.i_2 exitStep;

  public RoundaboutMatcher(
      com.google.android.libraries.navigation.internal.afa.cc_2.h_2 startPoint,
      com.google.android.libraries.navigation.internal.afa.cc_2.i_2 exitStep,
      int threshold) {
    // Uses ROUNDABOUT_ENTER_AND_EXIT as the expected maneuver.
    this(
        c_2.ROUNDABOUT_ENTER_AND_EXIT,
        startPoint,
        exitStep,
        threshold);
  }

  public RoundaboutMatcher(
      c_2 maneuver,
      com.google.android.libraries.navigation.internal.afa.cc_2.h_2 startPoint,
      com.google.android.libraries.navigation.internal.afa.cc_2.i_2 exitStep,
      int threshold) {
    super(c_2.ROUNDABOUT_ENTER_AND_EXIT, startPoint, threshold);
    this.exitStep = exitStep;
    // Overwrites the inherited expectedManeuver with the argument, so matches() compares against
    // this value.
    this.expectedManeuver = maneuver;
  }

  @Override
  public final boolean matches(com.google.android.libraries.navigation.internal.de.ax step) {
    c_2 maneuver = step.d;

    // Example: a ROUNDABOUT_EXIT step matches only when expectedManeuver is also ROUNDABOUT_EXIT,
    // whatever its exit step or start point.
    if (maneuver == c_2.ROUNDABOUT_EXIT) {
      return maneuver == expectedManeuver;
    }

    // Uses reference comparison (==) for the exit step and start point.
    return maneuver == expectedManeuver && step.f == exitStep && step.e == expectedStartPoint;
  }
}
