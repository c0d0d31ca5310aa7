/*
 * Answers the two InternalOnlyFlags queries, one from a value set up in the static initializer and
 * the other as a constant.
 */
package com.google.android.libraries.navigation.internal.mapsflags;

import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.zg.at;
import com.google.android.libraries.navigation.internal.zg.av;

public final class InternalOnlyFlagsImpl implements InternalOnlyFlags {
    private static final at<Boolean> reportDeveloperExceptionsFlag;

    static {
        // All three calls on this builder pass true with their InternalOnlyFlags__ name, and only
        // the report_developer_exceptions result is stored in a field.
        av builder = new av("com.google.android.gms.maps").a(dr.a("MAPS_API", "GMM_REALTIME_COUNTERS")).a();
        builder.a("InternalOnlyFlags__performance_analyzer_enabled", true);
        reportDeveloperExceptionsFlag = builder.a("InternalOnlyFlags__report_developer_exceptions_as_sdk_crashes_enabled", true);
        builder.a("InternalOnlyFlags__send_client_release_level_as_development_enabled", true);
    }

    /**
     * Returns true on every call and reads no field, so the value paired with
     * performance_analyzer_enabled has no effect on this result.
     */
    @Override // com.google.android.libraries.navigation.internal.mapsflags.InternalOnlyFlags
    public final boolean isPerformanceAnalyzerEnabled() {
        return true;
    }

    @Override // com.google.android.libraries.navigation.internal.mapsflags.InternalOnlyFlags
    public final boolean isReportDeveloperExceptionsAsSdkCrashesEnabled() {
        return reportDeveloperExceptionsFlag.a().booleanValue();
    }
}
