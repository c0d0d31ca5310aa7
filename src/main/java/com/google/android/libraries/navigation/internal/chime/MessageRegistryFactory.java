package com.google.android.libraries.navigation.internal.chime;

/** A factory for creating a {@link MessageRegistry} instance. */
public final class MessageRegistryFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {

    @Override
    public Object a() {
        // Every call builds a new registry; none is shared between calls.
        return new MessageRegistry();
    }
}
