/*
 * Builds a new ChannelSource on each call to a, and builds a new delegate for it. The delegate
 * gets the session, a value converted by org.joda.time.g_2.k from extensions.b.e, the current
 * results of the lookup and client providers, and the settings provider itself. The session goes
 * both to the ChannelSource and to its delegate.
 */
package com.google.android.libraries.navigation.internal.chime;

import com.google.android.libraries.navigation.internal.adv.s_2;
import com.google.android.libraries.navigation.internal.aga.cf_2;
import com.google.android.libraries.navigation.internal.ku.x_2;

public final class ChannelSourceProvider implements com.google.android.libraries.navigation.internal.kv.k_2 {

    /**
     * a is called on this once for each call to the outer a, so each ChannelSource gets whatever
     * the provider returns at that moment.
     */
    private final com.google.android.libraries.navigation.internal.ahd.a_2<MessageHandlerLookup> lookupProvider;
    private final com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.jx.j_2> clientProvider;
    /**
     * Passed on to the delegate unresolved, unlike the two fields above.
     */
    private final com.google.android.libraries.navigation.internal.aic.a_2<s_2> settingsProvider;

    ChannelSourceProvider(
            com.google.android.libraries.navigation.internal.ahd.a_2<MessageHandlerLookup> lookupProvider,
            com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.jx.j_2> clientProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<s_2> settingsProvider) {
        this.lookupProvider = lookupProvider;
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public <S extends cf_2> com.google.android.libraries.navigation.internal.kv.h_2<S> a(
            cf_2 session,
            x_2 config,
            com.google.android.libraries.navigation.internal.km.d_2 extensions) {
        return new ChannelSource<>(
                session,
                config,
                new com.google.android.libraries.navigation.internal.kq.a_2<>(
                        session,
                        org.joda.time.g_2.k(extensions.b.e),
                        lookupProvider.a(),
                        clientProvider.a(),
                        settingsProvider));
    }
}
