/*
 * Declares one no-argument, no-result method, so implementers are signalled without receiving any
 * data.
 */
package com.google.android.libraries.navigation.internal.camera;

public interface Callback {
    void onChange();
}
