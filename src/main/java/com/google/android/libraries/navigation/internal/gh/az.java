/*
 * Binding that returns the state's c() and ignores the context; aw uses it to choose between the
 * ax icon and the other sources.
 */
package com.google.android.libraries.navigation.internal.gh;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.co;

public final class az implements com.google.android.libraries.navigation.internal.qw.br {

    public static final az a = new az();

    private az() {
    }

    @Override
    public final Object a(co element, Context context) {
        return ((com.google.android.libraries.navigation.internal.gl.e_2)element).c();
    }
}
