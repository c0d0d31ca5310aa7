/*
 * Hilt_LocationTrackingService casts its component to this and calls it to inject the service.
 */
package com.telvinor.driver.location;

public interface LocationTrackingService_GeneratedInjector {
    void injectLocationTrackingService(LocationTrackingService locationTrackingService);
}
