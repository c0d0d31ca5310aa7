/*
 * Moves data between navigation protos and the app's location and route objects. toLocationProto
 * walks each path in legs and copies its points, optional per-step entries and optional style
 * ranges into a path proto stored under leg.P. On the route proto it records the largest leg.j
 * and, when legs.e() holds, the P of legs.d(). buildLocation turns a navigation update proto into
 * a location builder, checking each presence bit in update.b or update.c before copying the field,
 * and resolves per-path values against legs. recordMetrics forwards the d and e values of
 * histograms whose type it recognizes to the matching metric.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.aat.c_2;
import com.google.android.libraries.navigation.internal.acq.f_2;
import com.google.android.libraries.navigation.internal.afa.cb_2;
import com.google.android.libraries.navigation.internal.afa.cn;
import com.google.android.libraries.navigation.internal.aga.ar;
import com.google.android.libraries.navigation.internal.ahz.ci_2;
import com.google.android.libraries.navigation.internal.ahz.cy;
import com.google.android.libraries.navigation.internal.aia.as;
import com.google.android.libraries.navigation.internal.de.al_2;
import com.google.android.libraries.navigation.internal.de.ap;
import com.google.android.libraries.navigation.internal.de.ax;
import com.google.android.libraries.navigation.internal.location.ab_2;
import com.google.android.libraries.navigation.internal.location.ac_2;
import com.google.android.libraries.navigation.internal.location.af_2;
import com.google.android.libraries.navigation.internal.nm.av;
import com.google.android.libraries.navigation.internal.sq.e_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import maps.geometry.d_2;

/** Utility functions for handling navigation protos. */
final class NavigationProtoUtil {
  private static final c_2 LOGGER = c_2.a("com/google/android/apps/gmm/location/navigation/x");

