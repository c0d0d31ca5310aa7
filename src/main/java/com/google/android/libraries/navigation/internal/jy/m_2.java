/*
 * A deprecated jn.a_2 that carries a single h_2 in a public final field, set once in the
 * constructor.
 */
package com.google.android.libraries.navigation.internal.jy;

@com.google.android.libraries.navigation.internal.jl.a_2
@Deprecated
public final class m_2 implements com.google.android.libraries.navigation.internal.jn.a_2 {

    public final h_2 a;

    public m_2(h_2 transitSession) {
        this.a = transitSession;
    }
}
