/*
 * Supplies the server URL. Each call to a resolves the environment provider, parses its c field
 * through ChimeClientHelper.buildServerUrl, and passes the URL through ahg.g_2.b before returning
 * it as Object. A malformed address surfaces as a RuntimeException from a. Instances come only
 * from create.
 */
package com.google.android.libraries.navigation.internal.chime;

import java.net.URL;

/** A factory for creating a Chime client URL instance. */
public final class ChimeUrlFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {

    private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.yc.a_2> environmentProvider;

    private ChimeUrlFactory(com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.yc.a_2> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    public static ChimeUrlFactory create(com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.yc.a_2> environmentProvider) {
        return new ChimeUrlFactory(environmentProvider);
    }

    /** Creates a Chime client url instance. */
    private static URL buildUrl(com.google.android.libraries.navigation.internal.yc.a_2 env) {
        return com.google.android.libraries.navigation.internal.ahg.g_2.b(ChimeClientHelper.buildServerUrl(env));
    }

    private URL provideUrl() {
        // The environment is fetched anew on each call, so the URL follows whatever the provider
        // returns.
        return buildUrl(environmentProvider.a());
    }

    @Override
    public Object a() {
        return provideUrl();
    }
}
