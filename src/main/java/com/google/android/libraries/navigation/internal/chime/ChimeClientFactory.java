/*
 * Supplies a new jx.j_2 client on each call to a by resolving six injected providers and handing
 * their values to ChimeClientHelper.createChimeClient. The path runs from a to provideClient,
 * which calls every provider's a in field order, then to createClient, which builds the client and
 * passes it through ahg.g_2.b before returning it. The factory holds only providers, never
 * resolved values, so each call sees the providers' current results. Instances come only from the
 * static create method.
 */
package com.google.android.libraries.navigation.internal.chime;

import com.google.android.libraries.navigation.internal.aap.ax;

import java.net.URL;

/** A factory for creating a Chime client instance. */
public final class ChimeClientFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {

    /**
     * Resolved into the config argument, which ChimeClientHelper passes to the client holder's a;
     * that result becomes the client's second constructor argument.
     */
    private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.jx.k_2> clientProvider;
    private final com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.jx.k_2>> clientHolderProvider;
    private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.jk.c_2> schedulerProvider;
    private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.ld.d_2> storeProvider;
    /**
     * ChimeClientHelper uses this URL twice: it passes it to the client directly and also wraps it
     * in a ChimeUrlSupplier.
     */
    private final com.google.android.libraries.navigation.internal.aic.a_2<URL> urlProvider;
    private final com.google.android.libraries.navigation.internal.aic.a_2<Runnable> callbackProvider;

    private ChimeClientFactory(
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.jx.k_2> clientProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.jx.k_2>> clientHolderProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.jk.c_2> schedulerProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.ld.d_2> storeProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<URL> urlProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<Runnable> callbackProvider) {
        this.clientProvider = clientProvider;
        this.clientHolderProvider = clientHolderProvider;
        this.schedulerProvider = schedulerProvider;
        this.storeProvider = storeProvider;
        this.urlProvider = urlProvider;
        this.callbackProvider = callbackProvider;
    }

    /** Creates a Chime client instance. */
    private static com.google.android.libraries.navigation.internal.jx.j_2 createClient(
            com.google.android.libraries.navigation.internal.jx.k_2 config,
            ax<com.google.android.libraries.navigation.internal.jx.k_2> clientHolder,
            com.google.android.libraries.navigation.internal.jk.c_2 eventBus,
            com.google.android.libraries.navigation.internal.ld.d_2 store,
            URL url,
            Runnable callback) {
        // The freshly built client is passed to ahg.g_2.b, and that call's result is what this
        // method returns.
        return com.google.android.libraries.navigation.internal.ahg.g_2.b(
                ChimeClientHelper.createChimeClient(config, clientHolder, eventBus, store, url, callback));
    }

    /**
     * The six provider calls are made in this order, which matches createClient's parameters. If
     * any provider throws, for example a URL provider that parses a malformed address, the call
     * stops before any client is built.
     */
    private com.google.android.libraries.navigation.internal.jx.j_2 provideClient() {
        return createClient(
                clientProvider.a(),
                clientHolderProvider.a(),
                schedulerProvider.a(),
                storeProvider.a(),
                urlProvider.a(),
                callbackProvider.a());
    }

    /**
     * Stores the six providers without resolving any; their order here matches the private
     * constructor and the fields.
     */
    public static ChimeClientFactory create(
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.jx.k_2> clientProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<ax<com.google.android.libraries.navigation.internal.jx.k_2>> clientHolderProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.jk.c_2> schedulerProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.ld.d_2> storeProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<URL> urlProvider,
            com.google.android.libraries.navigation.internal.aic.a_2<Runnable> callbackProvider) {
        return new ChimeClientFactory(
                clientProvider,
                clientHolderProvider,
                schedulerProvider,
                storeProvider,
                urlProvider,
                callbackProvider);
    }

    /**
     * Returns a newly built client as Object, as the ahg.f_2 interface requires; nothing is cached
     * between calls.
     */
    @Override
    public Object a() {
        return provideClient();
    }
}
