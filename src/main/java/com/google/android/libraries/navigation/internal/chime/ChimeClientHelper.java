/*
 * Holds the static steps used by the client and URL factories: building a jx.j_2 client from its
 * parts, and parsing the server address into a URL.
 */
package com.google.android.libraries.navigation.internal.chime;

import com.google.android.libraries.navigation.internal.aap.ax;
import com.google.android.libraries.navigation.internal.ll.o_2;

import java.net.MalformedURLException;
import java.net.URL;

public class ChimeClientHelper {

    /** Provides a constructed Chime client. */
    static com.google.android.libraries.navigation.internal.jx.j_2 createChimeClient(
            com.google.android.libraries.navigation.internal.jx.k_2 config,
            ax<com.google.android.libraries.navigation.internal.jx.k_2> clientHolder,
            com.google.android.libraries.navigation.internal.jk.c_2 eventBus,
            com.google.android.libraries.navigation.internal.ld.d_2 store,
            URL url,
            Runnable callback) {
        // The same url is handed to the client both directly and through this supplier, which
        // always returns it.
        ChimeUrlSupplier urlSupplier = new ChimeUrlSupplier(url);
        return new com.google.android.libraries.navigation.internal.jx.j_2(
                url, clientHolder.a(config), eventBus, store, callback, urlSupplier);
    }

    static URL buildServerUrl(com.google.android.libraries.navigation.internal.yc.a_2 env) {
        try {
            return new URL(env.c);
        } catch (MalformedURLException exception) {
            // A malformed address is logged through o_2.a and rethrown unchecked, with the
            // original exception as its cause, so the factory a methods can call this without
            // declaring MalformedURLException.
            o_2.a("Chime server URL is malformed", exception);
            throw new RuntimeException(exception);
        }
    }
}
