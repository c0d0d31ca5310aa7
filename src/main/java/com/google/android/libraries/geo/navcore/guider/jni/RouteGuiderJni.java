package com.google.android.libraries.geo.navcore.guider.jni;

import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.navigation.internal.ady.d_2;
import com.google.android.libraries.navigation.internal.ady.e_2;
import com.google.android.libraries.navigation.internal.ady.f_2;
import com.google.android.libraries.navigation.internal.ady.k_2;
import com.google.android.libraries.navigation.internal.afa.cn;
import com.google.android.libraries.navigation.internal.aga.ag_2;
import com.google.android.libraries.navigation.internal.aga.ar;
import com.google.android.libraries.navigation.internal.aga.b_2;
import com.google.android.libraries.navigation.internal.aga.bf_2;
import com.google.android.libraries.navigation.internal.de.al_2;
import com.google.android.libraries.navigation.internal.location.j_2;

import p5.c_2;

/**
 * Java wrapper to the Native RouteGuider implementation.
 *
 * <p>This class wraps the Java to C++ Native Interface (JNI) for the RouteGuider implementation.
 */
public final class RouteGuiderJni {

  /**
   * Handle to the native guider; 0 means it has been released. Only release() checks for 0. Every
   * other method passes it through unchecked, so the object must not be used after release().
   */
  private long guiderHandle;

  // Native setup runs once when the class is loaded.
  static {
    // Keep this call ahead of nativeInitClass so the helper runs before the first native call of
    // this class.
    NativeHelper.a();
    nativeInitClass();
  }

  /**
   * Creates the native guider for the given route, bootstrap location and guider options.
   */
  public RouteGuiderJni(al_2 route, j_2 bootstrapLocation,
      boolean oocDetectionForNdr, boolean lookAhead, double goalStepIndex) {
    // The route is serialized once here; only its bytes cross into native code.
    b_2 routeProto = p5.b_2.b(route);
    ar.b_2 builder = (d_2.a_2) d_2.a.r();
    // The same check on the builder comes before each of the three field writes below; keep that
    // pattern when adding a field.
    if (builder.c) {
      builder.t();
      builder.c = false;
    }
    // oocOptions, lookAheadOptions and goalOptions all name the same builder.b object. The bit
    // OR'd into b pairs with the field written next: 1 with c, 2 with d, 4 with e.
    d_2 oocOptions = (d_2) builder.b;
    oocOptions.b |= 1;
    oocOptions.c = oocDetectionForNdr;
    if (builder.c) {
      builder.t();
      builder.c = false;
    }
    d_2 lookAheadOptions = (d_2) builder.b;
    lookAheadOptions.b |= 2;
    lookAheadOptions.d = lookAhead;
    if (builder.c) {
      builder.t();
      builder.c = false;
    }
    d_2 goalOptions = (d_2) builder.b;
    goalOptions.b |= 4;
    goalOptions.e = goalStepIndex;
    b_2 options = (d_2) (ar) builder.q();
    b_2 bootstrapLocationProto = p5.b_2.a(bootstrapLocation);
    // A null bootstrap proto is sent as an empty array, so native code always gets a non-null byte
    // array.
    this.guiderHandle =
        nativeCreateGuider(
            routeProto.p(),
            options.p(),
            bootstrapLocationProto != null ? bootstrapLocationProto.p() : new byte[0]);
  }

  /** Returns the time in seconds until the next step event relevance */
  public final double getSecondsUntilNextEventRelevance() {
    return nativeGetSecondsUntilNextEventRelevance(guiderHandle);
  }

  public final int getCurrentStepIndex() {
    return nativeGetCurrentStepIndex(guiderHandle);
  }

  public final int getLastPassedViapointIndex() {
    return nativeGetLastPassedViapointIndex(guiderHandle);
  }

  public final int getStepIndexFromLastUpdate() {
    return nativeGetStepIndexFromLastUpdate(guiderHandle);
  }

  /**
   * Throws IllegalArgumentException if the native bytes do not parse as e_2.
   */
  public final e_2 resumeGeneratingGuidanceEvents() {
    return parseLocationUpdate(nativeResumeGeneratingGuidanceEvents(guiderHandle));
  }

  public final f_2 getCurrentProjection() {
    byte[] bytes = nativeGetCurrentProjection(guiderHandle);
    // Null from native means there is no projection, and it is passed on as null rather than
    // parsed.
    return bytes != null ? parseProjection(bytes) : null;
  }

  public final k_2 buildTripGuidanceState() {
    return parseTripGuidanceState(nativeBuildTripGuidanceState(guiderHandle));
  }

  /**
   * Disposes the native instance of the RouteGuider. This method needs to be called to free the
   * memory held by the C++ class.
   */
  public final synchronized void release() {
    // The check and the reset to 0 make repeated calls, including the one from finalize(), delete
    // the native guider at most once. Being synchronized keeps two threads from both passing the
    // check.
    if (guiderHandle != 0) {
      // This method is idempotent.
      nativeDeleteGuider(guiderHandle);
      guiderHandle = 0;
    }
  }

  /** Pauses the native guider so it does not generate guidance events. */
  public final void pauseGeneratingGuidanceEvents() {
    nativePauseGeneratingGuidanceEvents(guiderHandle);
  }

  /** Returns whether the last received location is GPS accurate. */
  public final boolean isLastLocationGpsAccurate() {
    return nativeIsLastLocationGpsAccurate(guiderHandle);
  }

  /** Returns true if the guider is in a viable state for navigation. */
  public final boolean isViable() {
    return nativeIsViable(guiderHandle);
  }

