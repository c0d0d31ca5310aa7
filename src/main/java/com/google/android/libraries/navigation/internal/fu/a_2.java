/*
 * Answers the fv b_2 query with a constant: a() returns false every time, and the object keeps no
 * state.
 */
package com.google.android.libraries.navigation.internal.fu;

public final class a_2 implements com.google.android.libraries.navigation.internal.fv.b_2 {
    a_2() {
    }

    @Override // com.google.android.libraries.navigation.internal.fv.b_2
    public final boolean a() {
        return false;
    }
}
