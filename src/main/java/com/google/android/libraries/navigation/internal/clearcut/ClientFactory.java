/*
 * Supplies the client for ClearcutLogger.API: the static block there passes this factory and the
 * client key to the API constructor, and a builds an h_2 from context, looper, settings and both
 * listeners, leaving options unused.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.op.h_2;
import com.google.android.libraries.navigation.internal.os.c_2;
import com.google.android.libraries.navigation.internal.os.k_2;
import com.google.android.libraries.navigation.internal.os.t_2;
import com.google.android.libraries.navigation.internal.os.u_2;
import com.google.android.libraries.navigation.internal.ow.r_2;

final class ClientFactory extends c_2 {
    @Override
    public final k_2 a(Context context, Looper looper, r_2 settings, Object options, u_2 callbacks, t_2 failureListener) {
        return new h_2(context, looper, settings, callbacks, failureListener);
    }
}
