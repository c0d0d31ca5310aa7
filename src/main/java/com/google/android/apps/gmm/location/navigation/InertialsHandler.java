/*
 * Turns location and sensor readings into heading fixes through an InertialsMonitorJni instance
 * and passes each fix to the listener, and moves the monitor's serialized state in and out as
 * NavigationOptions. Location updates refresh a cached geomagnetic horizontal strength at most
 * once per 300,000-unit window, then send the location plus that strength to the monitor. Sensor
 * events send their raw fields instead. Both paths hand the returned bytes to parseCarHeading, and
 * any non-null result goes to listener.b. Sensor events also send the current state through
 * sender, throttled by lastInertialReportTimeMs, which saveInertialState resets as well; car and
 * location events only update the monitor and produce no fix.
 */
package com.google.android.apps.gmm.location.navigation;

import android.hardware.GeomagneticField;

import com.google.android.libraries.navigation.internal.aga.ag_2;
import com.google.android.libraries.navigation.internal.aga.ar;
import com.google.android.libraries.navigation.internal.aga.bf_2;
import com.google.android.libraries.navigation.internal.jk.c_2;
import com.google.android.libraries.navigation.internal.jv.ac_2;
import com.google.android.libraries.navigation.internal.ln.bi_2;
import com.google.android.libraries.navigation.internal.nn.d_2;

/** Responsible for loading, collecting, and saving inertial data. */
public final class InertialsHandler {
  /**
   * c() supplies the fix times and the report-throttle timestamps; b() supplies the time given to
   * GeomagneticField.
   */
  private final com.google.android.libraries.navigation.internal.qn.b_2 clock;
  private final InertialsMonitorJni monitor;
  /**
   * Receives every non-null fix through b(); when null, fixes are still computed but dropped.
   */
  private final c_2 listener;
  /**
   * b() decides whether the periodic state report in onSensorEvent may run, and a() sends it.
   */
  private final com.google.android.libraries.navigation.internal.nw.b_2 sender;
  /**
   * Read only in saveInertialState, where c().a.bu becomes the second argument to setState.
   */
  private final com.google.android.libraries.navigation.internal.jy.h_2 config;
  /**
   * Handed to parseCarHeading, which records proto.i into it when it is non-null.
   */
  private final d_2 metrics;
  // Reflects the magnetic strength field at our last location.
  private float magneticStrength;
  // Represents the last time that we updated the magnetic field values.
  private long lastMagneticFieldTimeMs;
  // Tracks when we last reported inertials, controlling a backoff to avoid floods of traffic.
  private long lastInertialReportTimeMs = 0;
  private final TagIcon2 stateSource;

  /** Creates and wires up an InertialsHandler. */
  public InertialsHandler(
      com.google.android.libraries.navigation.internal.qn.b_2 clock,
      c_2 listener,
      com.google.android.libraries.navigation.internal.nw.b_2 sender,
      d_2 metrics,
      TagIcon2 stateSource,
      com.google.android.libraries.navigation.internal.jy.h_2 config) {
    this.clock = clock;
    this.listener = listener;
    this.sender = sender;
    this.metrics = metrics;
    this.stateSource = stateSource;
    this.config = config;
    // The monitor is built here rather than passed in, so each handler has its own instance until
    // stop() releases it.
    monitor = new InertialsMonitorJni();
  }

  /**
   * Returns null when the monitor is not initialized or parseCarHeading rejects its output;
   * otherwise the parsed fix.
   */
  private com.google.android.libraries.navigation.internal.eq.a_2 computeLocationFix(
      long timeMs,
      com.google.android.libraries.navigation.internal.es.j_2.a_2 location,
      float magneticField) {
    bi_2.LOCATION_DISPATCHER.a(true);
    if (monitor != null && monitor.isInitialized()) {
      k5.b_2 locLatlng = location.g();
      // Each optional reading is sent as NaN when its presence check fails, so for example
      // location.u false sends NaN instead of location.a, and an absent value is never sent as
      // whatever the field holds.
      return parseCarHeading(
          monitor.computeHeadingFromLocation(
              timeMs,
              location.n,
              locLatlng.s0,
              locLatlng.t0,
              location.u ? location.a : Float.NaN,
              location.w ? location.i : Float.NaN,
              location.l() ? location.j : Float.NaN,
              location.i() ? location.c : Float.NaN,
              location.j() ? location.k : Float.NaN,
              magneticField),
          metrics);
    }
    return null;
  }

