/*
 * Defines PlaceOptions, a message class with nested details and an integer version. Like
 * AppIntegrationConfig, a static block creates and registers one default instance, and a
 * dispatches on an operation number to read or set a memoized byte, build instances and builders,
 * return the default, or return a parser created once and then shared.
 */
package com.google.android.libraries.navigation.internal.service;

import com.google.android.libraries.navigation.internal.aga.ar;
import com.google.android.libraries.navigation.internal.aga.ch_2;
import com.google.android.libraries.navigation.internal.aga.cp;
import com.google.android.libraries.navigation.internal.protos.Messages;

public final class PlaceOptions extends ar<PlaceOptions, PlaceOptions.Builder> implements ch_2 {
    public static final PlaceOptions DEFAULT_INSTANCE;
    private static volatile cp<PlaceOptions> PARSER;
    public Messages.Details details;
    public int version;
    /**
     * Starts at 2 so it differs from the 0 or 1 that a stores.
     */
    private byte memoizedIsInitialized = 2;

    static {
        PlaceOptions placeOptions = new PlaceOptions();
        DEFAULT_INSTANCE = placeOptions;
        ar.a(PlaceOptions.class, placeOptions);
    }

    private PlaceOptions() {
    }

    @Override // com.google.android.libraries.navigation.internal.aga.ar
    protected final Object a(int i, Object obj) {
        int index = i - 1;
        if (index == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (index == 1) {
            // Stores 1 for a non-null obj and 0 for null; later calls with i equal to 1 return the
            // stored byte.
            this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
            return null;
        } else if (index == 2) {
            return ar.a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        } else {
            if (index == 3) {
                return new PlaceOptions();
            }
            if (index == 4) {
                return new Builder();
            }
            // Index 5 returns the default instance; any index above 6 or below 0 throws.
            if (index != 5) {
                if (index == 6) {
                    // Checked once without the lock and again inside it, so only one parser is
                    // ever stored.
                    cp<PlaceOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (PlaceOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static final class Builder extends ar.b_2<PlaceOptions, Builder> implements ch_2 {
        Builder() {
            super(PlaceOptions.DEFAULT_INSTANCE);
        }
    }
}
