/*
 * Holds the current compass mode and answers mode queries, with the constructor and every public
 * method first checking that they run on the UI thread. The mode is fixed at construction from two
 * flags plus refreshOverview, which also pings the progress tracker when the supplied config
 * enables overview. Listeners are kept in a set that callers add to and remove from.
 */
package com.google.android.libraries.navigation.internal.gn;

import com.google.android.libraries.navigation.internal.aha.CompassConfig;
import com.google.android.libraries.navigation.internal.by.ProgressTracker;
import com.google.android.libraries.navigation.internal.gm.CompassController;
import com.google.android.libraries.navigation.internal.gm.CompassMode;
import com.google.android.libraries.navigation.internal.gm.CompassModeListener;
import com.google.android.libraries.navigation.internal.jz.ValueSupplier;
import com.google.android.libraries.navigation.internal.ld.SettingsStore;
import com.google.android.libraries.navigation.internal.ln.ThreadGate;

import java.util.HashSet;
import java.util.Set;

public final class DefaultCompassController implements CompassController {
    private final ValueSupplier<CompassConfig> stateSupplier;
    private final ProgressTracker callback;
    /**
     * Assigned only in the constructor.
     */
    private CompassMode mode;

    private final Set<CompassModeListener> listeners;

    public DefaultCompassController(boolean northUpEnabled, boolean overviewEnabled, SettingsStore settings, ValueSupplier<CompassConfig> stateSupplier, ProgressTracker callback) {
        ThreadGate.UI_THREAD.check(true);
        this.stateSupplier = stateSupplier;
        this.callback = callback;
        // refreshOverview runs first, so the tracker may be updated even when overviewEnabled is
        // false; since it returns false, the mode is NORTH_UP when northUpEnabled is true and
        // HEADING_UP otherwise.
        this.mode = (refreshOverview() && overviewEnabled) ? CompassMode.OVERVIEW : northUpEnabled ? CompassMode.NORTH_UP : CompassMode.HEADING_UP;
        this.listeners = new HashSet();
    }

    // Notifies the tracker when the config flag is set; overview is never reported as available.
    private final boolean refreshOverview() {
        ValueSupplier<CompassConfig> supplier = this.stateSupplier;
        // A null supplier or a null callback skips the update, so both collaborators may be
        // absent.
        if (supplier != null && supplier.get().overviewEnabled) {
            ProgressTracker callback = this.callback;
            if (callback != null) {
                callback.update();
            }
        }
        return false;
    }

    @Override
    public final void addListener(CompassModeListener listener) {
        ThreadGate.UI_THREAD.check(true);
        this.listeners.add(listener);
    }

    @Override
    public final boolean isOverviewMode() {
        ThreadGate.UI_THREAD.check(true);
        // refreshOverview runs on every call, so each query may update the tracker even though the
        // result is always false.
        return refreshOverview() && this.mode == CompassMode.OVERVIEW;
    }

    @Override
    public final boolean isNorthUpOrOverview() {
        ThreadGate.UI_THREAD.check(true);
        // NORTH_UP returns early without touching the tracker; any other mode falls through to the
        // overview check.
        if (this.mode == CompassMode.NORTH_UP) {
            return true;
        }
        return refreshOverview() && this.mode == CompassMode.OVERVIEW;
    }

    @Override
    public final boolean removeListener(CompassModeListener listener) {
        ThreadGate.UI_THREAD.check(true);
        // Returns whether the listener was present; removing an unknown listener leaves the set
        // unchanged and returns false.
        return this.listeners.remove(listener);
    }
}