  /**
   * The sixteen event fields are positional, and p is passed before n and o, so reordering them
   * changes what the monitor receives.
   */
  private com.google.android.libraries.navigation.internal.eq.a_2 computeSensorFix(
      long timeMs, com.google.android.libraries.navigation.internal.ey.z_2 event) {
    bi_2.LOCATION_DISPATCHER.a(true);
    if (monitor != null && monitor.isInitialized()) {
      return parseCarHeading(
          monitor.computeHeadingFromSensors(
              timeMs,
              event.a,
              event.b,
              event.c,
              event.d,
              event.e,
              event.f,
              event.g,
              event.h,
              event.i,
              event.j,
              event.k,
              event.l,
              event.m,
              event.p,
              event.n,
              event.o),
          metrics);
    }
    return null;
  }

  /**
   * Returns null for null input, for a parse failure (which is logged), or when any mandatory
   * field is missing; otherwise wraps the converted message in an eq.a_2.
   */
  private static com.google.android.libraries.navigation.internal.eq.a_2 parseCarHeading(
      byte[] data, d_2 prefs) {
    if (data == null) {
      return null;
    }

    com.google.android.libraries.navigation.internal.aeg.b_2 proto;

    try {
      ag_2 registry = ag_2.b();
      proto =
          ar.a(
            com.google.android.libraries.navigation.internal.aeg.b_2.a, data, registry);
    } catch (bf_2 ex) {
      com.google.android.libraries.navigation.internal.ll.o_2.b(
          "Failed to parse CarHeadingEventProto %s", new Object[] {ex});
      return null;
    }

    // Metrics are recorded before the mandatory-field check, so even a proto that is later
    // rejected still contributes proto.i.
    if (prefs != null) {
      NavigationProtoUtil.recordMetrics(prefs, proto.i);
    }

    // Bits 1, 2, 4, 8 and 16 of proto.b mark fields c through g, and all five must be set: b = 31
    // or 63 passes, while b = 15 (bit 16 clear) returns null.
    boolean hasAllFields =
        (proto.b & 1) != 0
            && (proto.b & 2) != 0
            && (proto.b & 4) != 0
            && (proto.b & 8) != 0
            && (proto.b & 16) != 0;
    if (!hasAllFields) {
      // Missing mandatory field.
      return null;
    }

    // Fields are copied one at a time into a new es.c_2 builder, setting the same presence bit
    // each had in proto.b.
    com.google.android.libraries.navigation.internal.es.c_2.a_2 fpr =
        (com.google.android.libraries.navigation.internal.es.c_2.a_2)
            com.google.android.libraries.navigation.internal.es.c_2.a.r();
    ar.b_2 builder = fpr;
    long longValue = proto.c;
    // This check-and-reset of builder.c comes before every write to builder.b, and any added field
    // assignment needs it too.
    if (builder.c) {
      builder.t();
      builder.c = false;
    }
    com.google.android.libraries.navigation.internal.es.c_2 message =
        (com.google.android.libraries.navigation.internal.es.c_2) builder.b;
    message.b |= 1;
    message.c = longValue;

    float floatValue = proto.d;
    if (builder.c) {
      builder.t();
      builder.c = false;
    }
    com.google.android.libraries.navigation.internal.es.c_2 message2 =
        (com.google.android.libraries.navigation.internal.es.c_2) builder.b;
    message2.b |= 2;
    message2.d = floatValue;

    float floatValue2 = proto.e;
    if (builder.c) {
      builder.t();
      builder.c = false;
    }
    com.google.android.libraries.navigation.internal.es.c_2 message3 =
        (com.google.android.libraries.navigation.internal.es.c_2) builder.b;
    message3.b |= 4;
    message3.e = floatValue2;

    float floatValue3 = proto.f;
    if (builder.c) {
      builder.t();
      builder.c = false;
    }
    com.google.android.libraries.navigation.internal.es.c_2 message4 =
        (com.google.android.libraries.navigation.internal.es.c_2) builder.b;
    message4.b |= 8;
    message4.f = floatValue3;

    boolean booleanValue = proto.g;
    if (builder.c) {
      builder.t();
      builder.c = false;
    }
    com.google.android.libraries.navigation.internal.es.c_2 message5 =
        (com.google.android.libraries.navigation.internal.es.c_2) builder.b;
    message5.b |= 16;
    message5.g = booleanValue;

    // Bit 32 is optional: when it is set, the four doubles of proto.h are copied into an agy.b_2
    // stored as field h with bit 32, and a null proto.h falls back to m_2.a.
    if ((proto.b & 32) != 0) {
      com.google.android.libraries.navigation.internal.aeg.m_2 hintProto = proto.h;
      if (hintProto == null) {
        hintProto = com.google.android.libraries.navigation.internal.aeg.m_2.a;
      }
      com.google.android.libraries.navigation.internal.agy.b_2.a_2 lpr =
          (com.google.android.libraries.navigation.internal.agy.b_2.a_2)
              com.google.android.libraries.navigation.internal.agy.b_2.a.r();
      ar.b_2 builder2 = lpr;
      double d = hintProto.c;
      if (builder2.c) {
        builder2.t();
        builder2.c = false;
      }
      ((com.google.android.libraries.navigation.internal.agy.b_2) builder2.b).b = d;

      double d2 = hintProto.d;
      if (builder2.c) {
        builder2.t();
        builder2.c = false;
      }
      ((com.google.android.libraries.navigation.internal.agy.b_2) builder2.b).c = d2;

      double d3 = hintProto.e;
      if (builder2.c) {
        builder2.t();
        builder2.c = false;
      }
      ((com.google.android.libraries.navigation.internal.agy.b_2) builder2.b).d = d3;

      double d4 = hintProto.f;
      if (builder2.c) {
        builder2.t();
        builder2.c = false;
      }
      ((com.google.android.libraries.navigation.internal.agy.b_2) builder2.b).e = d4;

      com.google.android.libraries.navigation.internal.agy.b_2 location =
          (com.google.android.libraries.navigation.internal.agy.b_2) lpr.q();

      if (builder.c) {
        builder.t();
        builder.c = false;
      }
      com.google.android.libraries.navigation.internal.es.c_2 message6 =
          (com.google.android.libraries.navigation.internal.es.c_2) builder.b;
      message6.h = location;
      message6.b |= 32;
    }
    com.google.android.libraries.navigation.internal.es.c_2 fpBuilt =
        (com.google.android.libraries.navigation.internal.es.c_2) builder.q();

    return new com.google.android.libraries.navigation.internal.eq.a_2(fpBuilt, false);
  }