  /** Returns true if the ruote is completed successfully. */
  public final boolean isRouteCompletedSuccessfully() {
    return nativeRouteCompletedSuccessfully(guiderHandle);
  }

  private static native boolean nativeInitClass();

  private native long nativeCreateGuider(
      byte[] route, byte[] guiderOptionsOverride, byte[] bootstrapLocation);

  private native void nativeDeleteGuider(long handle);

  private native boolean nativeShouldProduceGuidanceEvents(long handle);

  private native double nativeGetSecondsUntilNextEventRelevance(long handle);

  private native int nativeGetCurrentStepIndex(long handle);

  private native int nativeGetLastPassedViapointIndex(long handle);

  private native int nativeGetStepIndexFromLastUpdate(long handle);

  private native byte[] nativeOnLocationChanged1(long handle, long timestampMillis,
      boolean compassTriggered);

  private native byte[] nativeOnLocationChanged2(
      long handle,
      double latitude,
      double longitude,
      double altitudeMetersOverSeaLevel,
      double bearingDegrees,
      double speedMps,
      double accuracyMeters,
      boolean hasGpsBearing,
      byte[] trafficData,
      boolean isMoving);

  private native byte[] nativeResumeGeneratingGuidanceEvents(long handle);

  private native void nativePauseGeneratingGuidanceEvents(long handle);

  private native void nativeUpdateTrafficData(long handle, byte[] trafficData);

  private native void nativeClearTrafficData(long handle);

  private native boolean nativeIsOnRoute(long handle);

  private native boolean nativeIsOnRouteWithConfidenceThreshold(
      long handle, double minOnConfidence, double minOffConfidence);

  private native double nativeGetMetersFromStart(long handle);

  private native double nativeGetRemainingMetersToNextDestination(long handle);

  private native double nativeGetSecondsToNextDestination(long handle);

  private native double nativeGetSecondsToFinalDestination(long handle);

  private native boolean nativeIsLastLocationGpsAccurate(long handle);

  private native byte[] nativeGetCurrentProjection(long handle);

  private native boolean nativeIsViable(long handle);

  private native boolean nativeRouteCompletedSuccessfully(long handle);

  private native byte[] nativeBuildTripGuidanceState(long handle);

  /**
   * The three parse helpers share one rule: a bf_2 thrown while parsing is rethrown as
   * IllegalArgumentException with it as the cause.
   */
  private static e_2 parseLocationUpdate(byte[] bytes) {
    try {
      ag_2 registry = ag_2.b();
      return ar.a(e_2.a, bytes, registry);
    } catch (bf_2 e) {
      throw new IllegalArgumentException(e);
    }
  }

  private static f_2 parseProjection(byte[] bytes) {
    try {
      ag_2 registry = ag_2.b();
      return ar.a(f_2.a, bytes, registry);
    } catch (bf_2 e) {
      throw new IllegalArgumentException(e);
    }
  }

  private static k_2 parseTripGuidanceState(byte[] bytes) {
    try {
      ag_2 registry = ag_2.b();
      return ar.a(
              k_2.a, bytes, registry);
    } catch (bf_2 e) {
      throw new IllegalArgumentException(e);
    }
  }

  public final e_2 onLocationChangedAt(long timestampMillis, boolean compassTriggered) {
    return parseLocationUpdate(nativeOnLocationChanged1(
        guiderHandle, timestampMillis, compassTriggered));
  }

  public final e_2 onLocationChanged(j_2 currentLocation) {
    // Each field is read from the wrapper built around currentLocation and passed by position. The
    // order must match the native parameter list: latitude, longitude, altitude, bearing, speed,
    // accuracy, hasGpsBearing, traffic, isMoving.
    c_2 info = c_2.b(currentLocation);
    com.google.android.libraries.navigation.internal.sq.e_2 trafficInfo =
        info.h();
    // With no traffic info an empty array is sent instead of null.
    return parseLocationUpdate(
        nativeOnLocationChanged2(
            guiderHandle,
            info.e(),
            info.f(),
            info.a(),
            info.g(),
            info.c(),
            info.d(),
            info.i(),
            trafficInfo == null ? new byte[0] : trafficInfo.b().p(),
            info.j()));
  }

  public final void updateTrafficData(cn trafficData) {
    // A null argument clears the guider's traffic data instead of updating it.
    if (trafficData != null) {
      nativeUpdateTrafficData(guiderHandle, trafficData.p());
    } else {
      nativeClearTrafficData(guiderHandle);
    }
  }

  /**
   * Returns whether the location is on route given the on and off confidence thresholds.
   */
  public final boolean isOnRouteWithConfidence(
      double minOnConfidence, double minOffConfidence) {
    // The two thresholds are separate, one for deciding on-route and one for deciding off-route.
    return nativeIsOnRouteWithConfidenceThreshold(
        guiderHandle, minOnConfidence, minOffConfidence);
  }

  /** Returns the distance from the starting position to the current position. */

  public final double getMetersFromStart() {
    return nativeGetMetersFromStart(guiderHandle);
  }

  /** Returns the driving distance to the next destination on route. */

  public final double getRemainingMetersToNextDestination() {
    return nativeGetRemainingMetersToNextDestination(guiderHandle);
  }

  /** Returns the driving time to the next destination on route. */

  public final double getSecondsToNextDestination() {
    return nativeGetSecondsToNextDestination(guiderHandle);
  }

  /** Returns the driving time to the final destination on route. */

  public final double getSecondsToFinalDestination() {
    return nativeGetSecondsToFinalDestination(guiderHandle);
  }

  @Override
  public final void finalize() {
    // Frees native memory if the owner never called release(). Because release() is idempotent, an
    // earlier explicit release makes this a no-op.
    release();
  }
}