  /** Converts the given paths into a route proto, adding per-path styles when requested. */
  public static com.google.android.libraries.navigation.internal.aeg.n_2 toLocationProto(
      ap legs, boolean addStyles) {
    // Route proto builder. Fields are written either straight into its message b or through
    // builder calls, and it is built once at the end.
    com.google.android.libraries.navigation.internal.aeg.n_2.a_2 routeBuilder =
        (com.google.android.libraries.navigation.internal.aeg.n_2.a_2)
            com.google.android.libraries.navigation.internal.aeg.n_2.a.r();
    long pathId;

    // The route id field is set only when legs.e() holds; otherwise it stays unset.
    if (legs.e()) {
      pathId = legs.d().P;
      // Runs the builder's t() and clears c before writing directly into b; the same guard comes
      // before every direct write in this class.
      if (routeBuilder.c) {
        routeBuilder.t();
        routeBuilder.c = false;
      }
      com.google.android.libraries.navigation.internal.aeg.n_2 route =
          (com.google.android.libraries.navigation.internal.aeg.n_2) routeBuilder.b;
      // Presence bit 1 marks field c as set. The duration write below uses bit 2.
      route.b |= 1;
      route.c = pathId;
    }
    // Holds the largest leg.j seen. For example, legs with j 120 and 300 give 300, and no legs
    // leaves 0.
    int durationSeconds = 0;
    Iterator<al_2> iterator = legs.iterator();
    while (true) {
      if (!iterator.hasNext()) {
        break;
      }
      al_2 leg = iterator.next();
      d_2 path = leg.l();
      ax[] steps = leg.L();
      com.google.android.libraries.navigation.internal.aeg.p_2.a_2 pathBuilder =
          (com.google.android.libraries.navigation.internal.aeg.p_2.a_2)
              com.google.android.libraries.navigation.internal.aeg.p_2.a.r();
      // Runs for half the length of path.a; 6 entries give 3 iterations, each appending A(s) then
      // C(s).
      for (int s = 0; s < path.a.length / 2; s++) {
        pathBuilder.c(path.A(s)).d(path.C(s));
      }
      durationSeconds = Math.max(durationSeconds, leg.j);
      // Per-step entries are built only when sq.d_2.a(leg.f) holds; otherwise the path proto has
      // no f entries.
      if (com.google.android.libraries.navigation.internal.sq.d_2.a(leg.f)) {
        e_2 previousEntry = null;
        for (ax navStep : steps) {
          // Steps with k 0, 3, 5 trace as follows. The first adds nothing and becomes
          // previousEntry. The second adds 3 copies of the first step's entry. The third adds 2
          // copies of the second's. The last step's own entry is never appended.
          int count = navStep.k;
          // Pad the entries up to this step, repeating the previous step's entry when there is one.
          while (((com.google.android.libraries.navigation.internal.aeg.p_2) pathBuilder.b).f.size()
              < count) {
            if (previousEntry != null) {
              pathBuilder.a(previousEntry.a());
            } else {
              // Used only before any step has been seen: a fresh entry with bit 2 set and d true,
              // built anew for each padded slot.
              com.google.android.libraries.navigation.internal.adx.a_2.a_3 emptyBuilder =
                  (com.google.android.libraries.navigation.internal.adx.a_2.a_3)
                      com.google.android.libraries.navigation.internal.adx.a_2.a.r();
              if (emptyBuilder.c) {
                emptyBuilder.t();
                emptyBuilder.c = false;
              }
              com.google.android.libraries.navigation.internal.adx.a_2 entry =
                  (com.google.android.libraries.navigation.internal.adx.a_2) emptyBuilder.b;
              entry.b |= 2;
              entry.d = true;
              pathBuilder.a(emptyBuilder);
            }
          }
          // Set after the padding, so each step's entry fills the gap before the next step's k.
          previousEntry = e_2.a(navStep.F);
        }
      }
      if (addStyles) {
        // Without usable leg.n, ranges come from running sums of each step's l and n. Steps with l
        // 4, 6 and n 1, 2 give (4, 1) then (10, 3).
        if (!al_2.a(leg.n)) {
          int drivePointIndex = 0;
          int stepIndex = 0;
          for (ax navStep2 : steps) {
            drivePointIndex += navStep2.l;
            stepIndex += navStep2.n;
            pathBuilder.b(drivePointIndex).a(stepIndex);
          }
        } else {
          cn pathStyle = leg.n;
          if (pathStyle != null) {
            for (cb_2 segment : pathStyle.c) {
              // Otherwise each style segment's c and d are copied, with d narrowed to int.
              pathBuilder.b(segment.c).a((int) segment.d);
            }
          }
        }
      }
      // Each built path proto is stored under its leg's P.
      routeBuilder.a(
          leg.P, (com.google.android.libraries.navigation.internal.aeg.p_2) ((ar) pathBuilder.q()));
    }
    if (routeBuilder.c) {
      routeBuilder.t();
      routeBuilder.c = false;
    }
    com.google.android.libraries.navigation.internal.aeg.n_2 route =
        (com.google.android.libraries.navigation.internal.aeg.n_2) routeBuilder.b;
    // The duration is written after the loop so it holds the maximum over every leg.
    route.b |= 2;
    route.d = durationSeconds;
    return (com.google.android.libraries.navigation.internal.aeg.n_2) ((ar) routeBuilder.q());
  }

