/*
 * A Context used with ConditionalDimension must implement this; returning null makes
 * ConditionalDimension throw on unboxing.
 */
package com.google.android.libraries.navigation.internal.flex;

public interface ScreenSizeCheck {
    Boolean isWideScreen();
}
