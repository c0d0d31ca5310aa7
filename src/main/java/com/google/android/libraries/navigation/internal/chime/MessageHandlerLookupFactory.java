/*
 * Supplies a new MessageHandlerLookup on each call to a, built around whatever registry the
 * injected provider returns at that moment. Instances come only from create.
 */
package com.google.android.libraries.navigation.internal.chime;

/** A factory for creating a {@link MessageHandlerLookup} instance. */
public final class MessageHandlerLookupFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {

    /**
     * Not resolved in the constructor; a is called on it only inside provideLookup.
     */
    private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.kq.d_2> registryProvider;

    private MessageHandlerLookupFactory(
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.kq.d_2> registryProvider) {
        this.registryProvider = registryProvider;
    }

    /** Creates a {@link MessageHandlerLookup} instance. */
    private static MessageHandlerLookup newLookup(
            com.google.android.libraries.navigation.internal.kq.d_2 registry) {
        return new MessageHandlerLookup(registry);
    }

    private MessageHandlerLookup provideLookup() {
        return newLookup(registryProvider.a());
    }

    public static MessageHandlerLookupFactory create(
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.kq.d_2> registryProvider) {
        return new MessageHandlerLookupFactory(registryProvider);
    }

    /**
     * Returns the lookup typed as Object, as the ahg.f_2 interface requires. Two calls give two
     * lookups, which share one registry if the provider returns the same one.
     */
    @Override
    public Object a() {
        return provideLookup();
    }
}