  /**
   * Translates the given navigation location update into a location builder.
   *
   * @param update the navigation location update protocol buffer
   * @param legs the paths being followed
   * @param timestamp the timestamp of the update.
   * @return the builder, or null if the update's first presence bit is unset.
   */
  public static com.google.android.libraries.navigation.internal.es.j_2.a_2 buildLocation(
      com.google.android.libraries.navigation.internal.qn.b_2 clock,
      com.google.android.libraries.navigation.internal.aeg.d_2 update,
      ap legs,
      long timestamp) {
    com.google.android.libraries.navigation.internal.es.j_2.a_2 location;
    // Every field copy below depends on this bit; without it the method returns null and nothing
    // is built.
    if ((update.b & 1) != 0) {
      location = new com.google.android.libraries.navigation.internal.es.j_2.a_2();
      location.g = "gmfc";
      // The location's two timestamp setters both get the update timestamp; c() takes the clock's
      // reading instead.
      location.b(timestamp);
      location.a(timestamp);
      location.c(clock.b());
      com.google.android.libraries.navigation.internal.es.m_2.a(location, true);
      ab_2.c((ac_2) location, (long) update.z);
      // Bit 0x1000000 guards A, B, C and D as a group.
      if ((update.b & 0x1000000) != 0) {
        ab_2.c(location, update.A);
        ab_2.d(location, update.B);
        ab_2.e(location, update.C);
        ab_2.b(location, update.D);
      }
      // O, like z above, is copied without a presence check.
      ab_2.c(location, update.O);
      if ((update.b & 0x40000000) != 0) {
        ab_2.a(
            location,
            new com.google.android.libraries.navigation.internal.es.s_2(
                update.Q, ValueMapper.INSTANCE));
      }
      if ((update.b & 0x400) != 0) {
        ab_2.a(location, update.n);
      }
      // A missing d falls back to the default instance, so the field reads below get default
      // values instead of failing on null.
      com.google.android.libraries.navigation.internal.aeg.l_2 position = update.d;
      if (position == null) {
        position = com.google.android.libraries.navigation.internal.aeg.l_2.a;
      }
      k5.b_2 point = new k5.b_2(position.c, position.d);
      // Passes the converted t0 first and s0 second.
      location.a(k5.b_2.m(point.t0), k5.b_2.L(point.s0));
      int positionFlags = position.b;
      if ((positionFlags & 16) != 0) {
        location.c = position.g;
      }
      if ((positionFlags & 8) != 0) {
        location.b(position.f);
      }
      if ((position.b & 4) != 0) {
        location.a((double) position.e);
      }
      if ((update.b & 2) != 0) {
        location.a((float) update.e);
      }
      int flags = update.b;
      if ((flags & 4) != 0) {
        location.j = (float) update.f;
      }
      if ((flags & 8) != 0) {
        location.k = (float) update.g;
      }
      if ((flags & 16) != 0) {
        location.l = (float) update.h;
      }
      // The three flags i, j and k are applied only when true, with no presence bit checked.
      if (update.i) {
        ab_2.i(location, true);
      }
      if (update.j) {
        ab_2.g(location, true);
      }
      if (update.k) {
        ab_2.b(location, true);
      }
      // Needs bit 256 and either j true or bit 2048. If j is true, the position from d is reused;
      // otherwise it is replaced by o, or its default. The call also requires bits 8 and 16 on
      // that position, and m is passed only when bit 512 is set, else null. For example, j false
      // with bits 256 and 2048 set and o flags 24 makes the call.
      int routeFlags = update.b;
      if ((routeFlags & 256) != 0
          && (update.j || (routeFlags & 2048) != 0)) {
        if (!update.j) {
          com.google.android.libraries.navigation.internal.aeg.l_2 routePosition = update.o;
          position =
              routePosition != null
                  ? routePosition
                  : com.google.android.libraries.navigation.internal.aeg.l_2.a;
        }
        int routePositionFlags = position.b;
        if ((routePositionFlags & 8) != 0) {
          if ((routePositionFlags & 16) != 0) {
            String s = (update.b & 512) != 0 ? update.m : null;
            int index = update.l;
            location.a(
                new com.google.android.libraries.navigation.internal.es.y_2(
                    s, Integer.valueOf(index)),
                new k5.b_2(
                    position.c, position.d),
                position.g,
                position.f);
          }
        }
      }
      if ((update.c & 0x20) != 0) {
        ab_2.b(location, update.X);
      }
      if ((update.c & 0x40) != 0) {
        ab_2.c(location, update.Y);
      }
      int moreFlags = update.c;
      // Z and aa form one point, so both bits 0x80 and 256 must be set.
      if ((moreFlags & 0x80) != 0 && (moreFlags & 256) != 0) {
        ab_2.a(location, new k5.b_2(update.Z, update.aa));
      }
      // 0x80000000 is the int sign bit. The mask is negative, and the test is true exactly when
      // the top bit of b is set.
      if ((update.b & 0x80000000) != 0) {
        com.google.android.libraries.navigation.internal.es.w_2 message = update.S;
        if (message == null) {
          message = com.google.android.libraries.navigation.internal.es.w_2.a;
        }
        ab_2.a(location, message);
      }
      if ((update.c & 8) != 0) {
        com.google.android.libraries.navigation.internal.aeu.k_2.i_2 message = update.V;
        if (message == null) {
          message = com.google.android.libraries.navigation.internal.aeu.k_2.i_2.a;
        }
        ab_2.a(location, message);
      }
      if ((update.c & 0x10) != 0) {
        ab_2.a(location, update.W);
      }
      if ((update.c & 0x200) != 0) {
        LocationExtras message = update.ab;
        if (message == null) {
          message = LocationExtras.DEFAULT_INSTANCE;
        }
        ab_2.a(location, message);
      }
      if ((update.c & 4) != 0) {
        com.google.android.libraries.navigation.internal.es.t_2 message = update.U;
        if (message == null) {
          message = com.google.android.libraries.navigation.internal.es.t_2.a;
        }
        ab_2.a(location, message);
      }
      for (al_2 leg : legs) {
        com.google.android.libraries.navigation.internal.aeg.o_2 pathEntry =
            (com.google.android.libraries.navigation.internal.aeg.o_2)
                Collections.unmodifiableMap(update.I).get(leg.P);
        if (pathEntry != null) {
          int entryFlags = pathEntry.b;
          if ((entryFlags & 1) != 0 && (entryFlags & 2) != 0) {
            double value = leg.a(pathEntry.c, pathEntry.d);
            if (!Double.isNaN(value)) {
              ab_2.a(location, leg.P, value);
            }
          }
        }
      }
      // H is copied into a new ci_2 only when it is non-empty; an empty list leaves the location's
      // list untouched.
      int size = update.H.size();
      if (size > 0) {
        cy list = new ci_2(size);
        for (int i = 0; i < size; i++) {
          list.d(update.H.b(i));
        }
        ab_2.a(location, list);
      }
      // Unlike the fields around them, p, q, r and s are copied without a presence check.
      ab_2.a(location, update.p);
      ab_2.e(location, update.q);
      ab_2.d(location, update.r);
      ab_2.h(location, update.s);
      if ((update.b & 0x10000) != 0) ab_2.a(location, update.t);
      if ((update.b & 0x40000) != 0) {
        com.google.android.libraries.navigation.internal.abi.d_2 message = update.v;
        if (message == null) {
          message = com.google.android.libraries.navigation.internal.abi.d_2.a;
        }
        ab_2.a(location, message);
      }
      if ((update.b & 0x80000) != 0) ab_2.a(location, update.w);

      // Uses the same legs.d().P that toLocationProto stores as the route id.
      if (legs.e()) {
        ab_2.b(location, legs.d().P);
      }

      // y goes in first, then one entry per item in x, in list order.
      com.google.android.libraries.navigation.internal.es.o_2.a_2 itemsBuilder =
          new com.google.android.libraries.navigation.internal.es.o_2.a_2();
      itemsBuilder.a(update.y);
      for (com.google.android.libraries.navigation.internal.aeg.c_2 item : update.x) {
        // The item type comes from item.c. Ordinal 0 reads item.d as a k_2 detail only when c is
        // 1, ordinal 1 reads it as a j_2 marker only when c is 2, and other ordinals are skipped.
        switch (com.google.android.libraries.navigation.internal.aeg.c_2.a_2.a(item.c).ordinal()) {
          case 0:
            com.google.android.libraries.navigation.internal.aeg.k_2 detail =
                item.c == 1
                    ? (com.google.android.libraries.navigation.internal.aeg.k_2) item.d
                    : com.google.android.libraries.navigation.internal.aeg.k_2.a;
            com.google.android.libraries.navigation.internal.aeg.a_2 base = detail.c;
            if (base == null) {
              base = com.google.android.libraries.navigation.internal.aeg.a_2.a;
            }
            as valuesByPath = new as();
            for (al_2 leg : legs) {
              com.google.android.libraries.navigation.internal.aeg.o_2 pathEntry =
                  (com.google.android.libraries.navigation.internal.aeg.o_2)
                      Collections.unmodifiableMap(detail.i).get(leg.P);
              if (pathEntry != null) {
                int entryFlags = pathEntry.b;
                if ((entryFlags & 1) != 0 && (entryFlags & 2) != 0) {
                  double value = leg.a(pathEntry.c, pathEntry.d);
                  if (!Double.isNaN(value)) {
                    valuesByPath.a(leg.P, value);
                  }
                }
              }
            }
            // PRIORITY_UNKNOWN is kept unless bit 64 is set and k maps to a known priority; an
            // unmapped k also falls back to it.
            f_2.a_2.a_3 priority = f_2.a_2.a_3.PRIORITY_UNKNOWN;
            if ((detail.b & 64) != 0) {
              int priorityValue = detail.k;
              priority = f_2.a_2.a_3.a(priorityValue);
              if (priority == null) {
                priority = f_2.a_2.a_3.PRIORITY_UNKNOWN;
              }
            }
            // Each k_2 gets the square root of one entry of detail.d (index 1 for base.c, index 0
            // for f), so 25 becomes 5.0.
            com.google.android.libraries.navigation.internal.es.a_2.a_3 entryBuilder =
                com.google.android.libraries.navigation.internal.es.a_2.a(
                    detail.e,
                    base.d,
                    new com.google.android.libraries.navigation.internal.es.k_2(
                        base.c, Math.sqrt((double) detail.d.b(1))),
                    new com.google.android.libraries.navigation.internal.es.k_2(
                        detail.f, Math.sqrt((double) detail.d.b(0))),
                    valuesByPath,
                    detail.h);
            entryBuilder.b = detail.j;
            entryBuilder.a = detail.g;
            entryBuilder.c = priority;
            entryBuilder.d = detail.l;
            itemsBuilder.a(entryBuilder.a());
            break;
          case 1:
            com.google.android.libraries.navigation.internal.aeg.j_2 marker =
                item.c == 2
                    ? (com.google.android.libraries.navigation.internal.aeg.j_2) item.d
                    : com.google.android.libraries.navigation.internal.aeg.j_2.a;
            com.google.android.libraries.navigation.internal.aeg.l_2 markerPosition = marker.c;
            if (markerPosition == null) {
              markerPosition = com.google.android.libraries.navigation.internal.aeg.l_2.a;
            }
            // The marker's own d values are handed over as an iterator together with its position
            // fields.
            com.google.android.libraries.navigation.internal.es.b_2 markerItem =
                new com.google.android.libraries.navigation.internal.es.b_2(
                    marker.e,
                    new k5.b_2(
                        markerPosition.c, markerPosition.d),
                    markerPosition.f,
                    markerPosition.g,
                    marker.d.iterator());

            itemsBuilder.a(markerItem);
            break;
        }
      }
      ab_2.a(location, itemsBuilder.a());
      int pointCount = update.E.size();
      if (pointCount > 0) {
        // The first point starts the polyline on its own. Each later pass reads index and index +
        // 1, so the remaining entries are taken in pairs.
        k5.b_2 current = new k5.b_2(update.E.b(0), update.F.b(0));
        com.google.android.libraries.navigation.internal.es.e_2 polyline =
            new com.google.android.libraries.navigation.internal.es.e_2(current);
        int index = 1;
        // Points come in pairs; a pair that starts at the current end continues the line.
        while (index < pointCount) {
          int startX = update.E.b(index);
          int startY = update.F.b(index);
          int next = index + 1;
          int endX = update.E.b(next);
          int endY = update.F.b(next);
          // For example, E = [1, 1, 4, 7, 9] and F = [2, 2, 5, 0, 0]. The pair (1,2)→(4,5) starts
          // at current and extends the line with b. The pair (7,0)→(9,0) does not, so it is added
          // with a as a separate start and end.
          if (current.s0 == startX && current.t0 == startY) {
            current = new k5.b_2(endX, endY);
            polyline.b(current);
          } else {
            current = new k5.b_2(endX, endY);
            polyline.a(new k5.b_2(startX, startY), current);
          }
          index += 2;
        }
        ab_2.a(location, polyline);
      }
      if ((update.b & 0x4000000) != 0) {
        af_2 message = update.M;
        if (message == null) {
          message = af_2.a;
        }
        ab_2.a(location, message);
      }
      Iterator<com.google.android.libraries.navigation.internal.aeg.e_2.a_2> it =
          update.R.iterator();
      while (true) {
        if (!it.hasNext()) {
          break;
        }
        // Only a NAVIGATION_LOCATION_PIPELINE_RESULTS histogram with d of 19 and a positive e sets
        // flag f. Type codes g_2.a cannot resolve become UNKNOWN_METRICS_HISTOGRAM and never
        // match.
        com.google.android.libraries.navigation.internal.aeg.e_2.a_2 histogram = it.next();
        com.google.android.libraries.navigation.internal.aeg.g_2 histogramType =
            com.google.android.libraries.navigation.internal.aeg.g_2.a(histogram.c);
        if (histogramType == null) {
          histogramType =
              com.google.android.libraries.navigation.internal.aeg.g_2.UNKNOWN_METRICS_HISTOGRAM;
        }
        if (histogramType
            == com.google.android.libraries.navigation.internal.aeg.g_2
                .NAVIGATION_LOCATION_PIPELINE_RESULTS) {
          int sample = histogram.d;
          int sampleCount = histogram.e;
          if (sample == 19 && sampleCount > 0) {
            ab_2.f(location, true);
          }
        }
      }
      if ((update.c & 2) != 0) {
        com.google.android.libraries.navigation.internal.aeg.r_2 message = update.T;
        if (message == null) {
          message = com.google.android.libraries.navigation.internal.aeg.r_2.a;
        }
        ab_2.a(location, message);
      }
      return location;
    }
    return null;
  }

