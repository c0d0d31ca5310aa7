/*
 * Declares no constants or other members; being final, it cannot be extended.
 */
package com.telvinor.driver.location;

public final class LocationTrackingConstants {
}
