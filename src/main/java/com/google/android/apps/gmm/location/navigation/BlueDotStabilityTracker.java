package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.location.LocationFix;
import com.google.android.libraries.navigation.internal.fusionevents.HeadingEvent;
import com.google.android.libraries.navigation.internal.fusion.LocationListener;
import com.google.android.libraries.navigation.internal.util.MathUtil;
import com.google.android.libraries.navigation.internal.ln.ThreadGate;
import com.google.android.libraries.navigation.internal.clock.TimeSource;
import com.google.android.libraries.navigation.internal.suspension.SuspendEvent;
import com.google.android.libraries.navigation.internal.car.HeadingUpdate;
import com.google.android.libraries.navigation.internal.car.VehicleInfo;
import maps.geometry.QuadGeometry;

/**
 * Compares incoming headings with the bearings of location fixes and dispatches heading events
 * whose accuracy is derived from the mean and spread of the observed deviations.
 */
public class BlueDotStabilityTracker {
    private static final Logger logger = Logger.create("com/google/android/apps/gmm/location/navigation/h");
    private final TimeSource subscriberRegistry;
    private float heading = Float.NaN;
    private boolean hasHeading;
    private boolean enabled;
    private boolean dispatchPaused;
    private boolean updatesPending = true;
    private boolean skipUpdates;
    private int sampleCount;
    private long currentTime;
    private long lastUpdateTime;
    private double sumSpeed;
    private double sumSquares;
    private LocationFix lastLocation;
    private float lastSampleBearing = Float.NaN;
    private LocationListener listener;

    public BlueDotStabilityTracker(TimeSource ti) {
        this.subscriberRegistry = Checks.checkNotNull(ti);
    }

    /**
     * Must run on the location dispatcher thread. Without a listener it returns before clearing
     * updatesPending or moving lastUpdateTime, so the next heading tries again.
     */
    private void dispatchSpeedEstimate() { //sends a heading estimate
        ThreadGate.LOCATION_DISPATCHER.checkThread(true);
        LocationListener li = this.listener;
        if (li == null) {
            return;
        }
        if (hasHeading) {
            updatesPending = false;
            lastUpdateTime = currentTime;
            int sc = sampleCount;
            // Fewer than 1000 / 50 = 20 samples gives a fixed accuracy of 45 and no mean
            // correction.
            if (sc < (1000 / 50)) {
                // Too few samples for a deviation estimate, so a fixed accuracy is used.
                li.onEvent(new HeadingEvent(lastUpdateTime, heading, 45));
                return;
            }
            float mean = (float) (sumSpeed / sc);
            // Uses the population spread plus 1. For example, a mean of 3 and a mean square of 10
            // give sqrt(10 - 9) + 1 = 2.
            float std = (float) Math.sqrt(sumSquares / sc - mean * mean) + 1;
            // The heading is shifted by the mean deviation and wrapped.
            li.onEvent(new HeadingEvent(currentTime, MathUtil.wrapDegrees(heading + mean), std));
        }
    }

    public final void onHeadingEvent(HeadingUpdate event) {
        if (dispatchPaused) {
            return;
        }
        if (skipUpdates) {
            return;
        }
        currentTime = subscriberRegistry.now();
        heading = event.heading;
        // Once set, hasHeading stays true until onVehicleInfo sees the connection state change.
        if (heading != 0) {  // a heading of exactly zero does not count as a known heading
            hasHeading = true;
        }
        long timeSinceLastUpdate = currentTime - lastUpdateTime;
        // Dispatches after 750 ms if a location arrived since the last dispatch, otherwise after
        // 1250 ms. Because lastUpdateTime starts at 0, the first heading dispatches.
        if ((timeSinceLastUpdate > 750 && updatesPending) || (timeSinceLastUpdate > 1250)) {
            dispatchSpeedEstimate();
        }
    }

    public void onVehicleInfo(VehicleInfo event) {
        boolean newState = event.connected;
        //The collected statistics are reset whenever the state changes.
        if (newState != enabled) {
            hasHeading = false;
            sumSquares = 0;
            sumSpeed = 0;
            sampleCount = 0;
            skipUpdates = false;
            enabled = newState;
        }
        //Heading updates are skipped for certain head units.
        if (enabled) {
            String mk = event.make; //make of the vehicle
            String md = event.model; //model of the vehicle
            if (mk == null || md == null) {
                return;
            }
            String fw = event.firmware;
            if (fw == null) {
                return;
            }
            // skipUpdates is cleared only when the connection state changes.
            if (mk.equals("Audi") && md.startsWith("37")) {
                if (fw.startsWith("CLU6_MCM_AU_NAR") || fw.startsWith("CLU7_MCM_AU_NAR")) {
                    skipUpdates = true;
                }
            }
        }
    }

    public void onLocationEvent(LocationFix.Builder location) {
        ThreadGate.LOCATION_DISPATCHER.checkThread(true);
        updatesPending = true;
        if (!hasHeading) { //samples are only taken once a heading is known
            return;
        }
        //Rate of bearing change between consecutive fixes, 11 when it cannot be computed.
        float expectedSpeed = 11;
        if (location.hasSpeed() && location.hasBearing && location.speed > 5) {
            if (lastLocation != null) {
                // The gap is clamped to at least 1 ms to avoid dividing by zero, and gaps of 2000
                // ms or more keep the default 11. For example, a 4 degree change over 500 ms gives
                // 8 degrees per second.
                long sl = Math.max(1, location.timeMs - lastLocation.timeMs);
                if (sl < 2000) {
                    float speed = QuadGeometry.bearingDeltaDegrees(location.bearing, lastLocation.getBearing())  / (sl / 1000f);
                    expectedSpeed = speed;
                }
            }
            // Only fixes faster than 5 with a bearing become the reference for the next rate.
            lastLocation = location.build();
        }

        long windowTimeMillis = subscriberRegistry.now() - currentTime;
        // A sample needs a heading no more than 1500 ms old and a rate below 10. Because the
        // default is 11, a rate that cannot be computed never yields a sample.
        if (windowTimeMillis > (1000 * 3 / 2) || !(expectedSpeed < 10))
        {
            return;
        }
        if (Float.isNaN(lastSampleBearing)
            || QuadGeometry.bearingDeltaDegrees(location.bearing, lastSampleBearing) > 10
        ) {//A sample is only taken when the bearing changed by more than 10 degrees since the last one.
            lastSampleBearing = Float.valueOf(location.bearing);
            // Accumulates the sums that dispatchSpeedEstimate uses for the mean and spread.
            double deviation = QuadGeometry.headingDeviation(heading, lastSampleBearing);
            ++sampleCount;
            sumSpeed += deviation;
            sumSquares += deviation * deviation;
        }
    }

    public final void setListener(LocationListener li) {
        ThreadGate.LOCATION_DISPATCHER.checkThread(true);
        listener = li;
    }
    public final void setSuspended(SuspendEvent suspendEvent) {
        dispatchPaused = suspendEvent.suspended;
    }
}
