/*
 * Checks that two route paths agree ahead of a location. canReachBoth runs isReachable both ways,
 * and each run samples one path's step midpoints backwards from its end and looks each one up on
 * the other path.
 */
package com.google.android.libraries.navigation.internal.do_;

import com.google.android.libraries.navigation.internal.de.al_2;
import com.google.android.libraries.navigation.internal.de.ax;

import maps.geometry.b_2;

public final class ReachabilityChecker {

    public static boolean canReachBoth(al_2 path1, al_2 path2, b_2 location) {
        return isReachable(path1, path2, location) && isReachable(path2, path1, location);
    }

    // Every step midpoint of the first path from the current position onwards must be found on the second path.
    private static boolean isReachable(al_2 routePath1, al_2 routePath2, b_2 location) {
        k5.l_2 positionOnRoute =
            routePath1.a(location, b_2.k(b_2.m(location.t0)) * 100.0);
        // Midpoints below the located index are not checked. With no match the index is -1, so
        // nothing is cut off.
        int startIndex = positionOnRoute != null
                ? positionOnRoute.v0
                : -1;
        ax[] steps = routePath1.h;
        for (int stepIndex = steps.length - 2; stepIndex >= 0; stepIndex--) {
            ax step = steps[stepIndex];
            // Integer midpoint of two neighbouring step starts: k values of 10 and 30 give 20.
            // With fewer than two steps the loop never runs and the result is true.
            int pointIndex = (steps[stepIndex + 1].k + step.k) / 2;
            if (pointIndex < startIndex) {
                break;
            }
            b_2 closestPointInRoutePath2 =
                (b_2) routePath1.i.E().get(pointIndex);
            double searchRadius = b_2.k(b_2.m(closestPointInRoutePath2.t0)) * 10.0;
            if (routePath2.a(closestPointInRoutePath2, searchRadius) == null) {
                return false;
            }
        }
        return true;
    }
}
