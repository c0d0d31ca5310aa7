/*
 * Tells whether any object, such as a caught throwable, is a
 * ForegroundServiceStartNotAllowedException; null gives false.
 */
package com.telvinor.driver.location;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ForegroundServiceStartGuard {

    public static final boolean isForegroundServiceStartNotAllowed(Object e) {
        return e instanceof ForegroundServiceStartNotAllowedException;
    }
}
