package com.google.android.libraries.navigation.internal.chime;

/** A factory for creating a Chime environment instance. */
public final class ChimeEnvironmentFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {

    /** Provides the production environment. */
    private static com.google.android.libraries.navigation.internal.yc.a_2 environment() {
        // Always the PRODUCTION constant, so every server URL built from this factory targets that
        // environment.
        return com.google.android.libraries.navigation.internal.ahg.g_2.b(com.google.android.libraries.navigation.internal.yc.a_2.PRODUCTION);
    }

    @Override
    public Object a() {
        return environment();
    }
}
