/*
 * Defines Settings2, a message class in the style of generated protocol buffers, with two flags, a
 * bit field, two strings and three list fields. A static block builds the single default instance
 * and registers it with the base class. The private constructor sets every list to a shared empty
 * list and every string to empty text. The base class reaches each message operation through a,
 * which maps an operation number to a result such as a new instance, a builder, the default
 * instance or a lazily created parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.aga.ar;
import com.google.android.libraries.navigation.internal.aga.au;
import com.google.android.libraries.navigation.internal.aga.bc_2;
import com.google.android.libraries.navigation.internal.aga.bg_2;
import com.google.android.libraries.navigation.internal.aga.ch_2;
import com.google.android.libraries.navigation.internal.aga.cp;
import com.google.android.libraries.navigation.internal.aga.ct;

public final class Protos {

    public static final class Settings2 extends ar<Settings2, Settings2.Builder> implements ch_2 {
        public static final Settings2 DEFAULT_INSTANCE;
        /**
         * Built on first request and published through a volatile field so other threads see a
         * fully constructed parser.
         */
        private static volatile cp<Settings2> PARSER;
        public int bitField;
        public boolean enabled;
        public boolean active;
        public bc_2 items;
        public bg_2<String> names;
        public String name;
        public String label;
        public bc_2 tags;

        static {
            Settings2 settings2 = new Settings2();
            DEFAULT_INSTANCE = settings2;
            ar.a(Settings2.class, settings2);
        }

        private Settings2() {
            // The list fields start as shared empty instances, so a new message allocates no list
            // storage until something is added.
            au empty = au.b;
            this.items = empty;
            this.names = (bg_2<String>) (bg_2) ct.b;
            this.name = "";
            this.label = "";
            this.tags = empty;
        }

        @Override // com.google.android.libraries.navigation.internal.aga.ar
        protected final Object a(int i, Object obj) {
            // Operation numbers start at 1, so subtracting one makes the first operation case 0.
            switch (i - 1) {
                case 0:
                    // Always returns 1, and case 1 ignores obj; this class keeps no memoized byte,
                    // unlike AppIntegrationConfig and PlaceOptions.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return ar.a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
                case 3:
                    return new Settings2();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Double-checked locking: read once without the lock, then re-read under the
                    // class lock, so only one parser is ever created and stored.
                    cp<Settings2> parser = PARSER;
                    if (parser == null) {
                        synchronized (Settings2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends ar.b_2<Settings2, Builder> implements ch_2 {
            Builder() {
                super(Settings2.DEFAULT_INSTANCE);
            }
        }
    }
}
