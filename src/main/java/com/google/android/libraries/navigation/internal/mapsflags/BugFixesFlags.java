/*
 * Declares three boolean queries that BugFixesFlagsImpl answers and BugFixesFlagsProvider
 * forwards.
 */
package com.google.android.libraries.navigation.internal.mapsflags;

public interface BugFixesFlags {
    boolean isDestroyInactiveLabelIconEnabled();

    boolean isInfoWindowDrawOrderFixEnabled();

    boolean isRespectCheckboxSettingsEnabled();
}
