/*
 * Supplies LiveSupportTrackingHelperImpl objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.telvinor.driver.chat.sendbird;

import dagger.internal.Factory;

public final class LiveSupportTrackingHelperImpl_Factory implements Factory<LiveSupportTrackingHelperImpl> {

    /**
     * Nested-class initialization creates INSTANCE only on the first create() call and does so
     * once, without explicit locking.
     */
    private static final class InstanceHolder {
        private static final LiveSupportTrackingHelperImpl_Factory INSTANCE = new LiveSupportTrackingHelperImpl_Factory();
    }

    public static LiveSupportTrackingHelperImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LiveSupportTrackingHelperImpl newInstance() {
        return new LiveSupportTrackingHelperImpl();
    }

    @Override
    public LiveSupportTrackingHelperImpl get() {
        // Each call still returns a new tracking helper; only the factory itself is shared.
        return newInstance();
    }
}
