/*
 * Declares two internal-only boolean queries answered by InternalOnlyFlagsImpl.
 */
package com.google.android.libraries.navigation.internal.mapsflags;

public interface InternalOnlyFlags {
    boolean isPerformanceAnalyzerEnabled();

    boolean isReportDeveloperExceptionsAsSdkCrashesEnabled();
}