  /**
   * Car events only feed the monitor; nothing is returned or sent to the listener.
   */
  private void forwardCarEvent(com.google.android.libraries.navigation.internal.ey.n_2 event) {
    bi_2.LOCATION_DISPATCHER.a(true);
    if (monitor != null && monitor.isInitialized()) {
      monitor.processCarEvent(event.a, event.b);
    }
  }

  /**
   * Returns the current inertial state. If there is no state or it cannot be parsed, the default
   * state is returned.
   */
  public NavigationOptions getInertialState() {
    bi_2.LOCATION_DISPATCHER.a(true);
    // Gives DEFAULT_INSTANCE on three paths: uninitialized monitor, no saved bytes, or a parse
    // error.
    if (monitor != null && monitor.isInitialized()) {
      byte[] saved = monitor.getState();
      if (saved != null) {
        try {
          ag_2 registry = ag_2.b();
          NavigationOptions proto =
              ar.b(ar.b(NavigationOptions.DEFAULT_INSTANCE, saved, 0, saved.length, registry));
          return proto;
        } catch (bf_2 ex) {
          com.google.android.libraries.navigation.internal.ll.o_2.b(
              "Failed to parse InertialState %s", new Object[] {ex});
          return NavigationOptions.DEFAULT_INSTANCE;
        }
      } else {
        return NavigationOptions.DEFAULT_INSTANCE;
      }
    } else {
      return NavigationOptions.DEFAULT_INSTANCE;
    }
  }

  /**
   * Hands inertial state to the native monitor.
   *
   * @param state if non-null, this is the state to hand over; if null, the default state is used
   */
  public void saveInertialState(NavigationOptions state) {
    bi_2.LOCATION_DISPATCHER.a(true);
    if (monitor != null) {
      byte[] serializedState;
      if (state == null) {
        serializedState = NavigationOptions.DEFAULT_INSTANCE.p();
      } else {
        serializedState = state.p();
      }
      monitor.setState(
          serializedState,
          config
              .c()
              .a
              .bu);
    }
    // The report timer resets even when the monitor is null, so onSensorEvent waits more than
    // another 120,000 before its next report.
    lastInertialReportTimeMs = clock.c();
  }

