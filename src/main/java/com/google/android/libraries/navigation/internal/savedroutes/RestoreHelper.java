package com.google.android.libraries.navigation.internal.savedroutes;

import com.google.android.libraries.navigation.internal.directions.SavedDirectionsProto.SavedDirections;
import com.google.android.libraries.navigation.internal.routes.RouteDistance;
import com.google.android.libraries.navigation.internal.routes.RouteSummary;
import com.google.android.libraries.navigation.internal.trips.TripOptionsProto;

import java.util.concurrent.TimeUnit;

/**
 * Helper for saving and clearing the offline navigation restore data.
 */
public class RestoreHelper {
  /**
   * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
   */
  static final long RESTORE_AGE_MS = TimeUnit.DAYS.toMillis(1);

  /**
   * Stores the given routes for offline navigation restore if the proto is non-null and valid.
   *
   * <p>This method does nothing if routesProto is null or invalid. Invalid in this case means that
   * the proto is missing data required for restoring.
   *
   * @param store The store to write the routes to.
   */
  public static void restoreIfValid(SavedDirections routesProto, SavedRoutesCache store) {
    // Both checks must pass; otherwise the existing restore data is left as it is.
    if (routesProto != null) {
      if (isValidRestore(routesProto)) {
        store.setData(SavedRouteFile.OFFLINE_NAVIGATION_RESTORE, routesProto);
      }
    }
  }

  /**
   * Clears the offline navigation restore data.
   *
   * @param store to clear state from
   */
  public static void clearOfflineCache(SavedRoutesCache store) {
    store.clearData(SavedRouteFile.OFFLINE_NAVIGATION_RESTORE);
  }

  /**
   * Walks tripOptions, then options, then trip, using each level's DEFAULT_INSTANCE in place of
   * null. A sparse proto is therefore judged on empty defaults instead of throwing.
   */
  private static boolean isValidRestore(SavedDirections routesProto) {
    TripOptionsProto.TripOptions tripOptions = routesProto.tripOptions;

    TripOptionsProto.RouteOptions options = (tripOptions != null
            ? tripOptions
            : TripOptionsProto.TripOptions.DEFAULT_INSTANCE).options;

    TripOptionsProto.Trip tripProto = (options != null
        ? options
        : TripOptionsProto.RouteOptions.DEFAULT_INSTANCE).trip;
    if (tripProto == null) {
      tripProto = TripOptionsProto.Trip.DEFAULT_INSTANCE;
    }

    boolean hasTrip = tripProto.steps.size() > 0;

    // Needs some steps, at least two legs, and bit 8 set on the first leg's distance.
    if (hasTrip && tripProto.legs.size() >= 2) {
      RouteSummary summary = tripProto.legs.get(0).summary;
      RouteDistance distance = (summary != null ? summary : RouteSummary.DEFAULT_INSTANCE).distance;
      // Masks a single bit. For example, fieldBits 12 (0b1100) passes and 4 (0b0100) fails.
      if (((distance != null ? distance : RouteDistance.DEFAULT_INSTANCE).fieldBits & 8) != 0) {
        return true;
      }
    }
    return false;
  }
}
