/*
 * Declares the single capabilities-gating query that CapabilitiesGatingImpl answers.
 */
package com.google.android.libraries.navigation.internal.mapsflags;

public interface CapabilitiesGatingFlags {
    boolean isCapabilitiesGatingEnabled();
}
