/*
 * Callback that RoutePreferencesManager runs after saving an avoidance set.
 */
package com.google.android.libraries.navigation.internal.do_;

public interface RouteUpdateCallback {

    void onUpdate();
}
