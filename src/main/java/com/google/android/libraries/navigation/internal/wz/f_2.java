/*
 * Row-height source for c_2.a(). Unlike the cy bindings, this br also receives the Context; it
 * ignores the model and delegates to c_2.access$2400.
 */
package com.google.android.libraries.navigation.internal.wz;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.br;
import com.google.android.libraries.navigation.internal.binding.co;

/** Supplies the row height, which depends only on the context. */
public final class f_2 implements br {
    public static final f_2 a = new f_2(0);

    private f_2() {
    }

    @Override
    public final Object a(co model, Context context) {
        return c_2.access$2400(context);
    }

    public f_2(int i) {
    }
}
