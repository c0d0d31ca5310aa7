package com.google.android.libraries.navigation.internal.location;

import android.location.Location;

import com.google.android.libraries.navigation.internal.time.TimeSource;

import java.util.concurrent.TimeUnit;

/**
 * Extension of the standard location class that includes location processing flags.
 */
public abstract class ExtendedLocation extends Location implements LocationFlags {

    /** Optional extras. */
    public LocationExtras extras = null;

    /**
     * Public and mutable; isActive returns it as is.
     */
    public boolean active;

    @Deprecated
    public boolean legacyFlag;

    /** Elapsed realtime in milliseconds. */
    @Override public long getElapsedRealtimeMillis() {
        // Truncates rather than rounds, so 1,999,999 ns gives 1 ms.
        return TimeUnit.NANOSECONDS.toMillis(getElapsedRealtimeNanos());
    }

    /**
     * Final, so subclasses cannot change how the flags are read.
     */
    @Override @Deprecated public final boolean isLegacyFlag() {
        return legacyFlag;
    }

    @Override public final boolean isActive() {
        return active;
    }

    protected ExtendedLocation(String provider) {
        super(provider);
    }

    /**
     * Convenience method for querying if this location matches using the supplied time source.
     */
    public final boolean matchesFilter(TimeSource timeSource) {
        return LocationSupport.matches(this, timeSource, 0L);
    }
}
