/*
 * Message whose equals and hashCode both throw NoSuchMethodError, so instances cannot be compared
 * or used as hash keys.
 */
package com.google.android.libraries.navigation.internal.gp;

import com.google.android.libraries.navigation.internal.jn.Message;

public class UnsupportedValue implements Message {
    @Override
    public boolean equals(Object obj) {
        throw new NoSuchMethodError();
    }

    @Override
    public int hashCode() {
        throw new NoSuchMethodError();
    }
}
