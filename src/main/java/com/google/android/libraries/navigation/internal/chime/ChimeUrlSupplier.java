/*
 * b returns the URL given at construction, unchanged for the supplier's lifetime.
 */
package com.google.android.libraries.navigation.internal.chime;

import java.net.URL;

/** Supplies a fixed server URL. */
final class ChimeUrlSupplier implements com.google.android.libraries.navigation.internal.jx.a_2 {

    private final URL url;

    ChimeUrlSupplier(URL url) {
        this.url = url;
    }

    @Override
    public URL b() {
        return url;
    }
}
