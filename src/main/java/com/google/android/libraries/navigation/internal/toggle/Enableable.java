/*
 * Contract for any object that can report whether it is currently enabled.
 */
package com.google.android.libraries.navigation.internal.toggle;

public interface Enableable {
    boolean isEnabled();
}
