/*
 * Defines AppIntegrationConfig, a message class holding an enabled flag, an integer mode and
 * nested options. A static block creates and registers one default instance, and the base class
 * reaches every operation through a, keyed by an operation number. Unlike Settings2, this class
 * keeps a memoized byte that a reads for one operation and sets for the next. The parser is
 * created lazily under a class lock and then reused.
 */
package com.google.android.libraries.navigation.internal.service;

import com.google.android.libraries.navigation.internal.aga.ar;
import com.google.android.libraries.navigation.internal.aga.ch_2;
import com.google.android.libraries.navigation.internal.aga.cp;
import com.google.android.libraries.navigation.internal.protos.Messages;

public final class AppIntegrationConfig extends ar<AppIntegrationConfig, AppIntegrationConfig.Builder> implements ch_2 {
    public static final AppIntegrationConfig DEFAULT_INSTANCE;
    private static volatile cp<AppIntegrationConfig> PARSER;
    public boolean enabled = false;
    public int mode = 0;
    public Messages.Options options;
    /**
     * Starts at 2, which differs from both values, 0 and 1, that a can store, so a stored result
     * can be told apart from the initial state.
     */
    private byte memoizedIsInitialized = 2;

    private AppIntegrationConfig() {
    }

    static {
        AppIntegrationConfig appIntegrationConfig = new AppIntegrationConfig();
        DEFAULT_INSTANCE = appIntegrationConfig;
        ar.a(AppIntegrationConfig.class, appIntegrationConfig);
    }

    @Override // com.google.android.libraries.navigation.internal.aga.ar
    protected final Object a(int i, Object obj) {
        // Shifted so an operation number of 1 maps to index 0.
        int index = i - 1;
        if (index == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (index == 1) {
            // Stores 1 when obj is non-null and 0 when it is null; for example, passing any object
            // makes later calls with i equal to 1 return 1.
            this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
            return null;
        } else if (index == 2) {
            return ar.a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        } else {
            if (index == 3) {
                return new AppIntegrationConfig();
            }
            if (index == 4) {
                return new Builder();
            }
            // Index 5 falls through to return the default instance; an index outside 0 to 6 throws
            // UnsupportedOperationException.
            if (index != 5) {
                if (index == 6) {
                    cp<AppIntegrationConfig> parser = PARSER;
                    if (parser == null) {
                        // Re-reading PARSER under the lock keeps two threads from each creating a
                        // parser.
                        synchronized (AppIntegrationConfig.class) {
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

    public static final class Builder extends ar.b_2<AppIntegrationConfig, Builder> implements ch_2 {
        Builder() {
            super(AppIntegrationConfig.DEFAULT_INSTANCE);
        }
    }
}
