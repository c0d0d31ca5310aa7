/*
 * Supplies a Timer to a TimerGroup, calling newTimer on that group's recorder each time a() runs.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.aap.ck_2;

final class RecorderSupplier implements ck_2 {
    private final PerformanceFeatures.TimerGroup timers;

    RecorderSupplier(PerformanceFeatures.TimerGroup timers) {
        this.timers = timers;
    }

    @Override
    public final Object a() {
        return timers.recorder.newTimer();
    }
}
