/*
 * Each a() call builds a new fu a_2, so every result answers false and no instance is shared
 * between callers.
 */
package com.google.android.libraries.navigation.internal.fu;

import com.google.android.libraries.navigation.internal.ahg.f_2;

public final class c_2 implements f_2 {
    @Override // com.google.android.libraries.navigation.internal.ahg.f_2
    public final Object a() {
        return new a_2();
    }
}
