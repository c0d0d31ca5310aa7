/*
 * Supplies ChannelSourceProvider instances through the a method. Each call resolves the injected
 * providers, adapts the lookup and client providers with ahg.c_2.a, and builds a new
 * ChannelSourceProvider. Instances come only from the static create method, since the constructor
 * is private. Nothing is cached, so two calls to a return two distinct providers.
 */
package com.google.android.libraries.navigation.internal.chime;

import com.google.android.libraries.navigation.internal.adv.s_2;

/** A factory for creating a ChannelSourceProvider instance. */
public final class ChannelSourceProviderFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {

    private final com.google.android.libraries.navigation.internal.aic.a_2<MessageHandlerLookup> lookupProvider;
    private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.jx.j_2> clientProvider;
    private final com.google.android.libraries.navigation.internal.aic.a_2<s_2> settingsProvider;
    private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.nn.a_2> storeProvider;

    /**
     * Only stores the four providers; none is resolved until a is called.
     */
    private ChannelSourceProviderFactory(
            com.google.android.libraries.navigation.internal.aic.a_2<MessageHandlerLookup> lookupProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.jx.j_2> clientProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<s_2> settingsProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.nn.a_2> storeProvider) {
        this.lookupProvider = lookupProvider;
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
    }

    /** Creates a ChannelSourceProvider instance. */
    private static ChannelSourceProvider newChannelSourceProvider(
            com.google.android.libraries.navigation.internal.ahd.a_2<MessageHandlerLookup> lookupProvider,
            com.google.android.libraries.navigation.internal.ahd.a_2<com.google.android.libraries.navigation.internal.jx.j_2> clientProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<s_2> settingsProvider,
            com.google.android.libraries.navigation.internal.nn.a_2 store) {
        // Builds the provider from the lookup, client and settings providers, in the order the
        // ChannelSourceProvider constructor takes them.
        return new ChannelSourceProvider(lookupProvider, clientProvider, settingsProvider);
    }

    /**
     * ChannelSourceProvider takes the lookup and client providers as ahd.a_2, while this factory
     * holds them as aic.a_2, so those two go through ahg.c_2.a first. The settings provider
     * already has the type it needs and is passed unchanged.
     */
    private ChannelSourceProvider provideSourceProvider() {
        return newChannelSourceProvider(
                com.google.android.libraries.navigation.internal.ahg.c_2.a(lookupProvider),
                com.google.android.libraries.navigation.internal.ahg.c_2.a(clientProvider),
                settingsProvider,
                storeProvider.a());
    }

    /**
     * Wraps the four providers in a new factory without calling any of them.
     */
    public static ChannelSourceProviderFactory create(
            com.google.android.libraries.navigation.internal.aic.a_2<MessageHandlerLookup> lookupProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.jx.j_2> clientProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<s_2> settingsProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.nn.a_2> storeProvider) {
        return new ChannelSourceProviderFactory(
                lookupProvider, clientProvider, settingsProvider, storeProvider);
    }

    /**
     * Returns a new ChannelSourceProvider typed as Object, as the ahg.f_2 interface requires. Each
     * call repeats the whole resolution in provideSourceProvider.
     */
    @Override
    public Object a() {
        return provideSourceProvider();
    }
}