  public void onLocationUpdate(com.google.android.libraries.navigation.internal.es.j_2.a_2 event) {
    bi_2.LOCATION_DISPATCHER.a(true);
    // Recomputes only when event.n is more than 300,000 past the last refresh. Because the stored
    // time starts at 0, magneticStrength stays 0 until the first event with event.n above 300,000.
    if (event.n - lastMagneticFieldTimeMs
        > 5 * 60 * 1000) {
      // GeomagneticField takes latitude, longitude, altitude and time in milliseconds; event.e and
      // event.f are narrowed to float, and altitude is fixed at 0.
      GeomagneticField geomagneticField =
          new GeomagneticField(
              (float) event.e,
              (float) event.f,
              /* altitude= */ 0,
              clock.b());
      lastMagneticFieldTimeMs = event.n;
      // We need to convert nano teslas to microteslas.
      magneticStrength = geomagneticField.getHorizontalStrength() / 1000.0f;
    }
    com.google.android.libraries.navigation.internal.eq.a_2 fix = null;
    if (monitor != null) {
      // The monitor gets clock.c() as the fix time, not event.n.
      long timeMs = clock.c();
      fix =
          computeLocationFix(
              timeMs, event, magneticStrength);
    }
    // A null fix, from an uninitialized monitor or a rejected proto, is skipped without notice.
    if (fix != null && listener != null) {
      listener.b(fix);
    }
  }

  /** Sets the callback of the native monitor. */
  public void setCallback(com.google.android.libraries.navigation.internal.eu.d_2 callback) {
    bi_2.LOCATION_DISPATCHER.a(true);
    if (monitor != null) {
      // The callback is written straight to the monitor's field and replaces any previous one.
      monitor.callback = callback;
    }
  }

  public void onCarEvent(com.google.android.libraries.navigation.internal.ey.n_2 event) {
    if (monitor != null) {
      forwardCarEvent(event);
    }
  }

  public void onUnsupportedEvent(com.google.android.libraries.navigation.internal.ey.u_2 event) {
    throw new NoSuchMethodError(); // UNSUPPORTED EVENT.
  }

  /** Computes a heading fix every time an inertial sensor event happens. */
  public void onSensorEvent(com.google.android.libraries.navigation.internal.ey.z_2 event) {
    // The same timeMs serves as the fix time and as the clock for the report throttle.
    long timeMs = clock.c();
    com.google.android.libraries.navigation.internal.eq.a_2 fix = null;
    if (monitor != null) {
      fix = computeSensorFix(timeMs, event);
    }
    if (fix != null && listener != null) {
      listener.b(fix);
    }
    // Periodically report inertial state.
    if (sender.b()
        && timeMs - lastInertialReportTimeMs
            > 2 * 60 * 1000) {
      // The report fires only when the gap is strictly greater than 120,000: with the last report
      // at 0, timeMs 120,000 sends nothing and 120,001 sends.
      lastInertialReportTimeMs = timeMs;
      // The payload is a fresh getInertialState(), so it is DEFAULT_INSTANCE whenever the monitor
      // holds no parsable state.
      sender.a(new ac_2(
              "com.google.android.apps.gmm.location.navigation.InertialState",
              getInertialState(),
              true));
    }
  }

  /**
   * Unlike onLocationUpdate, this path yields no fix; it only passes the location to the monitor,
   * and a null location is ignored.
   */
  public void onLocationEvent(com.google.android.libraries.navigation.internal.ti.a_2 locEvent) {
    com.google.android.libraries.navigation.internal.es.j_2 location =
        (com.google.android.libraries.navigation.internal.es.j_2) locEvent.a();
    if (location == null) {
      return;
    }
    if (monitor != null) {
      // Missing altitude is sent as NaN and missing vertical accuracy as positive infinity, so an
      // absent value is never sent as 0.
      monitor.updateLocation(
          location.f,
          location.getLatitude(),
          location.getLongitude(),
          location.hasAltitude()
              ? location.getAltitude()
              : Double.NaN,
          location.hasVerticalAccuracy()
              ? location.getVerticalAccuracyMeters()
              : Double.POSITIVE_INFINITY,
          location.e().f);
    }
  }

  /** Frees native data structures. */
  public void stop() {
    bi_2.LOCATION_DISPATCHER.a(true);
    if (monitor != null) {
      monitor.release();
    }
  }
}
