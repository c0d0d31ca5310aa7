/*
 * Implements jn.a_2 with only an empty constructor and no members of its own.
 */
package com.google.android.libraries.navigation.internal.stub;

public class StubListener implements com.google.android.libraries.navigation.internal.jn.a_2 {
    public StubListener() {}
}
