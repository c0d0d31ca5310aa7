/*
 * Filters and adjusts location fixes according to the connected vehicle before passing them to the
 * base provider. onVehicleInfo resets all per-vehicle state, then sets quirk flags from make,
 * model, firmware, head unit and year. processFix reads those flags to drop a fix or clear its
 * bearing, and after the base provider has handled the fix it may emit a speed event to the
 * listener set by setListener.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.car.DriveEvent;
import com.google.android.libraries.navigation.internal.car.VehicleInfo;
import com.google.android.libraries.navigation.internal.location.LocationFix;
import com.google.android.libraries.navigation.internal.fusion.LocationListener;
import com.google.android.libraries.navigation.internal.fusion.TuningConstants;
import com.google.android.libraries.navigation.internal.fusionevents.SpeedEvent;
import com.google.android.libraries.navigation.internal.ln.ThreadGate;
import com.google.android.libraries.navigation.internal.clearcut.Preferences;
import com.google.android.libraries.navigation.internal.clock.TimeSource;
import com.google.android.libraries.navigation.internal.transit.session.TransitSession;

/** Subscribes to vehicle info events and will adjust the location fixes appropriately. */
public class VehicleAwareLocationProvider extends BaseLocationProvider {
    private static final Logger logger =
            Logger.create("com/google/android/apps/gmm/location/navigation/j");

    private static final ImmutableList<String> firmwareVersions =
            ImmutableList.of("70.00.021", "70.00.100", "70.00.120", "70.00.200");

    private LocationListener listener;
    private boolean ignoreBearing = false;
    private boolean disabled = false;
    private int featureFlags = 0;
    private boolean skipRegion = false;

    public VehicleAwareLocationProvider(
            TransitSession transitSession,
            TimeSource subscriberRegistry,
            Preferences flagProvider,
            FuzzerConfig fuzzerConfig) {
        super(transitSession, subscriberRegistry, flagProvider, fuzzerConfig);
    }

    @Override
    public boolean processFix(LocationFix.Builder locationBuilder) {
        // Dropped fixes still return true, without reaching the base provider.
        if (!shouldProcess(locationBuilder)) {
            return true;
        }
        // Built before the bearing can be cleared below, so the speed event uses the fix as it
        // arrived.
        LocationFix location = locationBuilder.build();
        if (disabled) {
            return true;
        }
        // Drops any fix within 0.01 degrees in both latitude and longitude of one fixed point, but
        // only while the region flag is set.
        if (skipRegion
                && Math.abs(locationBuilder.latitude - 52.432109) < 0.01
                && Math.abs(locationBuilder.longitude - 10.797449) < 0.01) {
            return true;
        }
        if (ignoreBearing) {
            locationBuilder.bearing = Float.NaN;
        }
        boolean success = super.processFix(locationBuilder);
        // A speed event needs bit 128 and at least one bit of 80 (64 or 16) set; the value 177
        // assigned below has 128 and 16, so it qualifies. Accuracy grows linearly with speed,
        // starting from twice the offset.
        if ((featureFlags & 128) != 0
                && (featureFlags & 80) != 0
                && location.hasSpeed()
                && (success || !locationBuilder.hasBearing)) {
            LocationListener li = listener;
            if (li != null) {
                li.onEvent(
                        new SpeedEvent(
                                location.timeMs,
                                location.getSpeed(),
                                TuningConstants.speedAccuracyOffset * 2.0
                                        + TuningConstants.speedAccuracyFactor * location.getSpeed()));
            }
        }
        return success;
    }

    public final void onDriveEvent(DriveEvent event) {
        updateDriveState(event.state, event.source, false);
    }

    public void onVehicleInfo(VehicleInfo event) {
        // Everything is cleared first, so quirks from a previous vehicle never carry over, even
        // when the new event is a disconnect.
        reset();
        ignoreBearing = false;
        disabled = false;
        skipRegion = false;

        // Flags are taken from every event, including disconnects, before any early return.
        featureFlags = event.featureFlags;

        if (!event.connected) {
            return;
        }
        String make = event.make;
        if (make == null) {
            return;
        }
        String model = event.model;
        if (model == null) {
            return;
        }
        String firmware = event.firmware;
        if (firmware == null) {
            return;
        }
        // The head unit may be null; the constant-first equals checks below then simply fail to
        // match.
        String unit = event.headUnit;

        if (make.equals("Audi") && model.startsWith("37")) {
            if (firmware.startsWith("CLU6_MCM_AU_NAR") || firmware.startsWith("CLU7_MCM_AU_NAR")) {
                ignoreBearing = true;
            }
        }
        if ("HYUNDAI".equals(make) && "TUCSON".equals(model)
                && "1.0".equals(firmware)
                && featureFlags == 0) {
            // Substituted only when the event reported no flags at all.
            featureFlags = 177;
        }
        if ("Mazda".equals(make) && "Connectivity Master Unit".equals(unit)) {
            if (firmwareVersions.contains(firmware)) {
                disabled = true;
            }
        }
        if ("Volkswagen".equals(make) && "MIB3".equals(unit) && "2020".equals(event.year)) {
            skipRegion = true;
        }
    }

    /**
     * Must be called on the location dispatcher thread; with no listener, processFix skips speed
     * events.
     */
    public final void setListener(LocationListener li) {
        ThreadGate.LOCATION_DISPATCHER.checkThread(true);
        listener = li;
    }
}