  /**
   * Record the content of a list of histogram metrics.
   *
   * @param histograms the list of metrics to record.
   */
  public static void recordMetrics(
      com.google.android.libraries.navigation.internal.nn.d_2 metrics,
      List<com.google.android.libraries.navigation.internal.aeg.e_2.a_2> histograms) {
    // Each histogram adds its d and e to the metric chosen by its type's ordinal. Ordinals 1 to 5
    // map to fixed x_2 metrics.
    for (com.google.android.libraries.navigation.internal.aeg.e_2.a_2 histogram : histograms) {
      com.google.android.libraries.navigation.internal.aeg.g_2 histogramType =
          com.google.android.libraries.navigation.internal.aeg.g_2.a(histogram.c);
      if (histogramType == null) {
        histogramType =
            com.google.android.libraries.navigation.internal.aeg.g_2.UNKNOWN_METRICS_HISTOGRAM;
      }
      com.google.android.libraries.navigation.internal.np.v_2.f_2 metric = null;
      switch (histogramType.ordinal()) {
        case 0:
          break;
        case 1:
          metric = com.google.android.libraries.navigation.internal.np.x_2.h;
          break;
        case 2:
          metric = com.google.android.libraries.navigation.internal.np.x_2.f;
          break;
        case 3:
          metric = com.google.android.libraries.navigation.internal.np.x_2.g;
          break;
        case 4:
          metric = com.google.android.libraries.navigation.internal.np.x_2.H;
          break;
        case 5:
          metric = com.google.android.libraries.navigation.internal.np.x_2.J;
          break;
        default:
          break;
      }
      // A null metric, from ordinal 0 or any ordinal above 5, means the histogram is dropped
      // without recording.
      if (metric != null) {
        ((av) metrics.a(metric)).a(histogram.d, histogram.e);
      }
    }
  }
}
