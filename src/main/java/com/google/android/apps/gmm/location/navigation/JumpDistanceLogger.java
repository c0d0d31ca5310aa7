/*
 * Measures how far successive location fixes move and reports it to metrics, for a raw list and a
 * rendered list side by side. Each pair of neighbouring fixes is turned into points and measured
 * with DistanceCalculator. One path sums those distances into a single total per list; the other
 * sorts each distance into a band and reports one counter sample per pair. Both reporting methods
 * catch any exception and log it instead of throwing, so a failure loses only that report.
 */
package com.google.android.apps.gmm.location.navigation;

import android.location.Location;

import com.google.android.libraries.navigation.internal.stats.BandCounts;
import com.google.android.libraries.navigation.internal.location.LocationFix;
import com.google.android.libraries.navigation.internal.util.Logs;
import com.google.android.libraries.navigation.internal.metrics.PerformanceFeatures;
import com.google.android.libraries.navigation.internal.metrics.LongMetric;
import com.google.android.libraries.navigation.internal.metrics.ZoomController;
import com.google.android.libraries.navigation.internal.clearcut.Preferences;
import maps.geometry.DistanceCalculator;
import maps.geometry.GeoPoint;

import java.util.List;

/** This class is used to log jump distances between consecutive locations. */
public final class JumpDistanceLogger {

  private final Preferences clearcutProvider;

  public JumpDistanceLogger(Preferences clearcutProvider) {
    this.clearcutProvider = clearcutProvider;
  }

  /**
   * Only latitude and longitude are used; altitude and time play no part in the distance.
   */
  private static double computeDistance(Location l1, Location l2) {
    GeoPoint point1 = new GeoPoint(l1.getLatitude(), l1.getLongitude());
    GeoPoint point2 = new GeoPoint(l2.getLatitude(), l2.getLongitude());
    return DistanceCalculator.distance(point1, point2);
  }

  /**
   * Sums pair distances for indices 0..size-2, so an empty or one-element list yields 0; fractions
   * are dropped only once, at the end, e.g. 0.6 + 0.6 gives 1, not 0.
   */
  private static long totalJumpDistance(List<LocationFix> locations) {
    double jumpDistance = 0.f;
    for (int i = 0; i < locations.size() - 1; i++) {
      jumpDistance += computeDistance(locations.get(i), locations.get(i + 1));
    }
    return (long) jumpDistance;
  }

  private static BandCounts<JumpDistanceBand> buildDistanceHistogram(List<LocationFix> locations) {
    final BandCounts<JumpDistanceBand> histogram = new BandCounts<JumpDistanceBand>();
    // Every band starts at zero, so the caller can read a count for each band even when no pair
    // fell into it.
    for (JumpDistanceBand bucket : JumpDistanceBand.values()) {
      histogram.set(bucket, 0);
    }
    for (int i = 0; i < locations.size() - 1; i++) {
      Location l1 = locations.get(i);
      Location l2 = locations.get(i + 1);

      double distance = computeDistance(l1, l2);

      JumpDistanceBand bucket;
      // Up to 0.05 is ZERO, up to 1 is ZERO_TO_ONE, 128 and above is the top band, and the range
      // between is split by powers of two.
      if (distance <= 0.05) {
        bucket = JumpDistanceBand.ZERO;
      } else if (distance <= 1.0) {
        bucket = JumpDistanceBand.ZERO_TO_ONE;
      } else if (!(distance >= 128.0)) {
        // The integer part of log2 picks the band: a distance of 10 gives log2 ≈ 3.32, so case 3,
        // EIGHT_TO_SIXTEEN; a distance of 1.5 gives 0, ONE_TO_TWO.
        switch ((int) (Math.log(distance) / Math.log(2))) {
          case 0:
            bucket = JumpDistanceBand.ONE_TO_TWO;
            break;
          case 1:
            bucket = JumpDistanceBand.TWO_TO_FOUR;
            break;
          case 2:
            bucket = JumpDistanceBand.FOUR_TO_EIGHT;
            break;
          case 3:
            bucket = JumpDistanceBand.EIGHT_TO_SIXTEEN;
            break;
          case 4:
            bucket = JumpDistanceBand.SIXTEEN_TO_THIRTY_TWO;
            break;
          case 5:
            bucket = JumpDistanceBand.THIRTY_TWO_TO_SIXTY_FOUR;
            break;
          case 6:
            bucket = JumpDistanceBand.SIXTY_FOUR_TO_HUNDRED_AND_TWENTY_EIGHT;
            break;
          default:
            // A log2 result outside 0–6 skips the pair without counting it.
            continue;
        }
      } else {
        bucket = JumpDistanceBand.GREATER_THAN_HUNDRED_AND_TWENTY_EIGHT;
      }
      histogram.set(bucket, histogram.get(bucket) + 1);
    }
    return histogram;
  }

  /**
   * Calculates the total jump distance for the raw and rendered locations and logs the jump
   * distance for both of them.
   */
  final void logJumpDistanceTotals(
      List<LocationFix> rawLocations,
      PerformanceFeatures.HistogramFeature rawLocationJumpFeature,
      List<LocationFix> renderedLocations,
      PerformanceFeatures.HistogramFeature renderedLocationJumpFeature) {
    // If either total throws, nothing is recorded; if recording the raw metric succeeds and the
    // rendered one fails, the raw value stays recorded.
    try {
      long rawJumpDistance = totalJumpDistance(rawLocations);
      long renderedJumpDistance = totalJumpDistance(renderedLocations);
      ((LongMetric) clearcutProvider.longMetric(rawLocationJumpFeature)).record(rawJumpDistance);
      ((LongMetric) clearcutProvider.longMetric(renderedLocationJumpFeature))
          .record(renderedJumpDistance);
    } catch (Exception e) {
      Logs.logException(
          "Exception in clearcut logging of jump distance totals for blue dot stability: ", e);
    }
  }

  /** Logs the distribution of jump distances for raw and rendered locations */
  final void logJumpDistanceDistribution(
      List<LocationFix> rawLocations,
      PerformanceFeatures.CounterFeature rawLocationsJumpDistribution,
      List<LocationFix> renderedLocations,
      PerformanceFeatures.CounterFeature renderedLocationsJumpDistribution) {
    try {
      BandCounts<JumpDistanceBand> rawDistanceHistogram = buildDistanceHistogram(rawLocations);
      BandCounts<JumpDistanceBand> renderedDistanceHistogram =
          buildDistanceHistogram(renderedLocations);
      // Histograms are replayed as individual samples: a band counted three times adds three
      // samples of that band's bucket value, looking up the counter metric again for each sample.
      for (JumpDistanceBand bucket : JumpDistanceBand.values()) {
        for (int i = 0; i < rawDistanceHistogram.get(bucket); i++) {
          ((ZoomController) clearcutProvider.counterMetric(rawLocationsJumpDistribution))
              .addSample(bucket.bucket);
        }
        for (int i = 0; i < renderedDistanceHistogram.get(bucket); i++) {
          ((ZoomController) clearcutProvider.counterMetric(renderedLocationsJumpDistribution))
              .addSample(bucket.bucket);
        }
      }
    } catch (Exception e) {
      Logs.logException("Exception in computing jump distance distribution: ", e);
    }
  }
}
