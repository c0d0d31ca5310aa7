/*
 * Declares a long timeout getter and three boolean renderer queries.
 */
package com.google.android.libraries.navigation.internal.mapsflags;

public interface RendererFlags {
    long getTimeoutMs();

    boolean isCacheEnabled();

    boolean isBatchingEnabled();

    boolean isTracingEnabled();
}
