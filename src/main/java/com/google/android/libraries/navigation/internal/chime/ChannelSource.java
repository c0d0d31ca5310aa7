/*
 * Turns each request and listener into a call on the wrapped delegate. a combines the config fixed
 * at construction with the incoming request through the delegate type's static a, passes an empty
 * list as the second argument, and returns the delegate's result unchanged. Instances are built by
 * ChannelSourceProvider, which creates a new delegate for each one.
 */
package com.google.android.libraries.navigation.internal.chime;

import com.google.android.libraries.navigation.internal.abs.bc_2;
import com.google.android.libraries.navigation.internal.aga.cf_2;
import com.google.android.libraries.navigation.internal.kl.o_2;
import com.google.android.libraries.navigation.internal.ku.ab_2;
import com.google.android.libraries.navigation.internal.ku.x_2;

import java.util.Collections;

public class ChannelSource<S extends cf_2> implements com.google.android.libraries.navigation.internal.kv.h_2<S> {

    private static final com.google.android.libraries.navigation.internal.aat.c_2 logger = com.google.android.libraries.navigation.internal.aat.c_2.a("com/google/android/libraries/navigation/internal/kn/g");
    private final cf_2 session;
    private final x_2 config;
    private final com.google.android.libraries.navigation.internal.kq.a_2<S> delegate;

    ChannelSource(
            cf_2 session,
            x_2 config,
            com.google.android.libraries.navigation.internal.kq.a_2<S> delegate) {
        this.session = session;
        this.config = config;
        this.delegate = delegate;
    }

    @Override
    public bc_2<S> a(
            ab_2 request,
            o_2 listener) {
        // Throws NullPointerException here if session is null, before the delegate is called.
        session.getClass();
        return delegate.a(
                com.google.android.libraries.navigation.internal.kq.a_2.a(config, request),
                Collections.emptyList(),
                listener);
    }
}
