/*
 * Declares the single superlist query that SuperlistFlagsImpl answers.
 */
package com.google.android.libraries.navigation.internal.mapsflags;

public interface SuperlistFlags {
    boolean isSuperlistEnabled();
}
