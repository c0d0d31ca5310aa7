/*
 * Holds an ExtendedLocation through LocationHolder and also implements Event, so the same object
 * can carry a location wherever an Event is expected.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.annotations.Publishable;
import com.google.android.libraries.navigation.internal.events.Event;

/** LocationWrapper simply wraps a location. */
@Publishable
public class LocationWrapper extends LocationHolder<ExtendedLocation> implements Event {
    public LocationWrapper(ExtendedLocation location) {
        super(location);
    }
}
