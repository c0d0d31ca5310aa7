/*
 * Finds the handler for a message by its runtime class. a asks the registry's b whether the class
 * is registered, returns null if not, and otherwise returns the result of registry.c.
 */
package com.google.android.libraries.navigation.internal.chime;

import com.google.android.libraries.navigation.internal.aga.cf_2;
import com.google.android.libraries.navigation.internal.ahk.cd_2;

/**
 * A class to lookup message handler based on the runtime message type.
 */
final class MessageHandlerLookup implements com.google.android.libraries.navigation.internal.kq.b_2 {

    private final com.google.android.libraries.navigation.internal.kq.d_2 registry;

    MessageHandlerLookup(com.google.android.libraries.navigation.internal.kq.d_2 registry) {
        this.registry = registry;
    }

    @Override
    public <Q extends cf_2, S extends cf_2> cd_2<Q, S> a(Q q) {
        Class<? extends cf_2> messageType = q.getClass();
        if (!registry.b(messageType)) {
            return null;
        }
        // Unchecked cast: a handler whose type pair differs from Q and S fails only where it is
        // used.
        return (cd_2<Q, S>) registry.c(messageType);
    }
}
