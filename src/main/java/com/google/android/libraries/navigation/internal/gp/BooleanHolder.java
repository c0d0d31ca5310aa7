/*
 * Immutable Message carrying one boolean, set in the constructor and read as a public field.
 */
package com.google.android.libraries.navigation.internal.gp;

import com.google.android.libraries.navigation.internal.jn.Message;

public class BooleanHolder implements Message {
    public final boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
