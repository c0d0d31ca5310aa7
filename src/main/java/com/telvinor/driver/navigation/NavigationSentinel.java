/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.telvinor.driver.navigation;

public final class NavigationSentinel {
}
