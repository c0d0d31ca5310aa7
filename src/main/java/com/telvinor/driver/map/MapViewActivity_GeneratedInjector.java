/*
 * Hilt_MapViewActivity casts its component to this and calls it to inject the activity.
 */
package com.telvinor.driver.map;

public interface MapViewActivity_GeneratedInjector {
    void injectMapViewActivity(MapViewActivity mapViewActivity);
}
